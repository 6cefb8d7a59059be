package com.md.fm.feature.album.util

import androidx.annotation.DrawableRes
import com.md.fm.core.ui.R

/**
 * Corner badge of an album by its sign type (1: limited-time free, 2: limited-time sale, 3: VIP); 0 = no badge.
 */
@DrawableRes
fun Int.getSignIcon(): Int = when (this) {
    1 -> R.drawable.album_time_free
    2 -> R.drawable.album_time_limit
    3 -> R.drawable.album_vip
    else -> 0
}

/**
 * Both functions would compile to a static getSignIcon(int), so this JvmName keeps the two apart.
 * Negative and unknown types also give 0.
 */
@JvmName("signIconOf")
@DrawableRes
fun getSignIcon(signType: Int): Int = signType.getSignIcon()
