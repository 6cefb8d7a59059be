/*
 * Shows a settings-style list of privacy entries: items flow from viewModel.settingItems into a
 * SettingMenuAdapter drawn with thin dividers, and tapping the first row opens
 * SensitiveRelatedActivity. menuAdapter is created in initParams and must exist before the
 * settingItems observer in initView first delivers a list, or the lateinit access throws.
 */
package com.md.fm.feature.account.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.md.fm.core.ui.ext.inflate
import com.md.fm.core.ui.ext.applyDimension
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.account.R
import com.md.fm.feature.account.adapter.SettingMenuAdapter
import com.md.fm.feature.account.databinding.ActivitySettingBinding
import com.md.fm.feature.account.viewmodel.PrivacyRelatedViewModel
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyRelatedActivity : Hilt_PrivacyRelatedActivity() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override val viewModel: PrivacyRelatedViewModel by viewModels()

    override val contentBinding: ActivitySettingBinding by inflate()

    private lateinit var menuAdapter: SettingMenuAdapter


    override fun initParams(bundle: Bundle?) {
        contentBinding.root.setPadding(0, dpToPx(12), 0, 0)

        menuAdapter = SettingMenuAdapter()
        contentBinding.recyclerView.adapter = menuAdapter

        val decorationBuilder = LinearItemDecoration.Builder()
        // toInt truncates the divider thickness to whole pixels, so a fractional result rounds
        // down.
        decorationBuilder.dividerSize = applyDimension(0.5f, 1).toInt()
        decorationBuilder.color(com.md.fm.core.ui.ext.getColor(com.md.fm.core.ui.R.color.color_eeeeee))
        val itemDecoration = LinearItemDecoration(decorationBuilder)
        contentBinding.recyclerView.apply {
            removeItemDecoration(itemDecoration)
            addItemDecoration(itemDecoration)
        }
        // Only position 0 has an action; taps on any other row do nothing.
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
        // Each emitted list replaces the adapter's entire contents.
        viewModel.settingItems.observe(this@PrivacyRelatedActivity) {
            menuAdapter.setList(it)
        }
    }

}

/**
 * Starts T with an explicit Intent that carries no extras; the reified T lets callers name the
 * class without passing it as an argument.
 */
private inline fun <reified T : android.app.Activity> android.app.Activity.startPage() =
    startActivity(android.content.Intent(this, T::class.java))
