package com.md.fm.feature.album.activity

import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import com.md.fm.core.data.model.bean.DownloadAlbumBean
import com.md.fm.core.data.repository.DownloadRepository
import com.md.fm.core.ui.activity.BaseVmActivity
import com.md.fm.core.ui.viewmodel.UiState
import com.md.fm.feature.album.viewmodel.DownloadDetailViewModel
import com.md.fm.feature.album.viewmodel.SubscribeViewModel

/*
 * Names the album screens (A-D) use for members that stand in the tree under another name.
 */

/** The title bar's right text: the screens handle it in onViewReady. */
fun BaseVmActivity.onViewClick() = onViewReady()

val DownloadDetailViewModel.error get() = errorMessage
val DownloadDetailViewModel.loading get() = mutableLoading

val DownloadAlbumBean.isNormal get() = isNormal()

fun DownloadRepository.isProgramValid(program: DownloadAlbumProgramEntity) = DownloadRepository.isProgramValid(program)

var SubscribeViewModel.uiState: UiState?
    get() = uiStateLive.value
    set(value) {
        value?.let { setUiState(it) }
    }

fun DownloadDetailViewModel.updateSelection(item: DownloadAlbumProgramEntity) = toggleSelection(item)
