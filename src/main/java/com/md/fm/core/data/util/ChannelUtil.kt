package com.md.fm.core.data.util

import android.content.pm.PackageManager
import com.md.fm.core.common.getAppContext

object ChannelUtil {
    /** The distribution channel: the application's UMENG_CHANNEL meta-data, empty when the manifest has none. */
    fun getChannel(): String {
        val context = getAppContext()
        // Without GET_META_DATA the returned metaData is null and the channel would always read as
        // empty.
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // A value under the key that is not a string also reads as empty.
        return info.metaData?.getString("UMENG_CHANNEL") ?: ""
    }
}
