/*
 * Keeps the phone reset-password screen's inputs and runs two repository calls through request,
 * each taking the area code from the caller rather than from a field: sendCode for the entered
 * number, then resetPwd with number, code and new password. Each call's second block sets a
 * Boolean flag, and resetPwd also posts a string resource ID to sharedLiveData.
 */
package com.md.fm.feature.account.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.md.fm.core.data.repository.LoginRegisterRepository
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.ext.showToastText
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.account.R

/**
 * 手机号重设密码页面
 */
class ResetPwdPhoneViewModel(context: Context, private val repository: LoginRegisterRepository) :
    BaseViewModel() {
    val phone = MutableLiveData<String>()
    val code = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val resetSuccess = MutableLiveData<Boolean>(false)
    //是否已经发送验证码
    val codeSent = MutableLiveData<Boolean>(false)

    fun resetPwd(areaCode:String) {
        request({
            repository.resetPwdByPhone(
                areaCode,
                phone.value.toString(),
                code.value.toString(),
                password.value.toString()
            )
        }, {
            resetSuccess.value = true
            sharedLiveData.value = R.string.reset_success

        })
    }

    fun sendCode(areaCode:String) {
        request({
            repository.sendPhoneCode(
                areaCode,
                phone.value.toString()
            )
        }, {
            codeSent.value = true
            // Shows the message carried by the call's result only when it is non-null; otherwise
            // no toast appears.
            it.message?.let { it1 -> showToastText(it1) }
        })
    }


}
