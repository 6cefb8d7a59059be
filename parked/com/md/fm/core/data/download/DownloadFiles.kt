package com.md.fm.core.data.download

import android.app.Application
import com.blankj.utilcode.util.j_2
import java.io.File

fun getDownloadDir(context: Application, albumId: Int): File {
    val downloadDir = File("${context.filesDir}/download/${albumId}")
    j_2.a(downloadDir)
    return downloadDir
}
