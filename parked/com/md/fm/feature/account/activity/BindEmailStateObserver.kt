/*
 * Enables the bind-email confirm button after any observed change, by counting how many of the
 * view model's email and account values are non-empty and comparing that with the count the
 * current login type requires; the value passed in is ignored and everything is re-read from the
 * view model.
 */
package com.md.fm.feature.account.activity

import androidx.lifecycle.Observer
import app.util.StringUtils

class BindEmailStateObserver(val activity: BindEmailActivity) : Observer<Any> {
   public override fun onChanged(t: Any) {
      val loginType: Int? = this.activity.getViewModel().loginType.getValue();
      // login type 1 needs one filled field, every other type needs two
      val needCount: Int;
      if (loginType != null && loginType == 1) {
         needCount = 1;
      } else {
         needCount = 2;
      }

      var count: Int = 0;
      if (StringUtils.isNotEmpty(this.activity.getViewModel().mEmail.getValue())) {
         count = 0 + 1;
      }

      if (StringUtils.isNotEmpty(this.activity.getViewModel().mAccount.getValue())) {
         count = count + 1;
      }

      val binding = this.activity.getContentBinding();
      // The match must be exact, so with login type 1 and both fields filled the count is 2, not
      // 1, and the button stays disabled.
      if (count == needCount) {
         binding.btnConfirm.setEnabled(true);
      } else {
         binding.btnConfirm.setEnabled(false);
      }
   }
}
