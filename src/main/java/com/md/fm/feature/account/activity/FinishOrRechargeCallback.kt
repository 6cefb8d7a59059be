/*
 * Handles a value pushed to an activity, chosen by kind: 0 finishes the nickname screen only when
 * the value is true, and any other kind fades out the recharge screen's loading overlay and shows
 * the goods of the given payment channel.
 */
package com.md.fm.feature.account.activity

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.md.fm.core.data.model.bean.RechargeInfoBean
import com.md.fm.core.ui.base.BaseActivity
import com.md.fm.feature.wallet.activity.RechargeActivity

class FinishOrRechargeCallback(val activity: BaseActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        when (kind) {
            0 -> { val a = activity as EditNickNameActivity; val dismiss = v as Boolean; if (dismiss) a.finish() }
            else -> { val a = activity as RechargeActivity; val item = v as RechargeInfoBean.ChannelBean?; val ib = a.contentBinding.loadingOverlay
                // fade the loading overlay out
                if (ib.visibility != View.GONE) { ib.isEnabled = false; val animation: Animation = AlphaAnimation(1.0f, 0.0f); animation.duration = 500L; ib.startAnimation(animation); ib.visibility = View.GONE }
                // The overlay check makes a repeat call skip the fade, while the goods list is
                // still refreshed each time.
                a.goodsAdapter.setList(item?.rechargeGoods)
            }
        }
    }
}
