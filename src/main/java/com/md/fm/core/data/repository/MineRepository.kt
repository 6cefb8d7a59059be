/*
 * Handles account actions for the signed-in user. Name and password calls send a request through
 * the user API, pass the response to ResponseChecker, then update or delete the local user row via
 * UserDao, based on UserManager.currentUser. It also exposes fixed menu entries as a state flow.
 */
package com.md.fm.core.data.repository

import android.net.Uri
import com.md.fm.core.data.network.ResponseChecker
import com.md.fm.core.data.R
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.data.model.bean.ApiResponse
import com.md.fm.core.data.model.bean.ModifyPwdReq
import com.md.fm.core.data.model.bean.NormalResponseBean
import com.md.fm.core.data.model.bean.ModifyUserNameReq
import com.md.fm.core.data.model.bean.SetPwdReq
import com.md.fm.core.data.ext.CoroutineLauncher
import app.util.StringUtils
import app.download.db.UserDao
import api.PublicApi
import api.UserApi
import app.model.SubtitledEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

class MineRepository constructor(
    private val userService: UserApi,
    internal val publicService: PublicApi,
    private val userDao: UserDao,
) {

    /**
     * Menu entries with ids 1 to 4, each paired with a string resource; collectors of the flow
     * receive this list.
     */
    val menuItems = MutableStateFlow<List<SubtitledEntity>>(
        listOf(
            SubtitledEntity(1, R.string.time_off),
            SubtitledEntity(2, R.string.feedback),
            SubtitledEntity(3, R.string.refer_friends),
            SubtitledEntity(4, R.string.setting)
        )
    )


    suspend fun editUserName(UserName: String): ApiResponse<NormalResponseBean> {
        val query = userService.modifyUserName(ModifyUserNameReq(UserName))
        ResponseChecker.check(query)
        // With no signed-in user, the server response is still returned and only the local write
        // is skipped.
        val user = UserManager.currentUser ?: return query
        // The cached user is changed in place first, so updateUser stores the new name.
        user.apply {
            this.userName = UserName
        }.apply {
            userDao.updateUser(user)
        }
        return query
    }

    suspend fun modifyPwd(oldPwd: String, newPwd: String, repeatNewPwd: String): ApiResponse<NormalResponseBean> {
        // All three passwords go through the same aesEncrypt call before sending.
        val query = userService.modifyPwd(
            ModifyPwdReq(
                StringUtils.aesEncrypt(14, oldPwd),
                StringUtils.aesEncrypt(14, newPwd),
                StringUtils.aesEncrypt(14, repeatNewPwd)
            )
        )
        ResponseChecker.check(query)
        // The user row is written back unchanged, on Dispatchers.IO.
        UserManager.currentUser?.let { user ->
            CoroutineLauncher.runOn({
                userDao.updateUser(user)
            }, Dispatchers.IO)
        }
        return query
    }

    suspend fun setPwd(pwd: String): ApiResponse<NormalResponseBean> {
        val query = userService.setPwd(
            SetPwdReq(
                StringUtils.aesEncrypt(14, pwd),
            )
        )
        ResponseChecker.check(query)
        // After a password is set, the stored user row is deleted rather than updated.
        UserManager.currentUser?.let {
            userDao.deleteUser(it)
        }
        return query
    }

    suspend fun uploadAvatar(uri: Uri): ApiResponse<com.md.fm.core.data.model.bean.UploadAvatarResultBean> {
        // The Uri is read into a file part on Dispatchers.IO, and the upload result is returned
        // directly.
        val part = CoroutineLauncher.runOn({ uri.toFilePart() }, Dispatchers.IO)
        return userService.saveHeadImage(part)
    }
}
