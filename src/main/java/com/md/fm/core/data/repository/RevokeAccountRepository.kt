/*
 * Cancels the account on the server and then clears the locally stored current user. The request
 * carries the reason category and device info. ResponseChecker.check runs before any local
 * cleanup, so local data is removed only if that check returns normally.
 */
package com.md.fm.core.data.repository

import com.md.fm.core.data.network.ResponseChecker
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.data.model.bean.ApiResponse
import com.md.fm.core.data.model.bean.NormalResponseBean
import com.md.fm.core.data.util.DeviceInfoUtil
import api.UserApi
import app.download.db.UserDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 注销账户Repository
 */
class RevokeAccountRepository(
    internal val userService: UserApi,
    private val userDao: UserDao
) {
    /**
     * 注销账户
     */
    suspend fun cancelUser(reasonCategory: Int): ApiResponse<NormalResponseBean> {
        val params = HashMap<String, Any>()

        params["reasonCategory"] = reasonCategory
        params["deviceInfo"] = DeviceInfoUtil.getDeviceInfo()

        val resp = userService.cancelUser(params)
        ResponseChecker.check(resp)
        // Nothing local happens when no user is cached. Otherwise the DAO delete and then the
        // clearing of UserManager.currentUser both run on the IO dispatcher.
        UserManager.currentUser?.run {
            // 在 IO 线程清除本地保存的当前用户
            withContext(Dispatchers.IO) {
                userDao.deleteUser(this@run)
                UserManager.currentUser = null
            }
        }
        return resp
    }
}
