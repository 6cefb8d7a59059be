/*
 * Keeps the cached current and anonymous users, reaches the user DAOs and repository through Hilt
 * entry points, and handles logout and token updates. Database rows come out as LiveData, and the
 * observers copy them into the cached fields. The request callbacks clear the refreshing and
 * requesting flags. updateUserToken writes new tokens into whichever cached user exists and saves
 * them on an IO coroutine. Login state is judged only from currentUser's userId.
 */
package com.md.fm.core.data.manager

import androidx.lifecycle.asLiveData
import com.md.fm.core.common.getAppContext
import com.md.fm.core.data.db.table.AnonymousUserEntity
import com.md.fm.core.data.db.table.UserEntity
import com.md.fm.core.data.model.bean.UserTokenBean
import com.md.fm.core.data.repository.AnonymousUserRepository
import app.download.db.AnonymousUserDao
import app.download.db.UserDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.md.fm.core.common.route.openLogin
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * 用户管理器，单例模式，负责管理用户登录、用户信息、Token 刷新、设备 Token 刷新等功能
 *
 */
object UserManager {
    // 缓存当前登录用户
    var currentUser: UserEntity? = null

    // 缓存匿名用户（用户未登录时，分配的临时用户）
    var anonymousUser: AnonymousUserEntity? = null

    // 记录上次登出时间，防止多次短时间内重复操作
    var lastLogoutTime = 0L
    // 标记是否正在初始化匿名用户
    var anonymousRequesting = false

    var retryCount = 0
    const val MAX_RETRY_COUNT = 3

    /**
     * RefreshTokenCallback and DeviceTokenCallback clear these flags on both success and error, so
     * a failed request does not leave them set.
     */
    var refreshingToken = false
    var refreshingDeviceToken = false

    /**
     * 获取用户数据访问对象
     */
    fun getUserRepository(): UserDao {
        // Each call resolves the entry point again from the application context.
        return EntryPointAccessors.fromApplication(getAppContext(), UserRepositoryProvider::class.java)
            .userRepository()
    }

    fun getAnonymousUserRepository(): AnonymousUserDao {
        return EntryPointAccessors.fromApplication(getAppContext(), UserRepositoryProvider::class.java)
            .anonymousUserRepository()
    }

    fun getUserBeanRepository(): AnonymousUserRepository {
        return EntryPointAccessors.fromApplication(getAppContext(), UserBeanRepositoryProvider::class.java)
            .userBeanRepository()
    }
    /**
     * 当前用户信息（LiveData，用于监听数据变化）
     */
    val currentUserLiveData = getUserRepository().observeUser().asLiveData()

    /**
     * 匿名用户信息（LiveData）
     */
    val anonymousUserLiveData = getAnonymousUserRepository().observeAnonymousUser().asLiveData()

    // 当前用户数据变更的观察者
    val currentUserObserver = CurrentUserObserver()
    val anonymousUserObserver = AnonymousUserObserver()
    val userStateObserver = UserStateObserver()

    /**
     * 用户登出
     */
    fun handleCode4009() {
        // Repeated 4009 codes within 3000 ms are ignored. For example, calls at t=10000 and
        // t=12500 give one logout, and a call at t=13001 gives a second.
        if (System.currentTimeMillis() - lastLogoutTime <= 3000) {
            return
        }
        lastLogoutTime = System.currentTimeMillis()
        // The delete runs on IO and is not awaited, so the login screen may open before the row is
        // gone. currentUser itself is not cleared here.
        currentUser?.let {
            CoroutineScope(Dispatchers.IO).launch {
                getUserRepository().deleteUser(it)
            }
        }
        openLogin(getAppContext(), null)
    }

    /**
     * 判断用户是否未登录
     */
    fun isNotLoggedIn(): Boolean {
        // A null user and a userId of -1 both count as not logged in. Any other id, including 0,
        // counts as logged in.
        return (currentUser?.userId ?: -1) == -1
    }

    /**
     * 判断用户是否已登录
     */
    @JvmStatic
    fun isLoggedIn(): Boolean {
        return !isNotLoggedIn()
    }

    /**
     * 更新用户 Token（包括用户 Token 和设备 Token）
     */
    fun updateUserToken(tokenBean: UserTokenBean?, deviceToken: String?) {
        // Tokens change on the cached object first, so in-memory reads see them at once, and then
        // the same object is saved in the background. A null argument leaves that token unchanged.
        currentUser?.let {
            if (deviceToken != null) {
                it.deviceTokenResult = deviceToken
            }
            if (tokenBean != null) {
                it.tokenResult = tokenBean
            }
            CoroutineScope(Dispatchers.IO).launch {
                getUserRepository().updateUser(it)
            }
        }
        // 若当前用户为空，则尝试更新匿名用户 Token
        if (currentUser == null) {
            // The anonymous user is updated only when nobody is logged in.
            anonymousUser?.let {
                if (deviceToken != null) {
                    it.deviceTokenResult = deviceToken
                }
                if (tokenBean != null) {
                    it.tokenResult = tokenBean
                }
                CoroutineScope(Dispatchers.IO).launch {
                    getAnonymousUserRepository().updateAnonymousUser(it)
                }
            }
        }
    }

    /**
     * 格式化用户 Token 结果为字符串（scheme 与 parameter 以空格连接）
     */
    fun formatToken(tokenBean: UserTokenBean?): String {
        // Scheme "Bearer" with parameter "abc" gives "Bearer abc". If both are null the result is
        // a single space, while a null bean gives an empty string.
        if (tokenBean == null) {
            return ""
        } else {
            val scheme = (tokenBean.scheme ?: "")
            return "$scheme ${tokenBean.parameter ?: ""}"
        }
    }


    /**
     * Provider 接口，用于从 Context 获取用户仓库相关实例
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface UserRepositoryProvider {
        fun userRepository(): UserDao
        fun anonymousUserRepository(): AnonymousUserDao
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface UserBeanRepositoryProvider {
        fun userBeanRepository(): AnonymousUserRepository
    }
}
