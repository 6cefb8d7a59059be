package com.md.fm.core.data.model.bean

import com.md.fm.core.data.db.table.UserEntity

/**
 * 获取用户信息
 */
class UserResponseBean(val user: UserEntity) : NormalResponseBean()
