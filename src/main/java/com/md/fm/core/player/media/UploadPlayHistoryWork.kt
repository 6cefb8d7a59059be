/*
 * Sends one listening record to the user's listening history when WorkManager runs this work. The
 * record is read from the input data under the companion's keys, wrapped in a one-item list, and
 * sent through the UserApi obtained from a Hilt entry point.
 */
package com.md.fm.core.player.media

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import api.UserApi
import com.md.fm.core.data.model.bean.SaveMyListenReq
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/** Uploads one listening record (album, program, seconds played, when) to the user's listening history. */
class UploadPlayHistoryWork(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DependencyProvider {
        val playHistoryDao: UserApi
    }

    /**
     * Missing keys fall back to the current time for the timestamp, 0 for both ids and 0f for the
     * duration.
     */
    override suspend fun doWork(): Result {
        val record = SaveMyListenReq.MyListenReq(
            SaveMyListenReq.SAVE,
            inputData.getLong(KEY_TIMESTAMP, System.currentTimeMillis()),
            inputData.getInt(KEY_PROGRAM_ID, 0),
            inputData.getInt(KEY_ALBUM_ID, 0),
            inputData.getFloat(KEY_PLAY_DURATION, 0f)
        )
        // Any thrown error becomes null here, which then ends in a retry.
        val response = runCatching {
            EntryPointAccessors.fromApplication(applicationContext, DependencyProvider::class.java)
                .playHistoryDao.saveMyListen(SaveMyListenReq(listOf(record)))
        }.getOrNull()
        // Retry asks WorkManager to run the work again later, so a failed or unsuccessful upload
        // is not dropped.
        return if (response?.isSuccess == true) Result.success() else Result.retry()
    }

    companion object {
        const val KEY_ALBUM_ID = "albumId"
        const val KEY_PROGRAM_ID = "programId"
        const val KEY_PLAY_DURATION = "playDuration"
        const val KEY_TIMESTAMP = "timestamp"
    }
}
