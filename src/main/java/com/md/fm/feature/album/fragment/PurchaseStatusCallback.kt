/*
 * Fills the purchase panel of DownloadPurchaseFragment from a pay-status bean when kind is 0. It
 * sets the title, price, coupon count, discount text, VIP hint, buy-button text and original
 * price. Any other kind syncs LeaderboardActivity's ViewPager to a selected index. The owner must
 * match the kind.
 */
package com.md.fm.feature.album.fragment

import android.view.View
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.md.fm.core.data.model.bean.SelectProgramPayStatusBean
import com.md.fm.feature.album.R
import com.md.fm.feature.discovery.activity.LeaderboardActivity
import app.util.StringUtils

class PurchaseStatusCallback(val owner: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
            val fragment = owner as DownloadPurchaseFragment
            val data = p1 as SelectProgramPayStatusBean
            // 显示内容组，隐藏进度条
            fragment.binding?.contentGroup?.visibility = View.VISIBLE
            fragment.binding?.progressBar?.visibility = View.GONE

            val isWholeMode = data.isWholePay == 1  // 是否为全专模式
            val price = data.price              // 当前价格
            val originalPrice = data.originalPrice      // 原价
            val payReadingCouponCount = data.payReadingCouponCount     // 支付所用阅读券数量
            val discountDes = data.discountDes           // 折扣文案
            // Only the value 2 shows the open-VIP hint.
            val isVipOpen = data.isVipFree == 2     // 是否显示开通VIP提示
            val isLackOfBalance = data.isLackOfBalance // 是否余额不足
            val isPaidAlbum = StringUtils.hasText(fragment.viewModel.titleText)
            // With a title text set, whole-album mode shows the fixed message and other modes show
            // the title. Without one, the title is built from programCount and, outside whole
            // mode, the selected-id count, which counts as 0 when null.
            if (isPaidAlbum) {
                fragment.binding!!.tvTitle.text = if (isWholeMode)
                    "本专辑需要全本购买" else "" + fragment.viewModel.titleText
            } else {
                fragment.binding!!.tvTitle.text = if (isWholeMode)
                    fragment.viewModel.programCount.toString() + "" + "集，本专辑需要全本购买"
                else (
                    fragment.viewModel.programCount.toString() + "" + (fragment.viewModel.selectedIds?.size ?: 0) + "集，需要购买" + ""
                )
            }
            // 价格信息
            fragment.binding!!.tvPayPrice.text = price.toString()
            fragment.binding!!.tvPayCoupon.text = payReadingCouponCount.toString()

            // 阅读券数量大于0时才显示
            fragment.binding!!.tvPayCoupon.isVisible = payReadingCouponCount > 0
            fragment.binding!!.tvPlus.isVisible = payReadingCouponCount > 0

            // 折扣文案
            fragment.binding!!.tvDiscount.text = discountDes
            // The discount text is set even when empty, but it is shown only when it has text.
            fragment.binding!!.tvDiscount.isVisible = StringUtils.hasText(discountDes)
            // VIP开通提示
            fragment.binding!!.tvOpenVipTitle.isVisible = isVipOpen

            // 购买按钮文案
            fragment.binding!!.tvBuyNow.text = when {
                // Only the value 1 switches the button to recharge-and-buy.
                isLackOfBalance == 1 -> fragment.resources.getString(R.string.recharge_and_purchase)
                else -> fragment.resources.getString(R.string.buy_download_now)
            }
            //原价
            if (originalPrice > price) {
                fragment.binding!!.tvOriginalPrice.text = HtmlCompat.fromHtml(
                    fragment.resources.getString(R.string.original_price, originalPrice),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }

        }
            else -> {
                val activity = owner as LeaderboardActivity
                val index = p1 as Int?
                if (activity.contentBinding.viewPager.currentItem != index) {
                    activity.contentBinding.viewPager.setCurrentItem(index!!,  false)
                }
            }
        }
    }
}
