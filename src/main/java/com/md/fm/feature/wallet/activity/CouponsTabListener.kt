/*
 * Reacts to tab changes in the coupons screen's radio group: it bolds the checked button, resets
 * every other radio button to the default typeface, and passes the chosen tab to the view model as
 * a string key.
 */
package com.md.fm.feature.wallet.activity

import android.graphics.Typeface
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children
import com.md.fm.feature.wallet.R

class CouponsTabListener(private val couponsActivity: CouponsActivity) :
    RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // 设置文字加粗
        for (c in couponsActivity.contentBinding.typeGroup.children) {
            if (c is RadioButton) {
                c.typeface = if (c.id == checkedId) {
                    Typeface.DEFAULT_BOLD
                } else {
                    Typeface.DEFAULT
                }
            }
        }
        // An id other than the three tab buttons changes only the typefaces and selects no tab.
        when (checkedId) {
            R.id.btn_can_use -> couponsActivity.viewModel.selectTab("can_use")
            R.id.btn_used -> couponsActivity.viewModel.selectTab("used")
            R.id.btn_expired -> couponsActivity.viewModel.selectTab("expired")
        }
    }
}
