/*
 * Shows the security settings list. initParams creates the SettingMenuAdapter, adds a divider and
 * sends each tapped row's type to openAccountItem. initView then fills the adapter from the view
 * model's settingsData. It also asks the view model to rebuild the menu each time the current user
 * changes. menuAdapter is lateinit and is assigned only in initParams, so initParams must run
 * before any observer in initView fires.
 */
package com.md.fm.feature.account.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.md.fm.core.ui.ext.inflate
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.ui.R.color
import com.md.fm.core.ui.ext.applyDimension
import com.md.fm.core.ui.ext.getColor
import com.md.fm.feature.account.R.string
import com.md.fm.feature.account.adapter.SettingMenuAdapter
import com.md.fm.feature.account.databinding.ActivitySettingBinding
import com.md.fm.feature.account.viewmodel.SecuritySettingViewModel
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SecuritySettingActivity : Hilt_SecuritySettingActivity() {
    
    override val contentBinding: ActivitySettingBinding by inflate()
    
    override val viewModel: SecuritySettingViewModel by viewModels()
    lateinit var menuAdapter: SettingMenuAdapter
    
    
    override fun initParams(bundle: Bundle?) {
        with(contentBinding.recyclerView) {
            menuAdapter = SettingMenuAdapter()
            adapter = menuAdapter
            
            // divider thickness and color
            LinearItemDecoration(LinearItemDecoration.Builder().apply {
                // toInt truncates the converted size, so a result below one pixel becomes 0.
                dividerSize = applyDimension(0.5f, 1).toInt()
                color(getColor(color.color_eeeeee))
            }).let { decoration ->
                removeItemDecoration(decoration)
                addItemDecoration(decoration)
            }
        }
        
        menuAdapter.setOnItemClickListener { _, _, position ->
            openAccountItem(menuAdapter.data[position].type)
        }
    }
    
    override fun initObservers() {
        setTitleRes(string.security_setting)
        showTitleLine()
    }
    
    override fun initView() {
        // 观察设置数据
        viewModel.settingsData.observe(this) { settings ->
            menuAdapter.setList(settings)
        }

        // 观察用户登录状态变化
        UserManager.currentUserLiveData.observe(this) {
            // The emitted user is ignored, so any change, including a logout, rebuilds the menu.
            // The rebuilt rows reach the adapter through the settingsData observer above.
            viewModel.buildMenuData()
        }
    }
}
