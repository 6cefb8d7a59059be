package com.md.fm.feature.album.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.md.fm.feature.discovery.fragment.HomeFragment
import com.md.fm.core.common.route.openSearch

/**
 * 可能存在多个Fragment内的控件设置回调接口实现。
 * @see PlayerPurchaseFragment
 * @see HomeFragment
 */
class FragmentClickListener(
    val fragment: Fragment,
    val type: Int,
) : View.OnClickListener {

    /**
     * The type given at construction decides the cast: 0 needs a PlayerPurchaseFragment and any
     * other value a HomeFragment, else a ClassCastException is thrown.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> { // 刷新
                // rotationBy adds a full turn to the icon's current angle, so each tap spins it
                // once more.
                val bindFragment = fragment as PlayerPurchaseFragment
                // 触发价格刷新
                bindFragment.viewModel.loadPayStatus(
                    bindFragment.playerViewModel.albumId,
                    bindFragment.viewModel.albumId
                )
                // 播放旋转动画
                bindFragment.binding!!.refreshIcon.animate().rotationBy(360f)
            }

            else -> { // 搜索
                val bindFragment = fragment as HomeFragment
                // 打开搜索页
                // this version's HomeViewModel keeps no search keyword: the search page opens empty, as HomeFragment's own box does
                bindFragment.appActivity.openSearch(null)
            }
        }
    }
}
