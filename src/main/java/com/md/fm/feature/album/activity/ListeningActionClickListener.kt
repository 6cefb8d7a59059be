/*
 * Handles clicks whose meaning depends on mode and on the type of target it is given. Mode 0 on
 * ListeningActivity selects all listened programs, or clears that selection. Mode 1 on
 * MobileTrafficAlertFragment enables mobile traffic and closes the dialog. Other modes treat the
 * target as a load-more module and restart loading. The target is cast in each branch, so it must
 * match the mode.
 */
package com.md.fm.feature.album.activity

import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.md.fm.core.data.model.bean.MyListenProgram
import com.md.fm.core.ui.ext.notifyAdapterChanged
import com.md.fm.core.ui.ext.showToastText
import com.md.fm.feature.album.fragment.MobileTrafficAlertFragment
import com.md.fm.feature.album.viewmodel.MobileTrafficAlertViewModel
import com.chad.library.adapter.base.module.BaseLoadMoreModule

class ListeningActionClickListener(private val target: Any, private val mode: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (mode) {
            0 -> {
                target as ListeningActivity
                p0 as CheckBox
                // The checkbox is unchecked at once, so the click alone never leaves it checked.
                p0.isChecked = false
                if (target.viewModel.selectState.value is ListeningSelectState.ListeningEvent) {
                    return
                }
                // A second press while listened items are selected clears the selection and then
                // runs ListeningReloadAction.
                if (target.viewModel.selectState.value is ListeningSelectState.SelectListenedState) {
                    target.clearSelectionThen(ListeningReloadAction(target))
                    return
                }
                // This runs only if at least one program is listened; otherwise a toast is shown.
                // Each item gets selectType 1 if listened, else 0, and is passed to
                // updateSelection, so unlistened items are deselected.
                target.mAdapter.data.firstOrNull { (it as MyListenProgram).listened }?.let {
                    target.mAdapter.data.forEach { itemData ->
                        itemData as MyListenProgram
                        itemData.selectType = if (itemData.listened) 1 else 0
                        target.viewModel.updateSelection(itemData)
                    }
                    target.mAdapter.isEditMode = true
                    notifyAdapterChanged(target.mAdapter)
                    target.viewModel.setSelectState(ListeningSelectState.SelectListenedState)
                } ?: showToastText("没有已播完的节目")
            }
            1 -> {
                target as MobileTrafficAlertFragment
                (target.viewModelDelegate.value as MobileTrafficAlertViewModel).enableMobileTraffic()
                target.userChoice = true
                target.dismiss()
            }
            else -> {
                // Only Fail and Complete restart loading; any other status makes the click do
                // nothing.
                when ((target as BaseLoadMoreModule).loadMoreStatus) {
                    LoadMoreStatus.Fail -> {
                        target.loadMoreToLoading()
                    }

                    LoadMoreStatus.Complete -> {
                        target.loadMoreToLoading()
                    }

                    else -> {}
                }
            }
        }
    }
}
