/*
 * Saves the nickName LiveData through the repository with loading shown, and sets saveSuccess to
 * true when the request succeeds.
 */
package com.md.fm.feature.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.md.fm.core.data.repository.MineRepository
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.viewmodel.BaseViewModel

/**
 * 修改昵称
 */
class EditNickNameViewModel(private val repository: MineRepository) : BaseViewModel() {
    @JvmField
    val nickName = MutableLiveData<String>()
    val saveSuccess = MutableLiveData(false)

    fun saveNickName() {
        request({
            // toString on an unset value sends the string "null".
            repository.editUserName(nickName.value.toString())
        }, {
            saveSuccess.value = true
        }, showLoading = true)
    }
}
