/*
 * Callback whose mode picks both the host activity and the meaning of p1. In mode 0, p1 is an
 * agreement flag: on true, it swaps the privacy layout for the trial login layout, wires that
 * layout's two buttons to the mode-0 listeners and sets status bar style 2. In other modes, p1 is
 * a SubscribeEntity that moves the subscribe icon between its empty and filled frames.
 */
package com.norrodor.fm.ui

import androidx.constraintlayout.widget.ConstraintLayout
import com.md.fm.core.ui.activity.BaseVmActivity
import com.md.fm.core.ui.base.BaseActivity
import com.md.fm.feature.album.activity.DetailActivity
import app.model.SubscribeEntity
import kotlin.LazyThreadSafetyMode

/**
 * 按 mode 分发的状态回调：0 处理隐私政策页的同意状态，其余处理详情页的订阅动画状态。
 */
class ActivityStateHandler(@JvmField val activity: BaseActivity, @JvmField val mode: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val activity = activity as PrivacyPolicyActivity
                // The parent check makes the swap happen once. After removeView the privacy root
                // has no parent, so a later true does nothing.
                if (p1 as Boolean && activity.getPrivacyBinding().root.parent != null) {
                    val binding = activity.entranceBinding
                    binding.root.removeView(activity.getPrivacyBinding().root)

                    // LazyThreadSafetyMode.NONE skips locking. The first read of value inflates
                    // the layout through TrialBindingFactory, and the later reads reuse that same
                    // binding.
                    val trialBinding = lazy(LazyThreadSafetyMode.NONE, TrialBindingFactory(activity))
                    binding.root.addView(
                        trialBinding.value.root,
                        ConstraintLayout.LayoutParams(-1, -1)
                    )
                    trialBinding.value.btnLogin.setOnClickListener(
                        ActivityClickHandler(activity, 0)
                    )
                    trialBinding.value.tvTrial.setOnClickListener(
                        ExitOrRegisterClickListener(activity, 0)
                    )
                    BaseVmActivity.setStatusBarStyle(activity, 2)
                }
            }

            else -> {
                val activity = activity as DetailActivity
                val binding = activity.contentBinding
                if ((p1 as SubscribeEntity).flag) {
                    // Progress 0 means the icon shows the empty state, so an icon that is already
                    // filled is left alone. The animate flag chooses between playing the fill and
                    // jumping straight to the end frame.
                    if (binding.ivSubscribe.progress == 0.0f) {
                        if (p1.animate) {
                            binding.ivSubscribe.playAnimation()
                        } else {
                            binding.ivSubscribe.setProgress(1.0f)
                        }
                    }
                } else {
                    // Any running fill is cancelled before the reset to frame 0, so an animation
                    // still in progress cannot leave the icon filled.
                    binding.ivSubscribe.cancelAnimation()
                    binding.ivSubscribe.setProgress(0.0f)
                }
            }
        }
    }
}
