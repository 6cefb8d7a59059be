/*
 * Keeps the bind button enabled only while the number of filled inputs equals what the input mode
 * requires, rechecked on each observed change.
 */
package com.md.fm.feature.account.activity

import androidx.lifecycle.Observer
import app.util.StringUtils

class BindPhoneEnableObserver(val activity: BindPhoneActivity) :
    Observer<Any> {
  override fun onChanged(value: Any) {
    val inputMode = activity.viewModel().inputMode.value
    // Number of inputs that must be filled before the button is enabled
    val required = if (inputMode == null || inputMode != 1) 2 else 1
    val filled = if (StringUtils.isNotEmpty(activity.viewModel().firstInput.value)) 1 else 0
    val count = if (StringUtils.isNotEmpty(activity.viewModel().secondInput.value)) filled + 1 else filled
    // Equality, not "at least": with mode 1 and both inputs filled, count 2 differs from 1 and the
    // button is disabled.
    activity.binding().btnBind.isEnabled = count == required
  }
}
