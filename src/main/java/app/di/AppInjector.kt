package app.di

import app.download.db.DownloadAlbumDao
import com.md.fm.core.common.viewmodel.AppViewModel
import com.md.fm.core.data.repository.DownloadRepository
import com.md.fm.core.data.viewmodel.EventViewModel
import com.md.fm.core.player.media.MusicServiceClient

/** The application's injector: the app-wide objects the component hands out (Hilt_App casts the component to it). */
interface AppInjector {
    val appViewModel: AppViewModel
    val eventViewModel: EventViewModel
    val musicServiceClient: MusicServiceClient
    /**
     * These hand out a DownloadRepository and a DownloadAlbumDao, whatever the member names
     * suggest.
     */
    val albumRepository: DownloadRepository
    val playHistoryRepositoryDao: DownloadAlbumDao
}
