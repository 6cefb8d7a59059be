package com.md.fm.core.data.repository

import api.UserApi

/**
 * 用户数据仓库类
 *
 * @param userService 用户服务接口
 */
class UserRepository constructor(val userService: UserApi) {


}
