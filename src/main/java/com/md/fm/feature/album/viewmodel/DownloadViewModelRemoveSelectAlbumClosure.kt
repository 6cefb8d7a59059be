/*
 * For each album in the view model's downloading map, removes its pending downloads and its
 * downloaded record, then passes the map's keys to the callback and empties the map. A loading
 * event is posted first and dismissed at the end, even when a step throws.
 */
package com.md.fm.feature.album.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class DownloadViewModelRemoveSelectAlbumClosure(
    private val viewModel: DownloadViewModel,
    private val removeSuccess: (List<Int>) -> Any?
) : suspend (CoroutineScope) -> Unit {

    // Xoá các được chọn
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.events.showLoading.postValue("")
            viewModel.mutableDownloadingMap.value?.forEach {
                viewModel.downloadingRepository.removeDownloadByAlbum(it.value.id)
                viewModel.repository.removeDownloadedAlbum(it.value)
            }
            // Keys are read here, before the clear below, so the callback gets the removed keys
            // rather than an empty list.
            viewModel.mutableDownloadingMap.value?.let {
                removeSuccess(it.keys.toList())
            }
            viewModel.mutableDownloadingMap.value?.clear()
            // Setting the same map back makes observers see the clear, which the in-place clear
            // alone does not signal.
            viewModel.mutableDownloadingMap.value = viewModel.mutableDownloadingMap.value
            viewModel.events.dismissLoading.postValue(true)
        } catch (e: Exception) {
            e.printStackTrace()
            // Dismissing here too keeps the loading event from staying shown after a failure.
            viewModel.events.dismissLoading.postValue(true)
        }
    }
}
