/*
 * Sets or changes the account password from three bound text fields. updatePwd first requires the
 * new password and the confirmation to match. It then calls setPwd or modifyPwd depending on the
 * current user's needPassword, and sets updateSuccess when the request succeeds.
 */
package com.md.fm.feature.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.data.repository.MineRepository
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.ext.showToastById
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.account.R

/**
 * 设置 修改密码
 */
class EditPwdViewModel(private val repository: MineRepository) : BaseViewModel() {
    // 修改密码  需要三个参数 旧密码 新密码 确认密码

    val oldPassword: MutableLiveData<String> = MutableLiveData()
    val newPassword: MutableLiveData<String> = MutableLiveData()
    val confirmPassword: MutableLiveData<String> = MutableLiveData()
    val updateSuccess = MutableLiveData(false)



    // 修改 旧密码
    fun updatePwd() {
        // 两次输入的新密码不一致
        if (newPassword.value != confirmPassword.value) {
            showToastById(R.string.pwd_not_same)
            return
        }
        request({
            val user = UserManager.currentUser
            // Only a logged-in user whose needPassword equals 1 takes the set path, which sends
            // only the new password; a null user falls through to modifyPwd.
            if (user != null && user.needPassword == 1) {//设置密码
                repository.setPwd(
                    pwd = newPassword.value.toString(),
                )
            } else {//修改密码
                repository.modifyPwd(
                    oldPwd = oldPassword.value.toString(),
                    newPwd = newPassword.value.toString(),
                    repeatNewPwd = confirmPassword.value.toString())
            }
        }, {
            updateSuccess.value = true
        }, isShowDialog = true, delay = 500)
    }

}
