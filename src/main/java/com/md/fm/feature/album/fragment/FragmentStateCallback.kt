/*
 * Applies a state value to a fragment chosen by type. Type 0 takes a pay-status bean for
 * PlayerPurchaseFragment. It shows or hides the promotion group and cancels any running countdown.
 * It then fills the promotion title, icon, countdown or deadline date, hides the progress bar and
 * loads the price list into the adapter. Type 1 only casts the target to HomeModularFragment.
 */
package com.md.fm.feature.album.fragment

import com.blankj.utilcode.util.TimeUtils
import com.md.fm.core.data.model.bean.ProgramPayStatusBean
import com.md.fm.core.data.util.SyncTimeUtil
import com.md.fm.core.ui.ext.getDrawable
import com.md.fm.core.ui.ext.getFormattedString
import com.md.fm.feature.album.R
import com.md.fm.feature.discovery.fragment.HomeModularFragment
import android.view.View

/**
 * Fragment相关状态变更回调接口。
 * 在[PlayerPurchaseFragment]、[HomeModularFragment]中，通过状态码分支使用。
 * @see PlayerPurchaseFragment
 * @see HomeModularFragment
 */
class FragmentStateCallback(
    val target: Any,
    val type: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (type) {

            0 -> {
                val bindFragment = target as PlayerPurchaseFragment
                // A null or non-bean value throws here before any view changes.
                val t = p1 as ProgramPayStatusBean

                // 根据是否有促销控制限时提示的显示
                bindFragment.binding!!.groupLimit.visibility =
                    if (t.hasPromotion) View.VISIBLE else View.GONE

                // 停止倒计时
                bindFragment.countDownTimer?.cancel()

                val showTips = t.hasPromotion
                // The old timer is cancelled above before any new one is assigned, so a refresh
                // without a countdown promotion leaves no timer running.
                if (showTips) {

                    // 设置文本
                    bindFragment.binding!!.limitTitleText.text = t.promotionDes
                    // The limit-free icon is only added here and this branch never clears it, so
                    // otherwise the title keeps whatever drawables it had.
                    if (t.isPromotionLimitFree()) {
                        bindFragment.binding!!.limitTitleText
                            .setCompoundDrawablesWithIntrinsicBounds(
                                getDrawable(R.drawable.ic_limit_fee),
                                null,
                                null,
                                null
                            )
                    }
                    if (t.isPromotionCountTime()) {
                        // 开启倒计时
                        val now = System.currentTimeMillis() / 1000L * 1000L + SyncTimeUtil.trueTimeOffset
                        // now is the local clock cut to whole seconds plus
                        // SyncTimeUtil.trueTimeOffset; for example, 12,345ms becomes 12,000ms
                        // before the offset. countDown is in milliseconds and is negative once
                        // promotionTimestamp has passed.
                        val countDown = t.promotionTimestamp - now
                        bindFragment.countDownTimer =
                            PlayerPurchaseCountdownTimer(countDown, bindFragment).apply {
                                start()
                            }
                    }
                    // Clears every compound drawable of the time text, then shows
                    // promotionTimestamp as a year-month-day deadline.
                    if (t.isPromotionShowTime()) {
                        bindFragment.binding!!.limitTimeText
                            .setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                null,
                                null
                            )
                        bindFragment.binding!!.limitTimeText.text = getFormattedString(
                            R.string.deadlineTime,
                            TimeUtils.millis2String(t.promotionTimestamp, "yyyy年MM月dd日")
                        )
                    }
                }

                // 隐藏刷新进度条
                bindFragment.binding!!.progressBar.visibility = View.GONE

                // 数据刷新
                bindFragment.adapter?.setList(t.programPrices)
                Unit
            }

            1 -> { // 更新首页状态
                val bindFragment = target as HomeModularFragment
                // this version's HomeViewModel keeps no selected text (and nothing observes this kind)
                Unit
            }

            else -> {
                // kotlin.collections.AbstractCollection's own element lambda (a library internal) stood here
                Unit
            }
        }
    }
}
