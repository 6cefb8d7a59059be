/*
 * Opens the purchased-programs page for the album clicked in the purchased album list, passing
 * that album's id to PurchasedAlbumDetailActivity as an intent extra.
 */
package com.md.fm.feature.album.activity

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.md.fm.core.data.model.bean.PurchasedAlbumBean

/**
 * 已购专辑列表：点击条目打开该专辑的已购节目页
 */
class PurchasedItemClickListener(private val activity: PurchasedAlbumActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast throws unless every row of the adapter is a PurchasedAlbumBean.
        val album = adapter.data[position] as PurchasedAlbumBean
        val intent = Intent(activity, PurchasedAlbumDetailActivity::class.java)
        intent.putExtra("album_id", album.id)
        activity.startActivity(intent)
    }
}
