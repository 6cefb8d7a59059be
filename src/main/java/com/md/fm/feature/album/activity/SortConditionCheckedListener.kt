/*
 * Reacts to a change in the subscription sort radio group by bolding only the checked option and
 * asking the view model to sort by the matching key.
 */
package com.md.fm.feature.album.activity

import android.graphics.Typeface
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children
import com.md.fm.feature.album.R

class SortConditionCheckedListener(
    private val activity: SubscribeManageActivity
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Walks the activity's rgCondition children rather than the group argument, and leaves
        // children that are not RadioButtons untouched.
        activity.contentBinding.rgCondition.children.forEach {
            if (it is RadioButton) {
                it.typeface = if (it.id == checkedId) {
                    Typeface.DEFAULT_BOLD
                } else {
                    Typeface.DEFAULT
                }
            }
        }
        // The keys are 0 for subscribe, 1 for update and 2 for listening, each with 0 as the
        // second argument. Any other id triggers no sort.
        when (checkedId) {
            R.id.tv_sort_subscribe -> activity.viewModel.sortBy(0, 0)
            R.id.tv_sort_update -> activity.viewModel.sortBy(1, 0)
            R.id.tv_sort_listening -> activity.viewModel.sortBy(2, 0)
        }
    }
}
