package com.md.fm.feature.album.activity

/**
 * Download states as DownloadAlbumProgramEntity.downloadStatus stores them
 * (0 failed, 1 complete, 2 downloading, 3 stopped); a waiting task is stored as downloading with nothing loaded yet.
 */
object DownloadStatusEnum {
    const val FAIL = 0
    const val COMPLETE = 1
    const val DOWNLOADING = 2
    /**
     * Same value as DOWNLOADING, so in a when over the status only the first of the two branches
     * matches.
     */
    const val WAITING = 2
    const val PAUSE = 3
}
