package com.md.fm.core.data.util

import android.os.Build
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.d
import com.blankj.utilcode.util.m
import com.md.fm.core.common.getAppContext
import com.md.fm.core.data.manager.MmkvStore
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.data.model.bean.DeviceInfo
import com.md.fm.core.common.network.NetworkUtils
import utils.DeviceIdUtils
import java.util.Locale

object DeviceInfoUtil {

    fun getDeviceInfo(): DeviceInfo {
        return DeviceInfo(
            userId = UserManager.currentUser?.userId ?: UserManager.anonymousUser?.userId
            ?: -1,
            anonymousId = UserManager.anonymousUser?.userId ?: -1,
            carrier = "",
            country = Locale.getDefault().country,
            language = Locale.getDefault().language,
            SDK = "${Build.VERSION.SDK_INT}_${Build.VERSION.RELEASE}",
            OS = 1,
            appVersion = d.a(),
            IMEI = DeviceIdUtils.getDeviceId().ifEmpty { DeviceUtils.getUniqueDeviceId() },
            screen = "${ScreenUtils.getScreenWidth()}x${ScreenUtils.getScreenHeight()}",
            MAC = m.a(),
            AKA = MmkvStore.getString(
                "key_first_install_channel",
                ""
            ) ?: "",
            AID = getAppContext().packageName,
            IDFA = "",
            jailbreak = -1,
            firstInstallTime = MmkvStore.getLong("key_first_install_time"),
            updateInstallTime = MmkvStore.getLong("key_update_install_time"),
            netType = NetworkUtils.getNetWorkType(getAppContext()),
            clientType = 1,
            PH = DeviceUtils.getModel(),
            Manufacturer = Build.MANUFACTURER,
        )
    }
}
