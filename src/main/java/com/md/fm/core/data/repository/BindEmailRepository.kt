/*
 * Wraps the email verification endpoints of UserApi: sending a code, checking it, and binding or
 * changing the account email with it. Every method builds a parameter map, passes the email
 * through StringUtils.convert with the same argument 14, calls one service method, runs
 * ResponseChecker.check on the reply and returns it. The methods keep no state between calls, so
 * the caller decides their order.
 */
package com.md.fm.core.data.repository

import com.md.fm.core.data.network.ResponseChecker
import com.md.fm.core.data.model.bean.ApiResponse
import com.md.fm.core.data.model.bean.NormalResponseBean
import com.md.fm.core.data.util.DeviceInfoUtil
import api.UserApi
import app.util.StringUtils

/**
 * 邮箱绑定Repository
 */
class BindEmailRepository(
    private val userService: UserApi
) {
    /**
     * 向指定邮箱发送验证码
     */
    suspend fun sendEmailCode(email: String): ApiResponse<NormalResponseBean> {
        val params = HashMap<String, String>()

        // The email is sent only in converted form, and all four methods convert it the same way.
        params["email"] = StringUtils.convert(14, email)

        val response = userService.sendEmailCode(params)
        ResponseChecker.check(response)
        return response
    }

    /**
     * 校验邮箱验证码
     */
    suspend fun valEmailCode(email: String, emailCode: String): ApiResponse<NormalResponseBean> {
        // Only validation also sends device info, so this map is typed Any rather than String.
        val params = HashMap<String, Any>()

        params["email"] = StringUtils.convert(14, email)
        params["emailCode"] = emailCode
        params["deviceInfo"] = DeviceInfoUtil.getDeviceInfo()

        val response = userService.validateEmailCode(params)
        ResponseChecker.check(response)
        return response
    }

    /**
     * 绑定用户邮箱
     */
    suspend fun bindUserEmail(email: String, emailCode: String): ApiResponse<NormalResponseBean> {
        val params = HashMap<String, String>()

        params["email"] = StringUtils.convert(14, email)
        params["emailCode"] = emailCode

        val response = userService.bindUserEmail(params)
        ResponseChecker.check(response)
        return response
    }

    /**
     * 修改用户绑定邮箱
     */
    suspend fun modifyUserEmail(email: String, emailCode: String): ApiResponse<NormalResponseBean> {
        val params = HashMap<String, String>()

        params["email"] = StringUtils.convert(14, email)
        params["emailCode"] = emailCode

        val response = userService.modifyUserEmail(params)
        ResponseChecker.check(response)
        return response
    }
}
