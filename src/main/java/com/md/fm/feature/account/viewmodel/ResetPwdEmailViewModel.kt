/*
 * Keeps the email reset-password screen's inputs and runs two repository calls through request:
 * sendCode for the entered address, then resetPwd with address, code and new password. Each call's
 * second block sets a Boolean flag and posts a string resource ID to sharedLiveData.
 */
package com.md.fm.feature.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.md.fm.core.data.repository.LoginRegisterRepository
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.account.R

/**
 * 邮箱重设密码页面
 */
class ResetPwdEmailViewModel(private val repository: LoginRegisterRepository) : BaseViewModel() {
    val email = MutableLiveData<String>()
    val code = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    //是否已经发送验证码
    val codeSent = MutableLiveData<Boolean>(false)
    val resetSuccess = MutableLiveData<Boolean>(false)

    fun resetPwd() {
        request({
            // Values are read with toString, so an unset field goes out as the text "null".
            repository.resetPwdByEmail(
                email.value.toString(),
                code.value.toString(),
                password.value.toString()
            )

        }, {
            resetSuccess.value = true
            sharedLiveData.value = R.string.reset_success
        })
    }

    fun sendCode() {
        request({ repository.sendEmailCodeByResetPwd(email.value.toString()) }, {
            sharedLiveData.value = R.string.email_code_success
            codeSent.value = true
        })
    }


}
