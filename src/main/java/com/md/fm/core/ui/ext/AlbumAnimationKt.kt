/*
 * Turns on item animation for an album adapter and replays it on every bind, not only the first.
 * The fade-in comes from a helper that maps each animation-type constant to a new animation
 * object.
 */
package com.md.fm.core.ui.ext

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.animation.AlphaInAnimation
import com.chad.library.adapter.base.animation.BaseAnimation
import com.chad.library.adapter.base.animation.ScaleInAnimation
import com.chad.library.adapter.base.animation.SlideInBottomAnimation
import com.chad.library.adapter.base.animation.SlideInLeftAnimation
import com.chad.library.adapter.base.animation.SlideInRightAnimation
import com.md.fm.feature.discovery.adapter.AlbumAdapter

fun AlbumAdapter.applyAnimation() {
    animationEnable = true
    // False replays the animation each time a row is bound again, such as when it scrolls back
    // into view.
    isAnimationFirstOnly = false

    adapterAnimation = getItemAnimation(BaseQuickAdapter.AnimationType.AlphaIn)
}

/**
 * The when must stay exhaustive over the enum, and each call returns a fresh instance.
 */
private fun getItemAnimation(animationType: BaseQuickAdapter.AnimationType): BaseAnimation {
    return when (animationType) {
        BaseQuickAdapter.AnimationType.AlphaIn -> {
            AlphaInAnimation()
        }
        BaseQuickAdapter.AnimationType.ScaleIn -> {
            ScaleInAnimation()
        }
        BaseQuickAdapter.AnimationType.SlideInLeft -> {
            SlideInLeftAnimation()
        }
        BaseQuickAdapter.AnimationType.SlideInRight -> {
            SlideInRightAnimation()
        }
        BaseQuickAdapter.AnimationType.SlideInBottom -> {
            SlideInBottomAnimation()
        }
    }
}
