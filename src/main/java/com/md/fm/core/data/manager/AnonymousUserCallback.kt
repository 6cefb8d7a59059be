package com.md.fm.core.data.manager

import com.md.fm.core.data.network.ApiCallback
import com.md.fm.core.data.model.bean.AnonymousUserBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 匿名用户请求的回调，用于处理匿名用户初始化请求结果
 */
class AnonymousUserCallback : ApiCallback<AnonymousUserBean>() {
    // 匿名用户请求成功时被调用
    override fun onSuccess(result: AnonymousUserBean) {
        // 启动协程进行数据库操作
        CoroutineScope(Dispatchers.IO).launch {
            // 若当前匿名用户不为空
            UserManager.anonymousUser?.let {
                // 删除旧的匿名用户数据
                UserManager.getAnonymousUserRepository().deleteAnonymousUser(it)
            }
            // 存储新的匿名用户数据
            UserManager.getUserBeanRepository().saveAnonymousUserData(result)
        }
        // 标记匿名用户请求完成
        UserManager.anonymousRequesting = false
    }

    // 匿名用户请求失败时被调用
    override fun onError(errorMsg: String?) {
        // 标记匿名用户请求完成
        UserManager.anonymousRequesting = false
    }
}
