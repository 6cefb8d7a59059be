/*
 * Resolves an album's download folder, creating it if absent; for example, albumId 7 gives
 * filesDir/download/7.
 */
package com.md.fm.core.data.download

import android.app.Application
import com.blankj.utilcode.util.FileUtils
import java.io.File

fun getDownloadDir(context: Application, albumId: Int): File {
    val downloadDir = File("${context.filesDir}/download/${albumId}")
    FileUtils.createOrExistsDir(downloadDir)
    return downloadDir
}
