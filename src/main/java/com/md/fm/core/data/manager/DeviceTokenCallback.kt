package com.md.fm.core.data.manager

import com.md.fm.core.data.network.ApiCallback
import com.md.fm.core.data.model.bean.DeviceTokenBean

/**
 * 设备 Token 刷新请求的回调，用于处理设备 Token 刷新结果
 */
class DeviceTokenCallback : ApiCallback<DeviceTokenBean>() {
    // 设备 Token 刷新成功时被调用
    override fun onSuccess(result: DeviceTokenBean) {
        // 更新设备 Token
        UserManager.updateUserToken(null, result.deviceToken)
        // 标记设备 Token 刷新请求完成
        UserManager.refreshingDeviceToken = false
    }

    // 设备 Token 刷新失败时被调用
    override fun onError(errorMsg: String?) {
        // 标记设备 Token 刷新请求完成
        UserManager.refreshingDeviceToken = false
    }
}
