package com.md.fm.core.data.model.bean

/**
 * 更新用户信息
 */
class UserStateChangeReq(var deviceInfo: DeviceInfo?)
