/*
 * Creates and stores an anonymous user for this device. The companion builds the request from
 * device info and four hashed identifiers: a generated id, the MAC, the Android ID and a random
 * UUID. It also adds the trimmed model name and the manufacturer. createAnonymousUserIfMissing
 * checks the DAO and a shared flag on UserManager before enqueuing that request.
 * saveAnonymousUserData writes a returned user to the DAO on the IO dispatcher.
 */
package com.md.fm.core.data.repository

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import api.UserApi
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.Utils
import com.md.fm.core.data.model.bean.AnonymousUserBean
import com.md.fm.core.data.db.table.AnonymousUserEntity
import com.md.fm.core.data.model.bean.CreateAnonymousUserReq
import com.md.fm.core.data.util.IdGenerator
import com.md.fm.core.data.util.DeviceInfoUtil
import app.download.db.AnonymousUserDao
import com.md.fm.core.data.manager.AnonymousUserCallback
import com.md.fm.core.data.manager.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.util.StringUtils
import java.util.UUID

/**
 * 匿名用户的仓库类
 */
class AnonymousUserRepository(
    private val anonUserDaoDao: AnonymousUserDao,
    private val userService: UserApi
) {
    companion object {
        /**
         * 构建包含设备信息的匿名用户创建请求
         */
        fun createAnonymousUserRequest(): CreateAnonymousUserReq {
            val deviceInfo = DeviceInfoUtil.getDeviceInfo()
            // Every identifier goes through the same StringUtils.hash with 14 before it is sent.
            val id = StringUtils.hash(14, IdGenerator.newId())

            var mac = DeviceUtils.getMacAddress()
            if (TextUtils.isEmpty(mac)) {
                // Only reached when the first MAC lookup is empty; if wifi is already on, no retry
                // happens and the empty value is hashed.
                var wifiManager = Utils.getApp().getSystemService(Context.WIFI_SERVICE) as WifiManager?
                // wifi 未开启时临时打开再关闭，之后重新获取 mac 地址
                if (wifiManager == null || !wifiManager.isWifiEnabled) {
                    // The service is fetched again before each step, and a null manager skips both
                    // toggles.
                    wifiManager = Utils.getApp().getSystemService(Context.WIFI_SERVICE) as WifiManager?
                    if (wifiManager != null && !wifiManager.isWifiEnabled) {
                        wifiManager.isWifiEnabled = true
                    }
                    wifiManager = Utils.getApp().getSystemService(Context.WIFI_SERVICE) as WifiManager?
                    if (wifiManager != null && wifiManager.isWifiEnabled) {
                        wifiManager.isWifiEnabled = false
                    }
                    // The second lookup runs after wifi has been switched back off.
                    mac = DeviceUtils.getMacAddress()
                }
            }
            val macId = StringUtils.hash(14, mac)

            var androidId = Settings.Secure.getString(
                Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID
            )
            // That fixed value and a null are both treated as absent and replaced before hashing,
            // so such devices all hash the same input.
            if ("9774d56d682e549c" == androidId || androidId == null) {
                androidId = ""
            }
            androidId = StringUtils.hash(14, androidId)

            var uuid = UUID.randomUUID().toString()
            // Dashes are removed before hashing, so only the 32 hex characters are hashed.
            uuid = StringUtils.hash(14, uuid.replace("-", ""))

            // Removes all whitespace, so "A B 1" becomes "AB1"; a null MODEL gives an empty
            // string.
            val model = Build.MODEL?.trim()?.replace(regex = "\\s*".toRegex(), replacement = "") ?: ""
            // Arguments are positional; the sixth is always empty and the manufacturer is passed
            // unhashed.
            return CreateAnonymousUserReq(
                deviceInfo,
                id,
                macId,
                androidId,
                uuid,
                "",
                model,
                Build.MANUFACTURER
            )
        }
    }

    /** Asks the backend for an anonymous user when none is stored; AnonymousUserCallback saves the answer. */
    suspend fun createAnonymousUserIfMissing() {
        // first() takes the stored user current at call time; a stored user or a request already
        // in flight ends the call.
        if (anonUserDaoDao.observeAnonymousUser().first() != null || UserManager.anonymousRequesting) return
        // Set before enqueueing, so a second call made while the request is pending returns early;
        // this class never clears it.
        UserManager.anonymousRequesting = true
        // enqueue is asynchronous, so this function returns before any response arrives.
        userService.createAnonymousUserCall(createAnonymousUserRequest()).enqueue(AnonymousUserCallback())
    }

    suspend fun saveAnonymousUserData(user: AnonymousUserBean) {
        // The caller suspends until the insert has finished on the IO dispatcher.
        withContext(Dispatchers.IO) {
            // Four fields of the bean are copied in constructor order.
            anonUserDaoDao.insertAnonymousUser(AnonymousUserEntity(user.userId, user.userName, user.tokenResult, user.deviceTokenResult))
        }
    }
}
