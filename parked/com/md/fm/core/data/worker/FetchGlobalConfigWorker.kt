package com.md.fm.core.data.worker

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import api.PublicApi
import com.blankj.utilcode.util.e
import com.blankj.utilcode.util.f
import com.blankj.utilcode.util.y_2
import com.md.fm.core.common.getAppContext
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.manager.AgreementUrls
import com.md.fm.core.data.model.bean.GlobalConfigBean
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import di.EntryPointHelper
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.nio.ByteBuffer
import java.nio.channels.FileChannel

class FetchGlobalConfigWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ApiServiceProvider {
        val apiService: PublicApi
    }

    override suspend fun doWork(): Result {

        val result = runCatching {
            val cache = e.b()
            if (cache != null && cache is GlobalConfigBean) {
                AgreementUrls.agreementState.postValue(true)
                var globalConfig = if (AgreementUrls.globalConfig == null) {
                    cache.globalConfig
                } else {
                    cache.globalConfig
                }
                AgreementUrls.globalConfig = globalConfig
                cache.payConfig
            }

            EntryPointHelper.getEntryPoint(getAppContext(), ApiServiceProvider::class.java)
                .apiService
                .getGlobalConfig().response as GlobalConfigBean
        }
        result.getOrNull()?.let {
            AgreementUrls.agreementState.postValue(true)
            AgreementUrls.globalConfig = it.globalConfig
            it.payConfig

            val diskCache = e.a()
            var objectStream: ObjectOutputStream? = null
            val bytes: ByteArray? = try {
                val byteStream = ByteArrayOutputStream()
                objectStream = ObjectOutputStream(byteStream)
                objectStream.writeObject(it)
                byteStream.toByteArray()
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            } finally {
                try {
                    objectStream?.close()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
            }

            if (bytes != null) {
                val manager: f.b? = diskCache.a()
                if (manager != null) {
                    try {
                        manager.g.join()
                    } catch (ex: InterruptedException) {
                        ex.printStackTrace()
                    }
                    // Store the serialized config as a disk cache entry
                    val file = File(manager.f, "cdu_se_-897942560")
                    if (file.exists()) {
                        manager.b.addAndGet(-1)
                        manager.a.addAndGet(-file.length())
                    }
                    if (!y_2.a(file)) {
                        Log.e("FileIOUtils", "create file <$file> failed.")
                    } else {
                        var channel: FileChannel? = null
                        try {
                            channel = FileOutputStream(file, false).channel
                            if (channel == null) {
                                Log.e("FileIOUtils", "fc is null.")
                            } else {
                                channel.position(channel.size())
                                channel.write(ByteBuffer.wrap(bytes))
                                channel.force(true)
                            }
                        } catch (ex: IOException) {
                            ex.printStackTrace()
                        } finally {
                            if (channel != null) {
                                try {
                                    channel.close()
                                } catch (ex: IOException) {
                                    ex.printStackTrace()
                                }
                            }
                        }
                    }
                    val now = System.currentTimeMillis()
                    file.setLastModified(now)
                    manager.e[file] = now
                    manager.b.addAndGet(1)
                    manager.a.addAndGet(file.length())
                    // Evict the least recently used entries while over the count or size limit
                    while (manager.b.get() > manager.d || manager.a.get() > manager.c) {
                        val sizeCounter = manager.a
                        var removedLength = 0L
                        if (!manager.e.isEmpty()) {
                            var oldestTime = Long.MAX_VALUE
                            val entries = manager.e.entries
                            var oldestFile: File? = null
                            synchronized(manager.e) {
                                for (entry in entries) {
                                    val value = entry.value
                                    if (value < oldestTime) {
                                        oldestFile = entry.key
                                        oldestTime = value
                                    }
                                }
                            }
                            val fileToDelete = oldestFile
                            if (fileToDelete != null) {
                                val length = fileToDelete.length()
                                if (fileToDelete.delete()) {
                                    manager.e.remove(fileToDelete)
                                    removedLength = length
                                }
                            }
                        }
                        sizeCounter.addAndGet(-removedLength)
                        manager.b.addAndGet(-1)
                    }
                }
            }

            LogUtils.i("doWork success")
            return Result.success()
        } ?: run {
            return Result.failure()
        }
    }
}
