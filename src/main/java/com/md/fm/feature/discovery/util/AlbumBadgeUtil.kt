package com.md.fm.feature.discovery.util

import androidx.annotation.DrawableRes
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.core.data.model.bean.HomeResultBean
import com.md.fm.core.ui.R

/** The corner badges of the home page's album cells: an album's sign type picks its badge, 0 = none. */
object AlbumBadgeUtil {

    /**
     * A null item or a signType other than 1, 2 or 3 gives 0, which is no drawable.
     */
    @DrawableRes
    fun getBadgeResource(item: AlbumItemBean?): Int = when (item?.signType) {
        1 -> R.drawable.album_time_free
        2 -> R.drawable.album_time_limit
        3 -> R.drawable.album_vip
        else -> 0
    }

    /**
     * Same result as getBadgeResource; the names below return it too.
     */
    @DrawableRes
    fun getBadgeRes(item: AlbumItemBean?): Int = getBadgeResource(item)

    @DrawableRes
    fun getPromotionRes(item: AlbumItemBean?): Int = getBadgeResource(item)

    @DrawableRes
    fun getPromotionIcon(item: AlbumItemBean?): Int = getBadgeResource(item)

    /** Whether the user has ever opened the VIP (its status then says valid or expired). */
    fun hasVipRecord(user: HomeResultBean.VipInfo.Vip?): Boolean = user != null && user.isVip == 1
}
