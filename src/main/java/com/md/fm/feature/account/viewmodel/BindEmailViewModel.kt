/*
 * Runs an email bind-or-change flow. Each action sends a repository call through request with a
 * dialog shown, and on success sets a LiveData flag the UI can observe. The email and
 * verificationCode fields are read when the call runs, so the UI must fill them first. Binding and
 * the final change step also refresh user info before setting emailChanged.
 */
package com.md.fm.feature.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.md.fm.core.data.ext.switchMap
import com.md.fm.core.data.repository.BindEmailRepository
import com.md.fm.core.data.repository.LoginRegisterRepository
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.ext.showToastText
import com.md.fm.core.ui.viewmodel.BaseViewModel

class BindEmailViewModel(
    private val bindEmailRepository: BindEmailRepository,
    private val loginRegisterRepository: LoginRegisterRepository
) : BaseViewModel() {

    private val countdownSeconds = MutableLiveData<Int>()
    val countdown: LiveData<Int> = countdownSeconds.switchMap()
    val email = MutableLiveData<String>()
    val verificationCode = MutableLiveData<String>()
    val codeSent = MutableLiveData(false)
    val emailChanged = MutableLiveData(false)
    val firstStepVerified = MutableLiveData(false)

    /**
     * Success sets codeSent to true and shows a toast only if the response has a message.
     */
    fun sendCode(email: String) {
        request(
            requestBlock = { bindEmailRepository.sendEmailCode(email) },
            onSuccess = { response ->
                codeSent.value = true
                response.message?.let { showToastText(it) }
            },
            isShowDialog = true
        )
    }

    fun bindEmail() {
        // An unset email or code becomes the text "null" through toString and is sent as is.
        request(
            requestBlock = { bindEmailRepository.bindUserEmail(email.value.toString(), verificationCode.value.toString()) },
            onSuccess = { result ->
                loginRegisterRepository.refreshUserInfo()
                emailChanged.value = true
                result.message?.let { showToastText(it) }
            },
            isShowDialog = true
        )
    }

    /**
     * Checks the code against the given email argument, not the email field. It only sets
     * firstStepVerified, so changeEmailEnd can then submit the new address.
     */
    fun changeEmailFirst(email: String) {
        request(
            requestBlock = { bindEmailRepository.valEmailCode(email, verificationCode.value.toString()) },
            onSuccess = {
                firstStepVerified.value = true
            },
            isShowDialog = true
        )
    }

    fun changeEmailEnd() {
        request(
            requestBlock = { bindEmailRepository.modifyUserEmail(email.value.toString(), verificationCode.value.toString()) },
            onSuccess = { result ->
                loginRegisterRepository.refreshUserInfo()
                emailChanged.value = true
                result.message?.let { showToastText(it) }
            },
            isShowDialog = true
        )
    }

}
