/*
 * Type-check helpers over DownloadState, one per state, each a plain is-check. The JvmName lets
 * Java call them as static methods on DownloadStateKt.
 */
@file:JvmName("DownloadStateKt")

package com.md.fm.core.data.model.bean

fun DownloadState.isCompleted(): Boolean {
    return this is DownloadState.Completed
}

fun DownloadState.isDownloading(): Boolean {
    return this is DownloadState.Downloading
}

fun DownloadState.isError(): Boolean {
    return this is DownloadState.Error
}

fun DownloadState.isIdle(): Boolean {
    return this is DownloadState.Idle
}

fun DownloadState.isPaused(): Boolean {
    return this is DownloadState.Paused
}

fun DownloadState.isPending() : Boolean {
    return this is DownloadState.Pending
}
