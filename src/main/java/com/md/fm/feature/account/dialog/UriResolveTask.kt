package com.md.fm.feature.account.dialog

import android.app.Activity
import android.net.Uri
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.common.util.CropParams
import java.io.File

/**
 * Google Photos hands out content URIs that the crop screen cannot open later: copy the picked image into the
 * app's cache off the main thread, then launch the crop with the copy.
 */
class UriResolveTask(
    private val activity: Activity?,
    private val uri: Uri,
    private val launcherHolder: LauncherHolder,
) : Runnable {
    override fun run() {
        // A null activity ends the task without copying or launching.
        val activity = activity ?: return
        // The timestamp keeps each pick in its own cache file.
        val copy = File(activity.cacheDir, "pick_${System.currentTimeMillis()}.jpg")
        runCatching {
            // A null stream from openInputStream becomes a failure through error, logged below
            // instead of launching.
            activity.contentResolver.openInputStream(uri)?.use { input ->
                copy.outputStream().use { input.copyTo(it) }
            } ?: error("cannot open $uri")
        }.onSuccess {
            // The crop launcher is started on the main thread.
            activity.runOnUiThread {
                launcherHolder.launcher.launch(CropParams(showCircleLayer = true, uri = Uri.fromFile(copy)))
            }
        }.onFailure {
            LogUtils.logError("pickMedia, copy failed: ${it.message}")
        }
    }
}
