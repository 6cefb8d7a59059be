package com.md.fm.core.player.media

import com.md.fm.core.common.getAppContext
import com.md.fm.core.data.download.FetchProgramDetailCall
import com.md.fm.core.data.model.bean.AlbumProgramDetailBean
import dagger.hilt.android.EntryPointAccessors
import java.io.File

/** The downloaded copy of a program (Room download_album_programs, status done), which the player prefers to the network. */
internal object DownloadedPrograms {
    /**
     * Any failure of the lookup counts as not downloaded. So does a row whose file path is null or
     * whose file no longer exists.
     */
    private suspend fun completed(albumId: Int, programId: Int) =
        runCatching {
            EntryPointAccessors.fromApplication(getAppContext(), FetchProgramDetailCall.DownloadServices::class.java)
                .albumApi.getCompletedProgram(albumId, programId)
        }.getOrNull()?.takeIf { it.filepath != null && File(it.filepath!!).exists() }

    /** The downloaded file of the program, or null. */
    suspend fun filepath(albumId: Int, programId: Int): String? = completed(albumId, programId)?.filepath

    /**
     * Without the network: the program's detail from its download, or null when it is not downloaded. A downloaded program
     * plays: a paid one is downloaded only once bought.
     */
    suspend fun detail(albumId: Int, programId: Int): AlbumProgramDetailBean? = completed(albumId, programId)?.let {
        // isPlay is always 1, and hasPayed is 1 for any non-zero payType. Without a program url,
        // the player plays the filepath.
        AlbumProgramDetailBean(id = it.id, albumId = it.albumId, name = it.name, duration = it.duration, payType = it.payType,
            isPlay = 1, hasPayed = if (it.payType != 0) 1 else 0, filepath = it.filepath)
    }
}
