/*
 * Activity result contract that launches the system camera to save a JPEG at a Uri it creates,
 * then reports whether capture succeeded together with that Uri. createIntent stores the Uri in
 * pictureUri and parseResult returns it, so the same instance must handle both calls in that
 * order.
 */
package com.md.fm.core.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.contentValuesOf
import androidx.core.content.FileProvider
import com.md.fm.core.common.ext.LogUtils
import java.io.File

/**
 * 拍照
 *
 * Output：Pair<Boolean, Uri?>
 */
class TakePictureContract : ActivityResultContract<Unit, Pair<Boolean, Uri?>>() {

    private var pictureUri: Uri? = null

    override fun createIntent(context: Context, input: Unit): Intent {
        // The time-based name keeps successive captures apart unless two are made in the same
        // millisecond.
        val fileName = "${System.currentTimeMillis()}.jpg"
        val currentPictureUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = contentValuesOf(
                MediaStore.Images.Media.DISPLAY_NAME to fileName,
                MediaStore.Images.Media.MIME_TYPE to "image/jpeg",
                MediaStore.Images.Media.RELATIVE_PATH to Environment.DIRECTORY_DCIM
            )
            // The external MediaStore volume is used when it is mounted, otherwise the internal
            // one.
            val outputUri = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            } else {
                MediaStore.Images.Media.INTERNAL_CONTENT_URI
            }
            context.contentResolver.insert(outputUri, contentValues)
        } else {
            val mediaPath = context.externalCacheDir ?: context.cacheDir
            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider",
                File(mediaPath.absolutePath, fileName))
        }
        pictureUri = currentPictureUri
        // EXTRA_OUTPUT makes the camera write its image to this Uri, so the result intent is never
        // consulted.
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, currentPictureUri)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Boolean, Uri?> {
        val success = resultCode == Activity.RESULT_OK
        LogUtils.debug("TakePicture, success: $success, uri : $pictureUri")
        // On cancel the Uri still comes back, with success false, and the MediaStore row or file
        // made in createIntent is not removed here.
        return Pair(success, pictureUri)
    }
}
