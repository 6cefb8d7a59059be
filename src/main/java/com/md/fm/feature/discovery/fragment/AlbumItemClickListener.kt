/*
 * Handles taps on the album list by opening that album's detail screen with its id, image, name
 * and recommend words.
 */
package com.md.fm.feature.discovery.fragment

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.md.fm.core.common.route.openAlbumDetail
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.md.fm.feature.discovery.R
import com.md.fm.feature.discovery.adapter.AlbumAdapter

class AlbumItemClickListener(
    val albumAdapter: AlbumAdapter,
    val activity: AppCompatActivity
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from the constructor's albumAdapter, not from the callback's adapter, so both must
        // show the same list.
        val albumBean = albumAdapter.data[position]
        view.findViewById<View>(R.id.iv_image)
        activity.openAlbumDetail(albumBean.id, albumBean.img, albumBean.name,albumBean.recWords)
    }
}
