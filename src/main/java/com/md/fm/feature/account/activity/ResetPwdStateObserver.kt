/*
 * Enables the reset-password save button only while the view model's phone, code and password
 * values are all non-empty, recounting them after every observed change; the value passed in is
 * ignored.
 */
package com.md.fm.feature.account.activity

import androidx.lifecycle.Observer
import app.util.StringUtils

class ResetPwdStateObserver(val activity: ResetPwdPhoneActivity) : Observer<Any> {
   public override fun onChanged(t: Any) {
      var count: Int = 0;
      // Each non-empty field adds one, so with two fields filled the count is 2 and the button
      // stays disabled.
      if (StringUtils.isNotEmpty(this.activity.viewModel.phone.getValue())) {
         count = 0 + 1;
      }

      if (StringUtils.isNotEmpty(this.activity.viewModel.code.getValue())) {
         count++;
      }

      if (StringUtils.isNotEmpty(this.activity.viewModel.password.getValue())) {
         count++;
      }

      // enabled only once all three fields are filled
      val binding = this.activity.contentBinding;
      if (count == 3) {
         binding.btnSave.setEnabled(true);
      } else {
         binding.btnSave.setEnabled(false);
      }
   }
}
