/*
 * Switches the trade detail screen between its recharge, consume and gift lists: on each radio
 * change it bolds only the checked button and writes the matching key into the view model's
 * tabType value.
 */
package com.md.fm.feature.wallet.activity

import android.graphics.Typeface
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children
import com.md.fm.feature.wallet.R

class TradeTypeListener(private val tradeDetailActivity: TradeDetailActivity) :
    RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        for (c in tradeDetailActivity.contentBinding.typeGroup.children) {
            if (c is RadioButton) {
                c.typeface = if (c.id == checkedId) {
                    Typeface.DEFAULT_BOLD
                } else {
                    Typeface.DEFAULT
                }
            }
        }
        // An id that matches none of the three buttons leaves tabType unchanged.
        when (checkedId) {
            R.id.btn_recharge -> tradeDetailActivity.viewModel.tabType.value =
                "recharge"

            R.id.btn_consume -> tradeDetailActivity.viewModel.tabType.value =
                "consume"

            R.id.btn_gift -> tradeDetailActivity.viewModel.tabType.value =
                "gift"
        }
    }
}
