/*
 * Wraps the phone verification endpoints of UserApi: sending a code, checking it, and binding or
 * changing the account phone. Unlike the email flow, it sends typed request objects that carry the
 * area code separately from the number. The number goes through StringUtils.convert with argument
 * 14. Each method calls one service method, runs ResponseChecker.check on the reply and returns
 * it, and no state is kept between calls.
 */
package com.md.fm.core.data.repository

import com.md.fm.core.data.network.ResponseChecker
import com.md.fm.core.data.model.bean.ApiResponse
import com.md.fm.core.data.model.bean.NormalResponseBean
import com.md.fm.core.data.model.bean.SendPhoneCodeReq
import com.md.fm.core.data.model.bean.UserPhoneCodeReq
import api.UserApi
import app.util.StringUtils

/**
 * 手机号绑定Repository
 */
class BindPhoneRepository(
    private val userService: UserApi
) {
    /**
     * 向指定手机号发送验证码
     */
    suspend fun sendPhoneCode(areaCode: String, phone: String): ApiResponse<NormalResponseBean> {
        // Sending a code needs no code field, so SendPhoneCodeReq takes the area code and the
        // converted number as constructor arguments.
        val response = userService.sendPhoneCode(SendPhoneCodeReq(areaCode, StringUtils.convert(14, phone)))
        ResponseChecker.check(response)
        return response
    }

    /**
     * 校验手机号验证码
     */
    suspend fun valPhoneCode(areaCode: String, phone: String, phoneCode: String): ApiResponse<NormalResponseBean> {
        // Validation, binding and modification fill the same three UserPhoneCodeReq fields and
        // differ only in the endpoint they call.
        val userPhoneCodeReq = UserPhoneCodeReq().apply {
            this.phoneCode = phoneCode
            this.phone = StringUtils.convert(14, phone)
            this.phoneAreaCode = areaCode
        }

        val response = userService.validatePhoneCode(userPhoneCodeReq)
        ResponseChecker.check(response)
        return response
    }

    /**
     * 绑定用户手机号
     */
    suspend fun bindUserPhone(areaCode: String, phone: String, phoneCode: String): ApiResponse<NormalResponseBean> {
        val userPhoneCodeReq = UserPhoneCodeReq().apply {
            this.phoneCode = phoneCode
            this.phone = StringUtils.convert(14, phone)
            this.phoneAreaCode = areaCode
        }

        val response = userService.bindUserPhone(userPhoneCodeReq)
        ResponseChecker.check(response)
        return response
    }

    /**
     * 修改用户绑定手机号
     */
    suspend fun modifyUserPhone(areaCode: String, phone: String, phoneCode: String): ApiResponse<NormalResponseBean> {
        val userPhoneCodeReq = UserPhoneCodeReq().apply {
            this.phoneCode = phoneCode
            this.phone = StringUtils.convert(14, phone)
            this.phoneAreaCode = areaCode
        }

        val response = userService.modifyUserPhone(userPhoneCodeReq)
        ResponseChecker.check(response)
        return response
    }
}
