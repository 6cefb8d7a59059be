/*
 * Wraps the account endpoints of UserApi for email and phone login, registration, password reset,
 * verification codes and sign-out, and keeps the locally stored user in step with the results.
 * Credentials are passed through StringUtils.encrypt with first argument 14 before going into the
 * request objects. Every login path ends in loginSuccessRes, which checks the response and then
 * writes the returned user to UserDao and UserManager.currentUser on the IO dispatcher. The other
 * calls check the response with ResponseChecker and return it unchanged. Sign-out deletes the
 * stored user and moves the tokens it gets back onto UserManager.anonymousUser.
 */
package com.md.fm.core.data.repository

import api.UserApi
import com.md.fm.core.data.network.ResponseChecker
import com.md.fm.core.data.db.table.UserEntity
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.data.model.bean.AnonymousUserBean
import com.md.fm.core.data.model.bean.ApiResponse
import com.md.fm.core.data.model.bean.EmailLoginReq
import com.md.fm.core.data.model.bean.EmailRegisterEndReq
import com.md.fm.core.data.model.bean.EmailRegisterFirstReq
import com.md.fm.core.data.model.bean.ImageCodeResponseBean
import com.md.fm.core.data.model.bean.NormalResponseBean
import com.md.fm.core.data.model.bean.PhoneLoginReq
import com.md.fm.core.data.model.bean.ResetPwdByEmailReq
import com.md.fm.core.data.model.bean.ResetPwdByPhoneReq
import com.md.fm.core.data.model.bean.SendEmailCodeReq
import com.md.fm.core.data.model.bean.SendPhoneCodeReq
import com.md.fm.core.data.model.bean.UserResponseBean
import com.md.fm.core.data.model.bean.UserStateChangeReq
import com.md.fm.core.data.model.bean.UserTokenBean
import com.md.fm.core.data.util.DeviceInfoUtil
import app.util.StringUtils
import app.download.db.AnonymousUserDao
import app.download.db.UserDao
import kotlinx.coroutines.Dispatchers

/**
 * userDao is internal rather than private, so other code in the same module can reach it through
 * this repository.
 */
class LoginRegisterRepository(
    private val userService: UserApi,
    internal val userDao: UserDao,
    private val anonymousUserDao: AnonymousUserDao,
) { //用户中心，用户登录注册相关

    suspend fun emailLogin(account: String, pwd: String): ApiResponse<UserResponseBean> {
        // Device info, the encrypted account and the encrypted password are passed by position
        // into the request.
        val emailLoginReq =
            EmailLoginReq(DeviceInfoUtil.getDeviceInfo(), StringUtils.encrypt(14, account), StringUtils.encrypt(14, pwd))
        val res = userService.emailLogin(emailLoginReq)
        return loginSuccessRes(res)
    }

    suspend fun emailRegisterEnd(account: String, pwd: String, verificationCode: String): ApiResponse<UserResponseBean> {
        val emailRegisterEndReq =
            EmailRegisterEndReq(DeviceInfoUtil.getDeviceInfo(), StringUtils.encrypt(14, pwd), StringUtils.encrypt(14, account), verificationCode)
        val res = userService.validateEmailRegisterCode(emailRegisterEndReq)
        // The result of loginSuccessRes is not used because that method returns the same res
        // object; it is called here to check the response and store the newly registered user.
        loginSuccessRes(res)
        return res
    }

    suspend fun emailRegisterFirst(account: String, pwd: String, code: String): ApiResponse<NormalResponseBean> {
        val emailRegisterFirstReq = EmailRegisterFirstReq(StringUtils.encrypt(14, account), StringUtils.encrypt(14, pwd), code)
        val res = userService.emailRegister(emailRegisterFirstReq)
        // This first registration step only checks the response, and no user is stored until
        // emailRegisterEnd succeeds.
        ResponseChecker.check(res)
        return res
    }

    suspend fun loadImageCode(): ApiResponse<ImageCodeResponseBean> {
        val response = userService.getImageCode()
        ResponseChecker.check(response)
        return response
    }

    suspend fun loginSuccessRes(res: ApiResponse<UserResponseBean>): ApiResponse<UserResponseBean> {
        // The check runs before any field is read, so a response that ResponseChecker rejects is
        // never written to the database or to UserManager.
        ResponseChecker.check(res)
        val u = res.response
        // If the response body or its user is null, nothing is stored and res is still returned to
        // the caller.
        u?.user?.let {
            // insertUser and the currentUser assignment run together on IO, so the in-memory user
            // is set only after the insert call has returned.
            kotlinx.coroutines.withContext(Dispatchers.IO) {
                userDao.insertUser(it)
                UserManager.currentUser = it
            }
        }
        return res
    }

    suspend fun phonePasswordLogin(areaCode: String, phone: String, password: String): ApiResponse<UserResponseBean> {
        val phoneLoginReq = PhoneLoginReq(
            DeviceInfoUtil.getDeviceInfo(),
            phoneAreaCode = areaCode, phone = StringUtils.encrypt(14, phone),
            password = StringUtils.encrypt(14, password),
            mode = 0
        )
        val res = userService.phoneLogin(phoneLoginReq)
        return loginSuccessRes(res)
    }

    suspend fun phoneCodeLogin(areaCode: String, phone: String, code: String): ApiResponse<UserResponseBean> {
        val phoneLoginReq = PhoneLoginReq(DeviceInfoUtil.getDeviceInfo(), phoneAreaCode = areaCode, phone = StringUtils.encrypt(14, phone), phoneCode = code, mode = 1)
        val res = userService.phoneLogin(phoneLoginReq)
        return loginSuccessRes(res)
    }

    suspend fun refreshUserInfo() {
        // ResponseChecker is not called here; a null response body leaves the stored user
        // unchanged.
        val u =
            userService.getUser().response as UserEntity?
        u?.let {
            val cacheUser = UserManager.currentUser
            // Whenever the cached user holds tokens, they overwrite the tokens in the fetched
            // entity, so a refresh keeps the current session tokens.
            cacheUser?.tokenResult?.let { tokenResult -> u.tokenResult = tokenResult }
            cacheUser?.deviceTokenResult?.let { deviceTokenResult -> u.deviceTokenResult = deviceTokenResult }
            kotlinx.coroutines.withContext(Dispatchers.IO) {
                // updateUser is used here, whereas the login paths call insertUser.
                userDao.updateUser(it)
                UserManager.currentUser = it
            }
        }
    }

    suspend fun resetPwdByEmail(email: String, emailCode: String, newPwd: String): ApiResponse<NormalResponseBean> {
        val resetPwdByEmailReq = ResetPwdByEmailReq(StringUtils.encrypt(14, email), emailCode, StringUtils.encrypt(14, newPwd))
        val res = userService.resetPwdByEmail(resetPwdByEmailReq)
        ResponseChecker.check(res)
        return res
    }

    suspend fun resetPwdByPhone(phone: String, newPwd: String, imageCode: String, confirmPwd: String): ApiResponse<NormalResponseBean> {
        // Only the two passwords are encrypted, and the phone and image code are sent as given.
        val resetPwdByPhoneReq = ResetPwdByPhoneReq(phone, StringUtils.encrypt(14, newPwd), imageCode, StringUtils.encrypt(14, confirmPwd))
        val res = userService.resetPwdByPhone(resetPwdByPhoneReq)
        ResponseChecker.check(res)
        return res
    }

    suspend fun sendEmailCodeByRegister(account: String): ApiResponse<NormalResponseBean> {
        val sendEmailCodeReq = SendEmailCodeReq(StringUtils.encrypt(14, account))
        val res = userService.sendEmailRegisterCode(sendEmailCodeReq)
        ResponseChecker.check(res)
        return res
    }

    suspend fun sendEmailCodeByResetPwd(account: String): ApiResponse<NormalResponseBean> {
        val sendEmailCodeReq = SendEmailCodeReq(StringUtils.encrypt(14, account))
        val res = userService.sendEmailResetPwdCode(sendEmailCodeReq)
        ResponseChecker.check(res)
        return res
    }

    suspend fun sendPhoneCode(phone: String, imgCode: String): ApiResponse<NormalResponseBean> {
        // The phone is sent as given, and only the image code is encrypted.
        val sendPhoneCodeReq = SendPhoneCodeReq(phone, StringUtils.encrypt(14, imgCode))
        val res = userService.sendPhoneCode(sendPhoneCodeReq)
        ResponseChecker.check(res)
        return res
    }

    suspend fun signOut(): ApiResponse<AnonymousUserBean> {
        val res =
            userService.logout(UserStateChangeReq(DeviceInfoUtil.getDeviceInfo()))
        // The body is read before the check runs, but it is used only after check(res) has been
        // called.
        val anonymousUserBean = res.response
        ResponseChecker.check(res)
        // The current user's row is deleted first, and then the tokens from the logout response
        // are moved onto the anonymous user.
        UserManager.currentUser?.let { userDao.deleteUser(it) }
        updateAnonymousUserToken(anonymousUserBean?.tokenResult, anonymousUserBean?.deviceTokenResult)
        return res
    }

    suspend fun updateAnonymousUserToken(tokenResult: UserTokenBean?, deviceTokenResult: String?) {
        // Null arguments keep the existing values. For example, a non-null tokenResult with a null
        // deviceTokenResult replaces only tokenResult.
        tokenResult?.let {
            UserManager.anonymousUser?.tokenResult = it
        }
        deviceTokenResult?.let {
            UserManager.anonymousUser?.deviceTokenResult = it
        }
        // When UserManager has no anonymous user, the method returns without writing anything to
        // the database.
        val anonymousUserEntity = UserManager.anonymousUser ?: return
        kotlinx.coroutines.withContext(Dispatchers.IO) {
            anonymousUserDao.updateAnonymousUser(anonymousUserEntity)
            UserManager.anonymousUser = anonymousUserEntity
        }
    }

}
