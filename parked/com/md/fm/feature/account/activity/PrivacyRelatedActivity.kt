package com.md.fm.feature.account.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.md.fm.core.ui.ext.applyDimension
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.account.R
import com.md.fm.feature.account.adapter.SettingMenuAdapter
import com.md.fm.feature.account.databinding.ActivitySettingBinding
import com.md.fm.feature.account.viewmodel.PrivacyRelatedViewModel
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyRelatedActivity : BaseActivity() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    private val viewModel: PrivacyRelatedViewModel by viewModels()

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySettingBinding.inflate(layoutInflater) }

    private lateinit var menuAdapter: SettingMenuAdapter
    override fun getContentBinding(): ViewBinding {
        return binding
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initParams(bundle: Bundle?) {
        binding.root.setPadding(0, dpToPx(12), 0, 0)

        menuAdapter = SettingMenuAdapter()
        binding.recyclerView.adapter = menuAdapter

        val decorationBuilder = LinearItemDecoration.Builder()
        decorationBuilder.dividerSize = applyDimension(0.5f, 1).toInt()
        decorationBuilder.color(com.md.fm.core.ui.ext.getColor(com.md.fm.core.ui.R.color.color_eeeeee))
        val itemDecoration = LinearItemDecoration(decorationBuilder)
        binding.recyclerView.apply {
            removeItemDecoration(itemDecoration)
            addItemDecoration(itemDecoration)
        }
        menuAdapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                DEFAULT_POSITION -> { // 隐私和敏感权限
                    startPage<SensitiveRelatedActivity>()
                }
            }
        }
    }

    override fun initObservers() {
        setTitleRes(R.string.privacy_related)
        showTitleLine()
    }

    override fun initView() {
        viewModel.settingItems.observe(this@PrivacyRelatedActivity) {
            menuAdapter.setList(it)
        }
    }

}
