/*
 * Two callbacks share one untyped constructor value. The item-click path casts it to
 * DiscoveryMoreActivity, and the invoke path casts it to n2_2, so a given instance works only for
 * the path whose cast matches the object it was built with.
 */
package com.google.android.exoplayer2

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.feature.discovery.R
import com.md.fm.feature.discovery.activity.DiscoveryMoreActivity
import event.EventDispatcher
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.md.fm.core.common.route.openAlbumDetail

/**
 * 点击更多列表中的专辑后打开专辑详情；事件回调把 n2_2.f 分发给播放器监听器。
 */
class z0_2(@JvmField val activity: Any) :
    EventDispatcher.Event, OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val activity = activity as DiscoveryMoreActivity
        val id = DiscoveryMoreActivity.DEFAULT_ID
        val albumAdapter = activity.mAdapter
        // The position indexes the adapter's b_3 list directly, so it must be in range, and the
        // element must be an AlbumItemBean or the cast throws.
        val item = albumAdapter.b_3[position] as AlbumItemBean
        view.findViewById<View>(R.id.iv_image)
        openAlbumDetail(
            activity,
            item.id,
            item.img,
            item.name,
            item.recWords
        )
    }

    override fun invoke(p1: Any?) {
        val info = activity as n2_2
        (p1 as p2_2.c_2).c0(info.f)
    }
}
