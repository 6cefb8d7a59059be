/*
 * Backs an account screen that renames the user, uploads an avatar and signs out, each by passing
 * a repository call and a success callback to the inherited request helper. After a rename or
 * avatar upload succeeds, it refreshes user info through loginRegisterRepository and shows the
 * result's message, if present. signOutDone and saveUserNameDone start false and become true for
 * the screen to observe.
 */
package com.md.fm.feature.account.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.md.fm.core.data.ext.asLiveData
import com.md.fm.core.data.repository.LoginRegisterRepository
import com.md.fm.core.data.repository.MineRepository
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.ext.showToastText
import com.md.fm.core.ui.viewmodel.BaseViewModel

class AccountInfoViewModel(
    val repository: MineRepository,
    val loginRegisterRepository: LoginRegisterRepository,
) : BaseViewModel() {
    val mutableAvatarUri = MutableLiveData<Uri>()
    /**
     * Read-only view of mutableAvatarUri for observers; nothing in this class assigns it.
     */
    val avatarUri: LiveData<Uri> = mutableAvatarUri.asLiveData()
    val signOutDone = MutableLiveData<Boolean>(false)
    val saveUserNameDone = MutableLiveData<Boolean>(false)

    val userName = MutableLiveData<String>()

    fun saveUserName() {
        // A null name sends no request; an empty string is still sent.
        if (userName.value == null) return
        request(
            { repository.editUserName(userName.value.toString()) },
            {
                loginRegisterRepository.refreshUserInfo()
                saveUserNameDone.value = true
                it.message?.let { message -> showToastText(message) }
            }, isShowDialog = true
        )
    }

    fun signOut() {
        request(
            action = { loginRegisterRepository.signOut() },
            success = {
                signOutDone.value = true
            }
        )
    }


    fun uploadUserAvatar(uri: Uri?) {
        // A null uri makes no request.
        uri?.let {
            request(
                action = { repository.uploadAvatar(it) },
                success = {
                    loginRegisterRepository.refreshUserInfo()
                    it.message?.let { msg -> showToastText(msg) }
                },
                isShowDialog = true
            )
        }
    }
}
