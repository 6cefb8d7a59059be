/*
 * Holds phone login form state as LiveData and runs code-sending and login requests against the
 * repository. sendCode and phoneLogin each guard with their own busy flag, so repeated taps are
 * ignored until that request's success or error callback clears it. phoneLogin reads phone,
 * password and verifyCode when it is called, and reports through loginSuccess and a toast.
 */
package com.md.fm.feature.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.md.fm.core.data.repository.LoginRegisterRepository
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.ext.showToastById
import com.md.fm.core.ui.ext.showToastText
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.account.R

class PhoneLoginViewModel(
    private val repository: LoginRegisterRepository
) : BaseViewModel() {

    // 手机号
    val phone = MutableLiveData<String>("")

    // 密码
    val password = MutableLiveData<String>()

    // 验证码
    val verifyCode = MutableLiveData<String>()

    // 是否勾选协议
    val agreementChecked = MutableLiveData<Boolean>()

    // 使用密码登录
    val usePassword = MutableLiveData(true)

    /**
     * Becomes true after a successful send and is not reset anywhere in this class.
     */
    val codeSent = MutableLiveData(false)

    val loginSuccess = MutableLiveData<Boolean>()

    // 选中的区号
    val areaCode = MutableLiveData<String>()

    fun selectArea(code: String) {
        areaCode.value = code
    }

    internal var sendingCode = false
    /**
     * An alias for sendingCode, so reading or writing either one changes the same flag.
     */
    internal var isCodeLoading: Boolean get() = sendingCode; set(value) { sendingCode = value }

    /**
     * The areaCode parameter is sent as given; the areaCode LiveData field is not read here.
     */
    fun sendCode(areaCode: String) {
        if (sendingCode) return
        sendingCode = true
        request(
            { repository.sendPhoneCode(areaCode, phone.value.toString()) },
            success = { response ->
                sendingCode = false
                codeSent.value = true
                response.message?.let { showToastText(it) }
            },
            error = { sendingCode = false },
            showLoading = false
        )
    }

    private var loggingIn = false

    fun phoneLogin(areaCode: String) {
        if (loggingIn) return
        loggingIn = true
        request(
            {
                // Only an explicit true selects password login; false or null falls through to
                // verification-code login.
                if (usePassword.value == true) {
                    repository.phonePasswordLogin(areaCode, phone.value.toString(), password.value.toString())
                } else {
                    repository.phoneCodeLogin(areaCode, phone.value.toString(), verifyCode.value.toString())
                }
            },
            success = {
                loggingIn = false
                loginSuccess.value = true
                showToastById(R.string.login_success)
            },
            error = { loggingIn = false },
            showLoading = false
        )
    }
}
