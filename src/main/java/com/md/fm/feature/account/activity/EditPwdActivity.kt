/*
 * Sets or changes the password. The three fields copy into the view model's LiveData, and each
 * field has an eye toggle. Each password value, the current user and updateSuccess are observed
 * through separate callback objects. onInputChanged decides whether save is enabled, from the
 * user's needPassword flag and which fields are filled.
 */
package com.md.fm.feature.account.activity

import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.ui.ext.inflate
import com.md.fm.feature.account.databinding.ActivityEditPwdBinding
import com.md.fm.feature.account.viewmodel.EditPwdViewModel
import com.md.fm.feature.account.widget.bindPasswordToggle
import dagger.hilt.android.AndroidEntryPoint

/**
 * 设置 / 修改密码
 */
@AndroidEntryPoint
class EditPwdActivity : Hilt_EditPwdActivity() {

    override val contentBinding: ActivityEditPwdBinding by inflate()
    override val viewModel: EditPwdViewModel by viewModels()

    override fun initView() {
        contentBinding.run {
            etCurPwd.doAfterTextChanged { viewModel.oldPassword.value = it.toString() }
            etNewPwd.doAfterTextChanged { viewModel.newPassword.value = it.toString() }
            etAgainPwd.doAfterTextChanged { viewModel.confirmPassword.value = it.toString() }
            etCurPwd.bindPasswordToggle(cbEyeCurPwd)
            etNewPwd.bindPasswordToggle(cbEyeNewPwd)
            etAgainPwd.bindPasswordToggle(cbEyeAgainPwd)
            btnSave.setOnClickListener(EditPwdOrBatchDownloadClickListener(this@EditPwdActivity, 0))
        }
        // Run once so the button starts in the state that matches the still-empty fields.
        onInputChanged()
    }

    override fun initObservers() {
        UserManager.currentUserLiveData.observe(this) { EditPwdCallback(this, 0).invoke(it) }
        viewModel.oldPassword.observe(this) { DownloadRemoveCallback(this, 0).invoke(it) }
        viewModel.newPassword.observe(this) { HistoryTabCallback(this, 0).invoke(it) }
        viewModel.confirmPassword.observe(this) { RechargeListCallback(this, 0).invoke(it) }
        viewModel.updateSuccess.observe(this) { EditPwdSuccessCallback(this).invoke(it) }
    }

    // 新密码与确认密码都已填写（修改密码时还需旧密码），保存按钮才可用
    fun onInputChanged() {
        // needPassword 1 means no old password is asked for. A missing user gives null, which is
        // not 1, so the old password is then required.
        val needOld = UserManager.currentUser?.needPassword != 1
        // Presence only: with needPassword 1, new "a" and confirm "a" enable the button even if
        // the old field is empty. With needPassword 0 and an empty old field it stays disabled. A
        // field holding only spaces counts as filled.
        contentBinding.btnSave.isEnabled = (!needOld || !viewModel.oldPassword.value.isNullOrEmpty()) &&
            !viewModel.newPassword.value.isNullOrEmpty() && !viewModel.confirmPassword.value.isNullOrEmpty()
    }
}
