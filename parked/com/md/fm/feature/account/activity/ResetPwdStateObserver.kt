package com.md.fm.feature.account.activity

import androidx.lifecycle.Observer
import app.util.StringUtils

class ResetPwdStateObserver(val activity: ResetPwdPhoneActivity) : Observer<Any> {
   public override fun onChanged(t: Any) {
      var count: Int = 0;
      if (StringUtils.isNotEmpty(this.activity.getViewModel().mPhone.getValue())) {
         count = 0 + 1;
      }

      if (StringUtils.isNotEmpty(this.activity.getViewModel().mCode.getValue())) {
         count++;
      }

      if (StringUtils.isNotEmpty(this.activity.getViewModel().mPassword.getValue())) {
         count++;
      }

      // enabled only once all three fields are filled
      val binding = this.activity.getContentBinding();
      if (count == 3) {
         binding.btnConfirm.setEnabled(true);
      } else {
         binding.btnConfirm.setEnabled(false);
      }
   }
}
