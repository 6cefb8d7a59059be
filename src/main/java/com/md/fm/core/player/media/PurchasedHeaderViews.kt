package com.md.fm.core.player.media

import android.widget.ImageView
import android.widget.TextView
import com.md.fm.feature.album.R
import com.md.fm.feature.album.databinding.HeaderPurchasedAlbumBinding

// The purchased album page's header shows the album's cover and name; its binding holds only the root, so the handler
// reaches the two views by id.
val HeaderPurchasedAlbumBinding.ivCover: ImageView get() = root.findViewById(R.id.iv_cover)
/**
 * Each read runs findViewById below the root again; neither view is cached.
 */
val HeaderPurchasedAlbumBinding.tvName: TextView get() = root.findViewById(R.id.tv_name)
