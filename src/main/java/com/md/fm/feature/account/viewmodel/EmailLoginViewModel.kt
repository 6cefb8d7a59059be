/*
 * Backs email login: the form fills email and password, and login() passes their text to the
 * repository through request. On success it clears loading, sets loginSuccess and shows a toast;
 * on error it only clears loading. A private flag keeps a second login from starting while one is
 * pending, and both callbacks reset it.
 */
package com.md.fm.feature.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.md.fm.core.data.repository.LoginRegisterRepository
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.ext.showToastById
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.account.R

class EmailLoginViewModel(
    private val repository: LoginRegisterRepository
) : BaseViewModel() {
    private var loggingIn = false

    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val loginSuccess = MutableLiveData<Boolean>()
    // 是否勾选协议
    @JvmField
    val checkboxChecked = MutableLiveData(false)

    fun login() {
        // Ignores repeat taps while a request is pending; success and error both clear the flag so
        // a later tap can retry.
        if (loggingIn) return
        loggingIn = true
        loading.value = true
        request(
            showLoading = true,
            block = {
                repository.emailLogin(
                    email.value.toString(),
                    password.value.toString(),
                )
            },
            success = {
                loading.value = false
                loginSuccess.value = true
                loggingIn = false
                showToastById(R.string.login_success)
            },
            error = {
                loading.value = false
                loggingIn = false }
        )
    }
}
