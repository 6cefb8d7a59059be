/*
 * Account-cancellation screen. It has a status list in a RecyclerView, a confirm button, and three
 * observers that pass the current user, the page status and the account states to helper
 * callbacks. The extension properties at the end give those helpers other names for the binding's
 * views and the view model's data.
 */
package com.md.fm.feature.account.activity

import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.ui.ext.inflate
import com.md.fm.feature.account.adapter.RevokeStatusAdapter
import com.md.fm.feature.account.databinding.ActivityRevokeAccountBinding
import com.md.fm.feature.account.viewmodel.RevokeAccountViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 注销账号：同意须知 -> 检查账号状态 -> 选择注销原因
 */
@AndroidEntryPoint
class RevokeAccountActivity : Hilt_RevokeAccountActivity() {

    override val contentBinding: ActivityRevokeAccountBinding by inflate()
    override val viewModel: RevokeAccountViewModel by viewModels()
    val statusAdapter = RevokeStatusAdapter()

    /**
     * Exposes the binding to helper classes that hold this activity.
     */
    fun binding(): ActivityRevokeAccountBinding = contentBinding

    override fun initView() {
        // The RecyclerView needs a layout manager to show any rows, so one is set alongside the
        // adapter.
        contentBinding.rvStatus.layoutManager = LinearLayoutManager(this)
        contentBinding.rvStatus.adapter = statusAdapter
        // btnConfirm resolves to the layout's btnSave through the extension at the end of the
        // file.
        contentBinding.btnConfirm.setOnClickListener(AccountClickHandler(this, 0))
    }

    override fun initObservers() {
        // Observes the app-wide current user, so the account shown follows changes made elsewhere.
        UserManager.currentUserLiveData.observe(this) { AccountDataAction(this, 0).invoke(it) }
        viewModel.statusData.observe(this) { AccountUiUpdateHandler(this, 0).invoke(it) }
        viewModel.accountStatesData.observe(this) { AccountStateBinder(this, 0).invoke(it) }
    }
}

// The names the screen's helpers use for the binding's views and the view model's state
val ActivityRevokeAccountBinding.agreeCheckBox get() = protocolCheckBox
val ActivityRevokeAccountBinding.btnConfirm get() = btnSave
val ActivityRevokeAccountBinding.tvAccount get() = tvName
val RevokeAccountViewModel.revokeStatus: MutableLiveData<Int> get() = status
val RevokeAccountViewModel.pageState: LiveData<Int> get() = statusData
