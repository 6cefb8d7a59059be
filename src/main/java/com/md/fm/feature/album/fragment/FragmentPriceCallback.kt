/*
 * Reacts to one value in one of two ways, picked by type. Type 0 renders a selected price item
 * into PlayerPurchaseFragment, showing either the VIP-free panel or the buy panel with its price,
 * struck original price, button label and VIP price. Type 1 posts, for a HomeModularFragment
 * showing the current home channel, whether it has scrolled at least two screen heights.
 */
package com.md.fm.feature.album.fragment

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import com.md.fm.core.data.model.bean.HomeChannelBean
import com.md.fm.core.data.model.bean.ProgramPayStatusBean
import com.md.fm.core.ui.ext.getScreenHeight
import com.md.fm.core.ui.ext.getStringById
import com.md.fm.feature.album.R
import com.md.fm.feature.discovery.fragment.HomeModularFragment

/**
 * 与多个Fragment满足于同一处理结果的回调接口。
 * 在[PlayerPurchaseFragment]中，主要用于展示选中的价格项。
 * 在[HomeModularFragment]中，主要用于根据滚动距离发送事件。
 * @see PlayerPurchaseFragment
 * @see HomeModularFragment
 */
class FragmentPriceCallback(
    val target: Any,
    val type: Int,
) : (Any?) -> Any? {

    /**
     * Target and value are cast for each type, so a wrong target, a wrong value type or a null
     * where a non-null type is cast throws.
     */
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {  // 价格项
                val bindFragment = target as PlayerPurchaseFragment
                val item = p1 as ProgramPayStatusBean.ProgramPriceBean
                if (item.isVipFree()) { // 会员免费
                    bindFragment.binding!!.clBuy.visibility = View.GONE
                    bindFragment.binding!!.clOpenVip.visibility = View.VISIBLE
                } else {
                    bindFragment.binding!!.clBuy.visibility = View.VISIBLE
                    bindFragment.binding!!.clOpenVip.visibility = View.GONE
                    // 价格解析
                    val priceBuilder = SpannableStringBuilder("${item.price}${getStringById(R.string.player_pay_unit)}")
                    // Only the price digits get the 24dp size and the unit text keeps the view's
                    // own size; for example, price 30 spans the first 2 characters.
                    val priceSpan = AbsoluteSizeSpan(24, true)
                    priceBuilder.setSpan(
                        priceSpan,
                        0,
                        "${item.price}".length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    bindFragment.binding!!.payPriceText.text = priceBuilder
                    bindFragment.binding!!.originalPriceText.run {
                        text = bindFragment.getString(R.string.coin_label, item.originalPrice)
                        // 添加中间横线
                        paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                        // Shown only when the original price is above the sale price, for example
                        // original 50 and price 30; equal prices hide it.
                        visibility = if (item.originalPrice <= item.price) View.GONE else View.VISIBLE
                    }
                    // 购买按钮文案
                    bindFragment.binding!!.buyNowText.text =
                        bindFragment.resources.getString(
                            if (item.isLackOfBalance() == 1) R.string.recharge_and_purchase else R.string.buy_now
                        )
                    // 会员价
                    bindFragment.binding!!.tvVipPrice.run {
                        text = bindFragment.getString(R.string.vip_price, item.vipPrice)
                        // The text is set even when hidden, and the view shows only for a non-null
                        // VIP price above the sale price.
                        visibility = if (item.vipPrice == null || item.vipPrice!! <= item.price) View.GONE
                        else View.VISIBLE
                    }
                }
                Unit
            }

            1 -> {  // 首页频道
                val bindFragment = target as HomeModularFragment
                val channel = p1 as HomeChannelBean?

                val currentChannel = bindFragment.homeViewModel.currentChannel.value

                // Posts only when the home's current channel has this fragment's channel id; a
                // null current channel gives a null id here.
                if (currentChannel?.id == bindFragment.viewModel.channelId) {
                    // 是否已经滚动超过两屏
                    val show = bindFragment.scrollOffset >= getScreenHeight() * 2
                    // The threshold is twice the screen height, for example 4000px on a 2000px
                    // screen, and postValue lets this run off the main thread.
                    bindFragment.eventViewModel.flagOne.postValue(show)
                }
                Unit
            }

            else -> {
                // kotlin.collections.AbstractMap's own entry lambda (a library internal) stood here; the served stdlib has it
                Unit
            }
        }
    }
}
