/*
 * Responds to a change in the more-discovery screen's sort radio group. It bolds only the checked
 * button, stores a sort code of 0, 1 or 2 on the activity's view model, and asks
 * DiscoveryMoreModel to refresh with that view model.
 */
package com.md.fm.feature.discovery.activity

import android.graphics.Typeface
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children
import com.md.fm.feature.discovery.R
import com.md.fm.feature.discovery.viewmodel.DiscoveryMoreModel

class DiscoveryMoreCheckedListener(private val activity: DiscoveryMoreActivity) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        with(activity) {
            // Every RadioButton child is restyled, so the previously bold button goes back to the
            // default typeface; children that are not radio buttons are skipped.
            contentBinding.rgCondition.children.forEach {
                if (it is RadioButton) {
                    it.typeface = if (it.id == checkedId) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                }
            }
            // A checked id that matches none of the three buttons only restyles the buttons and
            // triggers no refresh.
            when (checkedId) {
                R.id.tv_sort_rank -> {
                    // 综合排序
                    viewModel.sort = 0
                    DiscoveryMoreModel.refresh(viewModel)
                }
                R.id.tv_sort_play -> {
                    // 播放最高
                    viewModel.sort = 1
                    DiscoveryMoreModel.refresh(viewModel)
                }
                R.id.tv_sort_update -> {
                    // 最近更新
                    viewModel.sort = 2
                    DiscoveryMoreModel.refresh(viewModel)
                }
            }
        }
    }
}
