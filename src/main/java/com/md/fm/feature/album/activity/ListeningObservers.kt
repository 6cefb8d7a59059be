/*
 * Keeps the recent-listening edit screen in step with its view model. Cancel returns the state to
 * the plain list, and the selection observer updates the delete button and select-all box. The
 * state observer sets the check boxes and the bottom bar.
 */
package com.md.fm.feature.album.activity

import android.view.View
import androidx.core.view.isVisible
import com.md.fm.core.data.model.bean.MyListenProgram
import com.md.fm.feature.album.R

/** tvCancel: drops the selection and goes back to the plain list. */
class ClearSelectionClickListener(private val activity: ListeningActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // The block sets the state to ListeningEvent, which ListeningStateObserver then turns into
        // both boxes unchecked.
        activity.clearSelectionThen { activity.viewModel.setState(ListeningSelectState.ListeningEvent) }
    }
}

/** RecentViewModel.selected: the delete button counts the selected programs. */
class ListeningSelectedObserver(private val activity: ListeningActivity) : (HashMap<Int, MyListenProgram>?) -> Unit {
    override fun invoke(selected: HashMap<Int, MyListenProgram>?) {
        // A null map counts as zero, which leaves delete disabled.
        val count = selected?.size ?: 0
        activity.contentBinding.tvDelete.isEnabled = count > 0
        activity.contentBinding.tvDelete.text = activity.resources.getString(R.string.delete_count, count)
        // Checked only for a full selection, such as 3 of 3 items; 0 of 0 stays unchecked.
        activity.contentBinding.cbSelectAll.isChecked = count > 0 && count == activity.mAdapter.data.size
    }
}

/** RecentViewModel.state: check boxes and bottom bar follow the selection state. */
class ListeningStateObserver(private val activity: ListeningActivity) : (ListeningSelectState?) -> Unit {
    override fun invoke(state: ListeningSelectState?) {
        activity.contentBinding.cbSelectListened.isChecked = state is ListeningSelectState.SelectListenedState
        activity.contentBinding.cbSelectAll.isChecked = state is ListeningSelectState.SelectCancelState
        // The bar's visibility comes from the adapter's edit mode, not from the state.
        activity.contentBinding.slBottom.isVisible = activity.mAdapter.isEditMode
    }
}
