package com.md.fm.feature.album.activity

import android.view.View
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.core.ui.activity.BaseVmActivity

/**
 * Merged lambda `(target, kind)`.
 * kind 0: RecommendForYouActivity puts the recommended albums into both banners.
 * kind 1: BaseVmActivity title bar right icon -> onRightIconClicked.
 */
class BannerUpdateHandler(private val target: Any, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val activity = target as RecommendForYouActivity
                @Suppress("UNCHECKED_CAST")
                val albums = (p1 as List<AlbumItemBean>?).orEmpty()
                // Both view pagers take the same list in the same order.
                activity.contentBinding.bannerViewPager.refreshData(albums)
                activity.contentBinding.descViewPager.refreshData(albums)
            }

            else -> (target as BaseVmActivity).onRightIconClicked(0, p1 as View?)
        }
    }
}
