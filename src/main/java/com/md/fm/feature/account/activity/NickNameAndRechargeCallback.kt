/*
 * Handles a value for one of two screens chosen by kind: 0 enables the nickname save and confirm
 * buttons for a valid text, and any other kind renders recharge info. The recharge branch stops
 * and clears the promotion flipper, adds one view per promotion that hasContent accepts, flips
 * only when the list has more than one entry, then sets the channel list, the HTML description and
 * the underlined agreement link.
 */
package com.md.fm.feature.account.activity

import android.graphics.Paint
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.md.fm.core.data.model.bean.RechargeInfoBean
import com.md.fm.core.ui.base.BaseActivity
import com.md.fm.feature.wallet.activity.PromotionBindingFactory
import com.md.fm.feature.wallet.activity.RechargeActivity
import com.md.fm.feature.account.ext.elide
import com.md.fm.feature.account.ext.hasContent
import kotlin.LazyThreadSafetyMode
import kotlin.text.Regex

class NickNameAndRechargeCallback(val activity: BaseActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        // For kind 0, a null text, or one that is not 1 to 20 characters without a line break,
        // disables both buttons; an empty string or 21 characters does.
        when (kind) {
            // the view model is initialised before the nickname is validated
            0 -> { val a = activity as EditNickNameActivity; val txt = v as String?; a.viewModel; val enable = txt != null && txt.matches(Regex(".{1,20}")); a.contentBinding.saveButton.isEnabled = enable; a.contentBinding.confirmButton.isEnabled = enable }
            else -> {
                val a = activity as RechargeActivity; val info = v as RechargeInfoBean
                val hasPromo = !info.rechargePromotions.isNullOrEmpty()
                a.contentBinding.ivNotification.isVisible = hasPromo
                with(a.contentBinding.promotionFlipper) { stopFlipping(); removeAllViews(); isVisible = hasPromo }
                info.rechargePromotions?.let { list ->
                    list.filter { it.hasContent() }.forEach { txt ->
                        val holder by lazy(LazyThreadSafetyMode.NONE, PromotionBindingFactory(a))
                        // Each promotion gets its own binding from the factory, because the lazy
                        // holder is created anew in every pass.
                        holder.tvPromotion.text = txt
                        a.contentBinding.promotionFlipper.addView(holder.root)
                    }
                }
                // The size check counts all promotions, including ones filtered out above, so two
                // entries with one empty still start flipping.
                info.rechargePromotions?.let { if (it.size > 1) a.contentBinding.promotionFlipper.startFlipping() }
                a.channelAdapter.setList(info.channels)
                // A null description sets the text to null.
                a.contentBinding.tvDescription.text = info.rechargeDescription?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                a.contentBinding.tvDescription.elide(true)
                // Assigning flags replaces any others on the paint with underline and anti-alias
                // only.
                a.contentBinding.tvLink.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                a.contentBinding.tvLink.setOnClickListener(ActivityActionListener(a, 3))
            }
        }
    }
}

/** The recharge page's layout names these views otherwise. */
private val com.md.fm.feature.wallet.databinding.ActivityRechargeBinding.ivNotification get() = notificationIcon
/**
 * Short names for the recharge binding's views.
 */
private val com.md.fm.feature.wallet.databinding.ActivityRechargeBinding.promotionFlipper get() = noticeFlipper
private val com.md.fm.feature.wallet.databinding.ActivityRechargeBinding.tvDescription get() = descriptionText
private val com.md.fm.feature.wallet.databinding.ActivityRechargeBinding.tvLink get() = protocolText

/** Kind 3 of the merged click listener opens the recharge agreement. */
private typealias ActivityActionListener = AccountClickListener2
