/*
 * Nickname editing screen. Each edit is copied into viewModel.nickName. The clear icon and both
 * buttons get listener objects built with index 0, and the current user, the nickname and
 * saveSuccess are each observed through their own callback object.
 */
package com.md.fm.feature.account.activity

import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.ui.ext.inflate
import com.md.fm.feature.account.databinding.ActivityEditNicknameBinding
import com.md.fm.feature.account.viewmodel.EditNickNameViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 修改昵称
 */
@AndroidEntryPoint
class EditNickNameActivity : Hilt_EditNickNameActivity() {

    override val contentBinding: ActivityEditNicknameBinding by inflate()
    override val viewModel: EditNickNameViewModel by viewModels()

    override fun initView() {
        // The whole text is written on each change, so nickName always mirrors the field, and its
        // observer runs after every keystroke.
        contentBinding.etNickName.doAfterTextChanged { viewModel.nickName.value = it.toString() }
        contentBinding.ivClear.setOnClickListener(AccountClickListener(this, 0))
        contentBinding.saveButton.setOnClickListener(EditNickNameClickListener(this, 0))
        contentBinding.confirmButton.setOnClickListener(EditNickNameClickListener(this, 0))
    }

    override fun initObservers() {
        // A new callback object is built for each emission of the current user.
        UserManager.currentUserLiveData.observe(this) { AccountInfoUpdateCallback(this, 0).invoke(it) }
        viewModel.nickName.observe(this, NickNameAndRechargeCallback(this, 0))
        viewModel.saveSuccess.observe(this, FinishOrRechargeCallback(this, 0))
    }
}
