/*
 * Builds a new DeviceInfo snapshot on each call. It reads the signed-in and anonymous users,
 * locale, OS build, app version, screen size, channel, stored install times and network type.
 * Nothing is cached, so every value reflects the moment of the call.
 */
package com.md.fm.core.data.util

import android.os.Build
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import app.util.DeviceId
import com.blankj.utilcode.util.AppUtils
import com.md.fm.core.common.getAppContext
import com.md.fm.core.data.manager.MmkvStore
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.data.model.bean.DeviceInfo
import com.md.fm.core.common.network.NetworkUtils
import java.util.Locale

object DeviceInfoUtil {

    /**
     * userId prefers the current user, then the anonymous user, then -1, while anonymousId ignores
     * the current user. osVersion joins SDK level and release, so 33 and "13" give "33_13", and
     * resolution reads like "1080x2400".
     */
    fun getDeviceInfo(): DeviceInfo {
        // deviceId falls back to DeviceUtils' unique id only when DeviceId returns an empty
        // string. location, pushId, os, versionType and shellType are sent as fixed values.
        return DeviceInfo(
            userId = UserManager.currentUser?.userId ?: UserManager.anonymousUser?.userId
            ?: -1,
            anonymousId = UserManager.anonymousUser?.userId ?: -1,
            location = "",
            country = Locale.getDefault().country,
            language = Locale.getDefault().language,
            osVersion = "${Build.VERSION.SDK_INT}_${Build.VERSION.RELEASE}",
            os = 1,
            appVersion = AppUtils.getAppVersionName(),
            deviceId = DeviceId.getDeviceId().ifEmpty { DeviceUtils.getUniqueDeviceId() },
            resolution = "${ScreenUtils.getScreenWidth()}x${ScreenUtils.getScreenHeight()}",
            channel = ChannelUtil.getChannel(),
            firstChannel = MmkvStore.getString(
                "key_first_install_channel",
                ""
            ) ?: "",
            packageName = getAppContext().packageName,
            pushId = "",
            versionType = -1,
            devCreateTimestamp = MmkvStore.getLong("key_first_install_time"),
            devUpdateTimestamp = MmkvStore.getLong("key_update_install_time"),
            netType = NetworkUtils.getNetWorkType(getAppContext()),
            shellType = 1,
            phoneModel = DeviceUtils.getModel(),
            phoneProducer = Build.MANUFACTURER,
        )
    }
}
