package com.md.fm.core.ui.ext

import animation.BaseAnimation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.internal.cast.nc
import com.google.android.gms.internal.cast.q1_2
import com.google.common.base.l
import com.md.fm.feature.album.viewmodel.AlphaInAnimation
import com.md.fm.feature.album.viewmodel.ScaleInAnimation
import com.md.fm.feature.discovery.adapter.AlbumAdapter

fun AlbumAdapter.applyAnimation() {
    animationEnable = true
    isAnimationFirstOnly = false

    adapterAnimation = getItemAnimation(BaseQuickAdapter.AnimationType.AlphaIn)
}

private fun getItemAnimation(animationType: BaseQuickAdapter.AnimationType): BaseAnimation {
    return when (animationType) {
        BaseQuickAdapter.AnimationType.AlphaIn -> {
            AlphaInAnimation()
        }
        BaseQuickAdapter.AnimationType.ScaleIn -> {
            ScaleInAnimation()
        }
        BaseQuickAdapter.AnimationType.SlideInLeft -> {
            l()
        }
        BaseQuickAdapter.AnimationType.SlideInRight -> {
            q1_2()
        }
        BaseQuickAdapter.AnimationType.SlideInBottom -> {
            nc(3)
        }
    }
}
