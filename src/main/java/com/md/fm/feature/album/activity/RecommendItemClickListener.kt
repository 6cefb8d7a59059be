/*
 * Opens the album detail screen for a tapped recommendation. It passes the item's id, image, name
 * and recommendation words taken from the activity's recommend adapter.
 */
package com.md.fm.feature.album.activity

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.feature.album.R
import com.md.fm.core.common.route.openAlbumDetail

class RecommendItemClickListener(private val activity: DetailActivity) : com.chad.library.adapter.base.listener.OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The item is read from activity.recommendAdapter, not from the adapter argument, so the
        // position must index that adapter's data.
        val data = activity.recommendAdapter.data[position] as AlbumItemBean
        val ivImage = view.findViewById<ImageView>(R.id.iv_image)
        activity.openAlbumDetail(
            albumId = data.id,
            imgUrl = data.img,
            albumName = data.name,
            albumDesc = data.recWords,
        )
    }

}
