/*
 * Shows the main settings list and keeps its row descriptions and traffic toggles in step with
 * SettingViewModel. initParams creates the adapter, divider, click listener and toggle callback.
 * initObservers sets the title and loads the trafficItems rows. initView observes the view model's
 * LiveData and patches single rows, finding each row by its type string. A row is looked up again
 * on every emission, so an emission that arrives before its row exists changes nothing.
 */
package com.md.fm.feature.account.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.md.fm.core.ui.ext.inflate
import com.md.fm.core.ui.R.color
import com.md.fm.core.ui.ext.applyDimension
import com.md.fm.core.ui.ext.getColor
import com.md.fm.feature.account.R.string
import com.md.fm.feature.account.adapter.SettingMenuAdapter
import com.md.fm.feature.account.databinding.ActivitySettingBinding
import com.md.fm.feature.account.viewmodel.SettingViewModel
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity() {

    override val contentBinding: ActivitySettingBinding by inflate()

    override val viewModel: SettingViewModel by viewModels()
    lateinit var menuAdapter: SettingMenuAdapter


    override fun initParams(bundle: Bundle?) {
        with(contentBinding.recyclerView) {
            menuAdapter = SettingMenuAdapter()
            adapter = menuAdapter

            // divider thickness and color
            LinearItemDecoration(LinearItemDecoration.Builder().apply {
                dividerSize = applyDimension(0.5f, 1).toInt()
                color(getColor(color.color_eeeeee))
            }).let { decoration ->
                removeItemDecoration(decoration)
                addItemDecoration(decoration)
            }
        }

        // The click listener reads this activity's menuAdapter and viewModel directly, so both
        // must stay reachable from outside the class.
        menuAdapter.setOnItemClickListener(SettingItemClickListener(this))

        // Switch changes on rows are reported to SettingToggleCallback rather than to the click
        // listener.
        menuAdapter.listener = SettingToggleCallback(this)
    }

    override fun initObservers() {
        setTitleRes(string.setting)
        showTitleLine()
        // Rows are loaded here, so the type lookups in initView find nothing until this has run.
        menuAdapter.setList(viewModel.trafficItems)
    }

    override fun initView() {
        with(viewModel) {
            cacheSize.observe(this@SettingActivity) { size ->
                val index = menuAdapter.data.indexOfFirst { item ->
                    item.type == "clear_cache"
                }
                // indexOfFirst returns -1 when no row has this type, and then the update is
                // skipped. For example, a cache size that arrives before setList leaves the row
                // untouched.
                if (index != -1) {
                    menuAdapter.updateItemDescription(index, size)
                }
            }

            onlineQualityTypeData.observe(this@SettingActivity) { quality ->
                val index = menuAdapter.data.indexOfFirst { item ->
                    item.type == "online_quality"
                }
                if (index != -1) {
                    menuAdapter.updateItemDescription(index, quality)
                }
            }

            // This is the same lookup written with takeIf: a -1 index becomes null, and let does
            // not run.
            downloadQualityTypeData.observe(this@SettingActivity) { quality ->
                menuAdapter.data.indexOfFirst { item ->
                    item.type == "download_quality"
                }.takeIf { index ->
                    index != -1
                }?.let { index ->
                    menuAdapter.updateItemDescription(index, quality)
                }
            }

            onlineTrafficEnabledData.observe(this@SettingActivity) {
                // The Int returned by setTrafficItemEnabled is used as the adapter position of the
                // row to redraw.
                menuAdapter.notifyItemChanged(setTrafficItemEnabled(it, true))
            }

            downloadTrafficEnabledData.observe(this@SettingActivity) {
                // Unlike the online toggle, the download toggle's state is passed to a new
                // SettingSwitchHandler built for this activity.
                SettingSwitchHandler(this@SettingActivity, 0).invoke(it)
            }
        }
    }
}
