/*
 * Handles clicks whose meaning depends on mode and on the type of target. Mode 0 on
 * ListeningActivity selects every program, or clears the selection if everything is already
 * selected. Any other mode on MobileTrafficAlertFragment allows mobile traffic for this time only
 * and closes the dialog.
 */
package com.md.fm.feature.album.activity

import android.view.View
import android.widget.CheckBox
import com.md.fm.core.data.model.bean.MyListenProgram
import com.md.fm.core.ui.ext.notifyAdapterChanged
import com.md.fm.feature.album.fragment.MobileTrafficAlertFragment
import com.md.fm.feature.album.viewmodel.MobileTrafficAlertViewModel

class ListeningClickListener(private val target: Any, private val mode: Int) : View.OnClickListener {
    override fun onClick(it: View?) {
        when (mode) {
            0 -> {
                target as ListeningActivity
                it as CheckBox
                it.isChecked = false
                if (target.viewModel.selectState.value is ListeningSelectState.ListeningEvent) {
                    return
                }
                // A press while everything is selected clears the selection and then runs
                // ListeningEmptyAction.
                if (target.viewModel.selectState.value is ListeningSelectState.SelectCancelState) {
                    target.clearSelectionThen(ListeningEmptyAction(target))
                } else {
                    target.mAdapter.data.forEach { itemData ->
                        itemData as MyListenProgram
                        // Only items with selectType 0 are set to 1 and reported, so items that
                        // are already selected are not passed to updateSelection again.
                        if (itemData.selectType == 0) {
                            itemData.selectType = 1
                            target.viewModel.updateSelection(itemData)
                        }
                    }
                    target.mAdapter.isEditMode = true
                    notifyAdapterChanged(target.mAdapter)
                    // Storing SelectCancelState makes the next press take the clear branch above.
                    target.viewModel.setSelectState(ListeningSelectState.SelectCancelState)
                }
            }

            else -> {
                target as MobileTrafficAlertFragment
                (target.viewModelDelegate.value as MobileTrafficAlertViewModel).enableThisTimeMobileTraffic()
                target.userChoice = true
                target.dismiss()
            }
        }
    }
}
