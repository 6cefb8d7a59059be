/*
 * Holds only the agreement checkbox state for the login screen, checked by default.
 */
package com.md.fm.feature.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.md.fm.core.ui.viewmodel.BaseViewModel

class LoginViewModel() : BaseViewModel() {
    @JvmField
    val agreementChecked = MutableLiveData(true)
}
