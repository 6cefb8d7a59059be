/*
 * Models a download's lifecycle as a closed set of states: idle, pending, downloading with byte
 * counts and progress, paused, completed with file path and size, or failed with a message.
 * Because the interface is sealed, a `when` over it needs no else branch.
 */
package com.md.fm.core.data.model.bean

sealed interface DownloadState {

    /**
     * 下载完成
     */
    data class Completed(
        val filePath: String,
        val totalBytes: Long
    ): DownloadState

    /**
     * 错误
     */
    data class Error(val message: String): DownloadState

    /**
     * 下载中
     */
    data class Downloading(
        val soFarBytes: Long,
        val totalBytes: Long,
        val progress: Int
    ): DownloadState

    /**
     * 闲暇中
     */
    object Idle: DownloadState

    /**
     * 程序暂停中
     */
    object Paused: DownloadState

    /**
     * 队列中
     */
    object Pending : DownloadState

    /**
     * Factory helpers, one per state. The object states return the same instance on every call, so
     * callers can compare them by identity.
     */
    companion object {
        fun onIdle() = Idle

        fun onPause() = Paused

        fun onPending() = Pending

        fun onDownloading(soFarBytes: Long, totalBytes: Long, progress: Int): Downloading
                = Downloading(soFarBytes, totalBytes, progress)

        fun onError(message: String)  = Error(message)

        fun onComplete(filePath: String, totalBytes: Long)
                = Completed(filePath, totalBytes)


    }
}
