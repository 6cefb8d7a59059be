/*
 * Result screen after a password change; its login button gets an AccountActionClickListener2
 * built with index 0.
 */
package com.md.fm.feature.account.activity

import androidx.activity.viewModels
import com.md.fm.core.ui.ext.inflate
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.account.databinding.ActivitySuccessResultBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 密码修改成功：重新登录
 */
@AndroidEntryPoint
class EditPwdSuccessActivity : Hilt_EditPwdSuccessActivity() {

    override val contentBinding: ActivitySuccessResultBinding by inflate()
    /**
     * A plain BaseViewModel, since the screen holds no state of its own.
     */
    override val viewModel: BaseViewModel by viewModels()

    override fun initView() {
        contentBinding.btnLogin.setOnClickListener(AccountActionClickListener2(this, 0))
    }
}
