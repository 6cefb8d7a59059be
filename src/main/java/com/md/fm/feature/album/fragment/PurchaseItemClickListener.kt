/*
 * Handles list taps for one of two fragments, picked by type. In PlayerPurchaseFragment, a
 * self-select price opens the batch-purchase launcher with both album ids, and any other price
 * moves the adapter's selection and publishes the item as the selected price. In
 * LeaderboardFragment, a tap opens the album's detail page.
 */
package com.md.fm.feature.album.fragment

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.core.data.model.bean.ProgramPayStatusBean
import com.md.fm.feature.discovery.R
import com.md.fm.feature.discovery.fragment.LeaderboardFragment
import com.md.fm.core.common.route.openAlbumDetail

/**
 * 与多个Fragment满足于相同处理结果的回调接口。
 * 在[PlayerPurchaseFragment]中，主要用于专辑价格选择。
 * 在[LeaderboardFragment]中，主要用于专辑排行榜列表项内容点击。
 * @see PlayerPurchaseFragment
 * @see LeaderboardFragment
 */
class PurchaseItemClickListener(
    val fragment: Fragment,
    val type: Int,
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            0 -> {
                val bindFragment = fragment as PlayerPurchaseFragment
                // A null adapter gives a null item, which still moves the selection below but sets
                // no price.
                val item = bindFragment.adapter?.data?.get(position) as ProgramPayStatusBean.ProgramPriceBean?
                if ((item != null) && item.isSelfSelect()) {
                    // 自选集数
                    bindFragment.batchPurchaseLauncher.launch(
                        Pair(
                            bindFragment.playerViewModel.albumId,
                            bindFragment.viewModel.albumId
                        )
                    )
                } else {
                    // 取消原选中
                    val horizontalAdapter = bindFragment.adapter
                    horizontalAdapter?.apply {
                        val oldIndex = selectedIndex
                        // Tapping the already selected row does nothing; for example, with row 0
                        // selected, tapping row 2 redraws rows 0 and 2 and sets selectedIndex to
                        // 2.
                        if (oldIndex != position) {
                            notifyItemChanged(oldIndex)
                            notifyItemChanged(position)
                            // Rows rebind on a later layout pass, so setting the index after
                            // notifying still draws the new state.
                            selectedIndex = position
                        }
                    }

                    // 设置新的选中项
                    bindFragment.viewModel.apply {
                        if (item != null) {
                            mutableSelectedPrice.value = item
                        }
                    }
                }
            }

            else -> {
                val bindFragment = fragment as LeaderboardFragment
                // 榜单列表项点击，打开专辑界面
                val item = bindFragment.listAdapter.data[position] as AlbumItemBean
                val iv = view.findViewById<ImageView?>(R.id.iv_image)
                bindFragment.appActivity.openAlbumDetail(item.id, item.img, item.name, item.recWords)
            }
        }
    }
}
