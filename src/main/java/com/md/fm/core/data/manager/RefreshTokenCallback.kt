package com.md.fm.core.data.manager

import com.md.fm.core.data.network.ApiCallback
import com.md.fm.core.data.model.bean.RefreshTokenBean

/**
 * 刷新 Token 请求的回调，用于处理 Token 刷新结果
 */
class RefreshTokenCallback : ApiCallback<RefreshTokenBean>() {
    // 刷新 Token 成功时被调用
    override fun onSuccess(result: RefreshTokenBean) {
        // 更新用户 Token 和设备 Token
        UserManager.updateUserToken(result.tokenResult, result.deviceTokenResult)
        // 标记刷新 Token 请求完成
        UserManager.refreshingToken = false
    }

    // 刷新 Token 失败时被调用
    override fun onError(errorMsg: String?) {
        // 标记刷新 Token 请求完成
        UserManager.refreshingToken = false
    }
}
