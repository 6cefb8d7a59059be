/*
 * Opens the tapped recommended album's detail page, then finishes the host activity and dismisses
 * PlayEndRecommendSheetFragment.
 */
package com.md.fm.feature.album.fragment

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.feature.album.R
import com.md.fm.core.common.route.openAlbumDetail

/**
 * 播放结束后推荐列表项单击监听器。
 * 在[PlayEndRecommendSheetFragment]中，点击推荐列表项时触发。
 * @see PlayEndRecommendSheetFragment
 */
class PlayEndRecommendItemClickListener(
    val fragment: PlayEndRecommendSheetFragment,
) : OnItemClickListener {

    /**
     * Reads the item from the fragment's adapter, not the passed one; a null adapter or item
     * returns with nothing opened.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 获取被点击的专辑项数据
        val item = fragment.adapter?.data?.get(position) as AlbumItemBean? ?: return
        // 获取专辑封面图像View
        val iv = view.findViewById<ImageView?>(R.id.iv_image)

        // 跳转至专辑详情页
        fragment.activity?.openAlbumDetail(item.id, item.img, item.name, item.recWords)

        // Runs after openAlbumDetail, so the launch uses the activity before it finishes.
        fragment.activity?.finish()
        fragment.dismiss()
    }
}
