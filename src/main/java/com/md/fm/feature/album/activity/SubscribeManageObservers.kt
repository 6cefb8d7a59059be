package com.md.fm.feature.album.activity

import android.view.View
import androidx.core.view.isVisible
import com.md.fm.core.data.model.bean.MySubscribeAlbum
import com.md.fm.core.ui.ext.notifyAdapterChanged
import com.md.fm.core.ui.viewmodel.UiState
import com.md.fm.feature.album.R

/*
 * The observers and click listeners SubscribeManageActivity attaches under their merged-lambda names
 * `(target, kind)`; each holds the branch of that screen.
 */

/** totalCountLive: how many albums are subscribed. */
class FragmentObserver(private val target: Any, private val kind: Int) : (Int?) -> Unit {
    override fun invoke(count: Int?) {
        // target must be a SubscribeManageActivity, or the cast throws.
        val activity = target as SubscribeManageActivity
        // A null count shows as 0.
        activity.contentBinding.tvProgramCount.text = activity.getString(R.string.program_count, count ?: 0)
    }
}

/** selectedAlbumsLive: the unsubscribe button counts the selected albums. */
class ProfileUiManager(private val target: Any, private val kind: Int) : (HashMap<Int, MySubscribeAlbum>?) -> Unit {
    override fun invoke(selected: HashMap<Int, MySubscribeAlbum>?) {
        val activity = target as SubscribeManageActivity
        // A null map counts as none selected, which disables the button.
        val count = selected?.size ?: 0
        activity.contentBinding.tvUnsubscribe.isEnabled = count > 0
        activity.contentBinding.tvUnsubscribe.text = activity.getString(R.string.delete_count, count)
    }
}

/** removedAlbumsLive: unsubscribed albums leave the list. */
class HistorySelectionListener(private val target: Any, private val kind: Int) : (List<MySubscribeAlbum>?) -> Unit {
    override fun invoke(removed: List<MySubscribeAlbum>?) {
        val activity = target as SubscribeManageActivity
        removed?.forEach { album ->
            val index = activity.mAdapter.data.indexOf(album)
            // Albums no longer in the list are skipped.
            if (index != -1) activity.mAdapter.removeAt(index)
        }
    }
}

/** uiStateLive: idle shows the plain list; the selection states show the check marks and the bottom bar. */
class CheckinDialogHeightAction(private val target: Any, private val kind: Int) : (UiState?) -> Unit {
    override fun invoke(state: UiState?) {
        val activity = target as SubscribeManageActivity
        val editing = state is UiState.PartialSelectionState || state is UiState.AllSelectedState
        if (editing) {
            val selectAll = state is UiState.AllSelectedState
            activity.mAdapter.data.forEach { album ->
                val wanted = if (selectAll) 1 else 0
                // toggleSelection runs only for albums whose mark actually changes, keeping the
                // view model's selection in step with selectType.
                if (album.selectType != wanted) {
                    album.selectType = wanted
                    activity.viewModel.toggleSelection(album)
                }
            }
        }
        activity.mAdapter.editMode = editing
        activity.mAdapter.notifyAdapterChanged()
        activity.contentBinding.slBottom.isVisible = editing
        // Partial selection offers select all, all selected offers unselect all, and idle offers
        // manage.
        activity.titleBarLayout.setRightText(if (state is UiState.PartialSelectionState) R.string.select_all else if (editing) R.string.unselect_all else R.string.manage)
    }
}

/** tvUnsubscribe: unsubscribes the selected albums. */
class ButtonClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        (target as SubscribeManageActivity).viewModel.unsubscribe()
    }
}

/** tvCancel: leaves the selection. */
class RetryClickListener(private val activity: SubscribeManageActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Returning to the idle state ends editing and hides the bottom bar through
        // CheckinDialogHeightAction.
        activity.viewModel.setUiState(UiState.DownloadIdleState(0))
    }
}
