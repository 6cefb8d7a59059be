package com.md.fm.feature.album.activity

import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import com.md.fm.core.data.model.bean.DownloadAlbumBean
import com.md.fm.core.data.repository.DownloadRepository
import com.md.fm.core.ui.activity.BaseVmActivity
import androidx.lifecycle.map
import com.md.fm.core.ui.ext.showConfirmDialog as showCoreConfirmDialog
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.md.fm.core.ui.viewmodel.UiState
import com.md.fm.feature.album.viewmodel.DownloadDetailViewModel
import com.md.fm.feature.album.viewmodel.SubscribeViewModel

/*
 * Names the album screens (A-D) use for members that stand in the tree under another name.
 */

/** The title bar's right text: the screens handle it in onViewReady. */
fun BaseVmActivity.onViewClick() = onViewReady()

/**
 * error and loading hand out the ViewModel's own errorMessage and mutableLoading, so observers of
 * either name see the same updates.
 */
val DownloadDetailViewModel.error get() = errorMessage
val DownloadDetailViewModel.loading get() = mutableLoading

/**
 * A getter over isNormal(), computed on each read rather than stored.
 */
val DownloadAlbumBean.isNormal get() = isNormal()

/**
 * The receiver plays no part: the call goes to the static isProgramValid, so every repository
 * instance gives the same answer.
 */
fun DownloadRepository.isProgramValid(program: DownloadAlbumProgramEntity) = DownloadRepository.isProgramValid(program)

fun DownloadDetailViewModel.updateSelection(item: DownloadAlbumProgramEntity) = toggleSelection(item)

// DownloadManageActivity: albums are picked by their pendingState (1 = picked), kept in the view model's downloading map
fun com.md.fm.feature.album.viewmodel.DownloadViewModel.selectAlbum(album: app.model.DownloadedAlbumInfoEntity) {
    // xor 1 flips only the lowest bit: 0 becomes 1 and 1 becomes 0. The flip must come before
    // updateDownloadingItem so the map gets the new state.
    album.pendingState = album.pendingState xor 1
    updateDownloadingItem(album)
}

fun com.md.fm.feature.album.viewmodel.DownloadViewModel.deleteAlbum(album: app.model.DownloadedAlbumInfoEntity) =
    removeDownloadedAlbum(album)

/** The title bar's right text for each selection state. */
val com.md.fm.feature.album.viewmodel.DownloadViewModel.requestStatus
    get() = storageState.map {
        // Null and any state other than these two show the manage text.
        when (it) {
            is UiState.PartialSelectionState -> com.md.fm.feature.album.R.string.select_all
            is UiState.AllSelectedState -> com.md.fm.feature.album.R.string.unselect_all
            else -> com.md.fm.feature.album.R.string.manage
        }
    }

// LiveDataObserverDispatcher: the picked albums of DownloadManageActivity, a category's attributes, the consume page of TradeDetailActivity
val com.md.fm.feature.album.databinding.ActivityDownloadBinding.deleteButton get() = deleteText
val com.md.fm.feature.album.viewmodel.DownloadViewModel.uiState get() = storageState
/**
 * This sets value directly, so it must be called on the main thread.
 */
fun com.md.fm.feature.album.viewmodel.DownloadViewModel.updateUIState(state: UiState) { storageState.value = state }
val com.md.fm.feature.discovery.databinding.ActivityCategorySecondaryBinding.backgroundImage get() = ivTopBg
val com.md.fm.feature.wallet.viewmodel.TradeDetailViewModel.pageType get() = tabType

fun com.md.fm.feature.album.adapter.DownloadManageAdapter.submitList(albums: List<app.model.DownloadedAlbumInfoEntity>?) =
    setList(albums)

/** Shows the picked state of each album again. */
fun com.md.fm.feature.album.adapter.DownloadManageAdapter.updateItem(picked: HashMap<Int, app.model.DownloadedAlbumInfoEntity>?) =
    notifyItemRangeChanged(0, itemCount, "select")

// DownloadingActivity
fun com.md.fm.feature.album.adapter.DownloadingAdapter.submitList(programs: List<DownloadAlbumProgramEntity>?) = setList(programs)

fun com.md.fm.feature.album.viewmodel.DownloadingViewModel.startDownLoadTask(program: DownloadAlbumProgramEntity) =
    startDownload(program, true)

fun com.md.fm.feature.album.viewmodel.DownloadingViewModel.pauseDownloadTask(program: DownloadAlbumProgramEntity) =
    stopDownload(program)

fun com.md.fm.feature.album.viewmodel.DownloadingViewModel.cancelAllDownloads() = removeAll()

/** Called while the downloads run (state 0): stops them all and sets state 1. */
fun com.md.fm.feature.album.viewmodel.DownloadingViewModel.pauseAllDownloads() = toggleAll()

/** Reloads the list of unfinished downloads. */
fun com.md.fm.feature.album.viewmodel.DownloadingViewModel.updateData() {
    // viewModelScope runs on the main dispatcher, so setting value here is allowed; the load is
    // cancelled when the ViewModel is cleared.
    viewModelScope.launch {
        mutableDownloads.value = repository.downloadAlbumProgramDao.getUnfinishedPrograms()
    }
}

fun com.md.fm.core.ui.base.BaseActivity.showError(message: String) = com.md.fm.core.ui.ext.showToastText(message)

// DetailActivity
fun com.md.fm.feature.album.viewmodel.DetailViewModel.updateSubscribeStatus(subscribed: Boolean, isBounce: Boolean) =
    updateSubscribeState(subscribed, isBounce)

val com.md.fm.core.player.media.PlayerManager.currentAlbumProgram get() = programDetail

/** The mobile-traffic alert is a bottom sheet. */
fun com.md.fm.feature.album.fragment.MobileTrafficAlertFragment.show(manager: androidx.fragment.app.FragmentManager) =
    showSheet(manager)

/** The confirm dialog as the download screens call it: message, the confirm action, the cancel text. */
fun androidx.appcompat.app.AppCompatActivity.showConfirmDialog(message: String, positiveAction: () -> Unit, negativeButtonText: String) =
    showCoreConfirmDialog(message, positiveAction = positiveAction, negativeButtonText = negativeButtonText)

@JvmName("showConfirmDialogFor")
fun showConfirmDialog(
    activity: androidx.appcompat.app.AppCompatActivity,
    message: String,
    positiveAction: () -> Unit,
    negativeButtonText: String,
) = activity.showConfirmDialog(message, positiveAction, negativeButtonText)

// PlayerActivity's branches of the merged lambdas
fun com.md.fm.feature.album.viewmodel.PlayerViewModel.playMedia(bundle: android.os.Bundle?) =
    com.md.fm.feature.album.viewmodel.PlayerViewModel.playMedia(this, extras = bundle)

fun PlayerActivity.updatePlaybackState(
    state: android.support.v4.media.session.PlaybackStateCompat,
    timingMode: com.md.fm.core.player.media.TimingMode?,
) = updateTimingDisplay(state, timingMode)

/** Whether load more stays on after this page: a search's first page (a refresh) turns it on. */
fun app.model.ListResult<*>.hasNext() = isRefresh
