/*
 * Shows the signed-in account's details and a menu of account actions, and redraws them whenever
 * the current user changes. The user observer in initView fills the title bar's right text, the
 * logout button and the menu list, while initParams creates the menu adapter and wires the click
 * listeners. Since the observer writes to the menu adapter, initParams must run before the first
 * user emission arrives.
 */
package com.md.fm.feature.account.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.md.fm.core.ui.ext.inflate
import androidx.core.view.isVisible
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.ui.R
import com.md.fm.core.ui.ext.getColor
import com.md.fm.core.ui.ext.applyDimension
import com.md.fm.feature.account.R as AccountR
import com.md.fm.feature.account.adapter.AccountMenuAdapter
import com.md.fm.feature.account.databinding.ActivityAccountInfoBinding
import com.md.fm.feature.account.viewmodel.AccountInfoViewModel
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountInfoActivity : Hilt_AccountInfoActivity() {
    /**
     * Assigned only in initParams; any access before then throws.
     */
    lateinit var accountMenuAdapter: AccountMenuAdapter
    override val viewModel: AccountInfoViewModel by viewModels()

    override val contentBinding: ActivityAccountInfoBinding by inflate()

    override fun initView() {
        // A null user means signed out: the title shows the not-logged-in text, logout is hidden,
        // and the menu is rebuilt from a null user.
        UserManager.currentUserLiveData.observe(this) {
            val isLogin = (it != null)
            val rightText = if (isLogin) {
                getString(R.string.uid_prefix) + it!!.uid
            } else {
                getString(R.string.not_login)
            }
            titleBarLayout.setRightText(rightText)
            contentBinding.btnLogout.isVisible = isLogin
            accountMenuAdapter.setList(accountMenuItems(this, it))
        }

        // Each avatar URI emission is handed to a callback that is built fresh each time.
        viewModel.avatarUri.observe(this) {
            AccountInfoCallback(this, 0).invoke(it)
        }
    }

    override fun initObservers() {
        setTitleRes(AccountR.string.account_info)
        showTitleLine()
    }

    override fun initParams(savedInstanceState: Bundle?) {
        contentBinding.rvMenus.apply {
            adapter = AccountMenuAdapter(this@AccountInfoActivity).also {
                accountMenuAdapter = it
            }
            val itemDecoration = LinearItemDecoration(LinearItemDecoration.Builder().apply {
                // toInt truncates, so a fractional pixel size is rounded down.
                dividerSize = applyDimension(0.5f, 1).toInt()
                color(getColor(R.color.color_eeeeee))
            })
            removeItemDecoration(itemDecoration)
            addItemDecoration(itemDecoration)
        }
        // The click listener gets the RecyclerView as well as the activity.
        accountMenuAdapter.setOnItemClickListener(AccountInfoItemClickListener(this, contentBinding.rvMenus))
        contentBinding.apply {
            btnLogout.setOnClickListener(ActionDispatchListener(this@AccountInfoActivity, 0))
        }
    }
}
