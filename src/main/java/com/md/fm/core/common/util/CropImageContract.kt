/*
 * Activity result contract that launches a UCrop screen for a source image and returns whether
 * cropping succeeded, together with the output Uri. createIntent takes the output Uri from
 * CropParams or creates a new one, stores it in outputUri and builds the UCrop intent. parseResult
 * falls back to that stored Uri, so the same instance must run createIntent before parseResult.
 */
package com.md.fm.core.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.contentValuesOf
import androidx.core.content.FileProvider
import com.md.fm.core.common.ext.LogUtils
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * 裁剪图片
 *
 * Output: Pair<Boolean, Uri?>
 */
class CropImageContract : ActivityResultContract<CropParams, Pair<Boolean, Uri?>>() {

    /**
     * Written by each createIntent call and read by parseResult, so it holds only the target of
     * the latest launch.
     */
    private var outputUri: Uri? = null

    override fun createIntent(context: Context, input: CropParams): Intent {
        // sourceUri为选择的图片，outputUri为截取完图片后的输出Uri
        val sourceUri = input.uri ?: Uri.EMPTY
        // When no output Uri is given, a file name is built from the current time plus the
        // extension that matches the source's MIME type.
        val currentOutputUri = input.outputUri ?: run {
            val mime = context.contentResolver.getType(sourceUri)
            val fileName = "${System.currentTimeMillis()}.${
                MimeTypeMap.getSingleton().getExtensionFromMimeType(mime)}"
            // On Android 10 and later, a MediaStore row under DCIM is inserted, and insert may
            // return null. Older versions use a FileProvider Uri in the cache directory, which
            // needs a provider with the matching authority.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentValues = contentValuesOf(
                    MediaStore.Images.Media.DISPLAY_NAME to fileName,
                    MediaStore.Images.Media.MIME_TYPE to mime,
                    MediaStore.Images.Media.RELATIVE_PATH to Environment.DIRECTORY_DCIM
                )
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
        }
        outputUri = currentOutputUri
        LogUtils.debug("sourceUri: $sourceUri, outputUri: $currentOutputUri")
        val options = UCrop.Options().apply {
            setHideBottomControls(true)     // 隐藏底部工具
            setCompressionFormat(input.outputFormat)
            setCircleDimmedLayer(input.showCircleLayer)
            withAspectRatio(input.aspectX, input.aspectY)   // 设置比例
            withMaxResultSize(input.outputX, input.outputY) // 设置结果尺寸
        }
        return UCrop.of(sourceUri, outputUri ?: Uri.EMPTY)
            .withOptions(options)
            .getIntent(context)
            .setPackage(context.packageName)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Boolean, Uri?> {
        val success = resultCode == Activity.RESULT_OK
        // When cropping fails, the intent is null or UCrop gives no output, the Uri prepared in
        // createIntent is returned instead.
        val uri = intent
            ?.takeIf { success }
            ?.let { UCrop.getOutput(it) }
            ?: outputUri

        return Pair(success, uri)
    }
}
