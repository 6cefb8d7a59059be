package com.md.fm.feature.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.md.fm.core.data.repository.LoginRegisterRepository
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.ext.showToastText
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.account.R

class EmailRegisterViewModel(
    private val repository: LoginRegisterRepository
) : BaseViewModel() {
    private var sendingCode = false
    private var registeringFirst = false
    private var registeringEnd  = false

    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val code = MutableLiveData<String>()
    val imageCode = MutableLiveData<String>()
    val submitEnabled = MutableLiveData<Boolean>()
    val codeSent = MutableLiveData(false)
    val registerSuccess = MutableLiveData(false)

    fun loadImageCode(loading: Boolean) {
        request(
            loading = loading,
            request = {
                repository.loadImageCode()
            },
            success = { bean ->
                imageCode.value = bean.codeImage.toString()
            }
        )
    }

    fun sendCode() {
        if (sendingCode) return
        sendingCode = true
        request(
            loading = true,
            request = {
                val emailValue = email.value.toString()
                repository.sendEmailCodeByRegister(emailValue)
            },
            success = { bean ->
                sendingCode = false
                shared.value = R.string.email_code_success
                codeSent.value = true
                bean.message?.showToastText()
            },
            errorHandler = androidx.work.impl.model.c_2(this, 1)
        )
    }

    fun registerFirst() {
        if (registeringFirst) return
        registeringFirst = true
        request(
            loading = true,
            request = {
                repository.emailRegisterFirst(
                    email.value.toString(),
                    password.value.toString(),
                    code.value.toString()
                )
            },
            success = {
                registeringFirst = false
                registerSuccess.value = true
            },
            errorHandler = androidx.work.impl.model.d(this, 2)
        )
    }

    fun registerEnd() {
        if (registeringEnd) return
        registeringEnd = true
        request(
            loading = true,
            request = {
                repository.emailRegisterEnd(
                    email.value.toString(),
                    password.value.toString(),
                    code.value.toString()
                )
            },
            success = {
                registeringEnd = false
                registerSuccess.value = true
            },
            errorHandler = RegisterEndErrorHandler(this)
        )
    }
}
