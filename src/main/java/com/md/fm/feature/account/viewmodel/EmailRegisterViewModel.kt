/*
 * Backs the email registration screen: the form fills the LiveData fields, and each action reads
 * their text and hands a repository call to request. sendCode sets codeSent and puts a message
 * resource id in sharedLiveData once the code is sent. registerFirst and registerEnd submit email,
 * password and code to two different repository calls, and both set registerSuccess. Each of the
 * three actions has its own busy flag, so one action never blocks another, but repeat calls to the
 * same action are ignored until its success or error resets the flag.
 */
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
    val checked = MutableLiveData(false)
    val imageCode = MutableLiveData<String>()
    val submitEnabled = MutableLiveData<Boolean>()
    val codeSent = MutableLiveData(false)
    val registerSuccess = MutableLiveData(false)

    /**
     * Has no busy flag and no error callback, so each call starts a new request; on success
     * codeImage is stored as text in imageCode.
     */
    fun loadImageCode(loading: Boolean) {
        request(
            showLoading = loading,
            block = {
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
            showLoading = true,
            block = {
                val emailValue = email.value.toString()
                repository.sendEmailCodeByRegister(emailValue)
            },
            success = { bean ->
                sendingCode = false
                sharedLiveData.value = R.string.email_code_success
                codeSent.value = true
                bean.message?.let { showToastText(it) }
            },
            error = { sendingCode = false }
        )
    }

    fun registerFirst() {
        if (registeringFirst) return
        registeringFirst = true
        request(
            showLoading = true,
            block = {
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
            error = { registeringFirst = false }
        )
    }

    /**
     * Takes the same inputs and sets the same success signal as registerFirst, but uses its own
     * repository call and flag, so both can be pending at once.
     */
    fun registerEnd() {
        if (registeringEnd) return
        registeringEnd = true
        request(
            showLoading = true,
            block = {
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
            error = { registeringEnd = false }
        )
    }
}
