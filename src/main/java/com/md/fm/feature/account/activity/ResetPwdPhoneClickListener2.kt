/*
 * On click, hides the soft keyboard from the phone field and then shows the area-code selection
 * dialog through the activity's fragment manager.
 */
package com.md.fm.feature.account.activity

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.md.fm.feature.account.databinding.ActivityResetPwdPhoneBinding
import com.md.fm.feature.account.dialog.SelectAreaCodeDialog

class ResetPwdPhoneClickListener2(
    private val binding : ActivityResetPwdPhoneBinding,
    private val activity : ResetPwdPhoneActivity
) : View.OnClickListener {
    override fun onClick(v : View) {
        KeyboardUtils.hideSoftInput(binding.phoneInput.etPhone)
        SelectAreaCodeDialog().showDialog(activity.supportFragmentManager)
    }
}
