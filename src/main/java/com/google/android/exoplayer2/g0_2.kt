/*
 * Handles a tap on a recommended album inside AlbumDisableFragment. It opens that album's detail
 * page, dismisses the fragment and, when the host is a PlayerActivity, finishes that activity too.
 */
package com.google.android.exoplayer2

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.feature.album.R
import com.md.fm.feature.album.activity.PlayerActivity
import com.md.fm.feature.album.fragment.AlbumDisableFragment
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.md.fm.core.common.route.openAlbumDetail

/**
 * 点击推荐专辑后打开专辑详情并关闭当前弹窗；事件回调把 t1_2 分发给播放器监听器。
 */
class g0_2(@JvmField val fragment: Any) : OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val fragment = fragment as AlbumDisableFragment
        // A null adapter, null data or null element all make item null, and the tap is then
        // ignored; an out-of-range position still throws from get.
        val item = fragment.recommendAdapter?.data?.get(position) as AlbumItemBean?
        if (item != null) {
            view.findViewById<View>(R.id.iv_image)
            fragment.activity?.let {
                openAlbumDetail(
                    it,
                    item.id,
                    item.img,
                    item.name,
                    item.recWords
                )
            }
            // Dismissal happens even when the fragment has no activity and openAlbumDetail was
            // skipped.
            fragment.dismiss()
            (fragment.activity as? PlayerActivity)?.finish()
        }
    }
}
