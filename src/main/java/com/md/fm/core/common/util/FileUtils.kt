/*
 * Holds one shared UriDeleter that removes a file by its Uri. Content Uris go through the
 * ContentResolver and all other Uris through direct file deletion. Failures are logged rather than
 * thrown.
 */
package com.md.fm.core.common.util

import android.app.Application
import android.content.ContentResolver
import android.net.Uri
import androidx.core.net.toFile
import com.md.fm.core.common.ext.LogUtils

object FileUtils {
    val deleter = UriDeleter()

    class UriDeleter {
        fun deleteUri(context: Application, uri: Uri?) {
            uri ?: return
            // A null uri does nothing. onSuccess runs whenever no exception is thrown, whatever
            // the delete call returned.
            runCatching {
                if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                    context.contentResolver.delete(uri, null, null)
                } else {
                    uri.toFile().delete()
                }
            }.onSuccess {
                LogUtils.info("deleteUri success, uri: $uri")
            }.onFailure {
                it.message?.let { msg ->
                    LogUtils.error(msg)
                }
            }
        }
    }

}
