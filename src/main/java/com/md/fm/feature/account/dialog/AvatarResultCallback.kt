/*
 * Handles the result of picking an avatar image. The Boolean in the pair asks for cropping and the
 * Uri is the picked image. Both constructor values are untyped and are cast on every call, to a
 * crop launcher and to an AccountAvatarDialog.
 */
package com.md.fm.feature.account.dialog

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import com.google.android.datatransport.Priority
import com.md.fm.core.common.getAppContext
import com.md.fm.core.common.util.CropParams
import com.md.fm.core.common.util.FileUtils

class AvatarResultCallback(val primary: Any, val secondary: Any) : ActivityResultCallback<Pair<Boolean, Uri?>> {

    /**
     * 回调结果
     * @param result 返回的结果 Pair包括bool值和Uri
     * 需要裁剪时打开裁剪的页面，否则交给 FileUtils 处理后退出
     */
    override fun onActivityResult(result: Pair<Boolean, Uri?>) {
        val launcher = primary as ActivityResultLauncher<CropParams>
        val dialog = secondary as AccountAvatarDialog
        val needCrop = result.first
        val uri = result.second
        // Cropping needs both a true flag and a non-null Uri, so a result of (true, null) takes
        // the else branch.
        if (needCrop && uri != null) {
            // The crop page is told to show a circular layer over the image.
            launcher.launch(CropParams(showCircleLayer = true, uri = uri))
        } else {
            // The Uri, which may be null here, goes to FileUtils.deleter before the dialog is
            // dismissed.
            FileUtils.deleter.deleteUri(getAppContext(), uri)
            dialog.dismiss()
        }
    }
}
