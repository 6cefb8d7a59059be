/*
 * Runs UploadPlayHistoryWork.doWork directly, with hand-built WorkerParameters that carry one
 * album, program, play duration and timestamp. It checks the request the worker makes and the
 * Result it returns. The worker is expected to get its UserApi from the application's generated
 * component. For that reason the test application implements GeneratedComponentManager and answers
 * with a component that provides a reflective UserApi. The proxy and the tests share the
 * companion's answer and sent: a test sets answer before running the worker and reads sent
 * afterwards.
 */
package com.md.fm.core.player.media

import android.content.Context
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import api.UserApi
import com.md.fm.core.common.BaseApp
import com.md.fm.core.data.model.bean.ApiResponse
import com.md.fm.core.data.model.bean.ErrorResponse
import com.md.fm.core.data.model.bean.NormalResponseBean
import com.md.fm.core.data.model.bean.SaveMyListenReq
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.Executors

/** The worker sends its one listening record to saveMyListen and asks for a retry when the server refuses it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = UploadPlayHistoryWorkTest.TestApp::class)
class UploadPlayHistoryWorkTest {


    /**
     * Robolectric creates this class as the application for every test here, through the Config
     * annotation above.
     */
    class TestApp : BaseApp(), GeneratedComponentManager<Any> {
        /**
         * The proxy accepts only saveMyListen; any other UserApi call fails its check.
         */
        private val api = Proxy.newProxyInstance(UserApi::class.java.classLoader, arrayOf(UserApi::class.java)) { _, method, args ->
            check(method.name == "saveMyListen") { method.name }
            // sent and answer belong to the companion, so the proxy inside the application and the
            // test methods read and write the same values.
            sent = args[0] as SaveMyListenReq
            answer
        } as UserApi
        private val component = object : GeneratedComponent, UploadPlayHistoryWork.DependencyProvider {
            // The provider's property is named playHistoryDao but hands out the UserApi proxy.
            override val playHistoryDao: UserApi get() = api
        }

        /**
         * Returns the object above, which implements both Hilt's GeneratedComponent and the
         * worker's DependencyProvider.
         */
        override fun generatedComponent(): Any = component
    }

    companion object {
        /**
         * This empty ApiResponse is only the initial value; each test assigns its own answer
         * before calling work().
         */
        var answer: ApiResponse<NormalResponseBean> = ApiResponse()
        var sent: SaveMyListenReq? = null
    }

    private val app get() = RuntimeEnvironment.getApplication() as TestApp

    /**
     * runBlocking lets a plain test method call the suspend doWork and returns its Result.
     */
    private fun work(): ListenableWorker.Result = runBlocking {
        // The four input values traced into the expected record: album 7, program 11, duration
        // 42.5 and timestamp 1000.
        val input = workDataOf(
            UploadPlayHistoryWork.KEY_ALBUM_ID to 7, UploadPlayHistoryWork.KEY_PROGRAM_ID to 11,
            UploadPlayHistoryWork.KEY_PLAY_DURATION to 42.5f, UploadPlayHistoryWork.KEY_TIMESTAMP to 1000L
        )
        // Only the input data matters here; the executors, the task executor, the factory and the
        // updaters just satisfy the constructor. The progress and foreground updaters throw, so a
        // worker that reports progress or asks to run in the foreground fails the test.
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            Executors.newSingleThreadExecutor(), Dispatchers.Unconfined,
            WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), object : WorkerFactory() {
                // The factory never creates a worker, because the worker is constructed directly
                // below.
                override fun createWorker(c: Context, name: String, p: WorkerParameters): ListenableWorker? = null
            },
            ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") }
        )
        // doWork is called straight, without WorkManager, so no constraints, scheduling or retries
        // by the library take part.
        UploadPlayHistoryWork(app, params).doWork()
    }

    @Test
    fun uploadsTheRecordOfItsInput() {
        answer = ApiResponse(NormalResponseBean())
        assertEquals(ListenableWorker.Result.success(), work())
        // The request must hold exactly one record. Its arguments run in the constructor's order:
        // SAVE, timestamp 1000, program 11, album 7 and duration 42.5.
        assertEquals(
            listOf(SaveMyListenReq.MyListenReq(SaveMyListenReq.SAVE, 1000L, 11, 7, 42.5f)),
            sent!!.list
        )
    }

    @Test
    fun retriesWhenTheServerRefuses() {
        // An ApiResponse carrying an error response counts as a refusal, and the worker must
        // answer retry rather than failure or success.
        answer = ApiResponse(errorResponse = ErrorResponse())
        assertEquals(ListenableWorker.Result.retry(), work())
    }
}
