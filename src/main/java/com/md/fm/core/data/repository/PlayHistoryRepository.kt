package com.md.fm.core.data.repository

import api.AlbumApi
import api.UserApi
import app.download.db.PlayHistoryDao

/**
 * 播放历史及播放详情数据仓库类
 */
class PlayHistoryRepository(
    val service: AlbumApi,
    val userService: UserApi,
    val playHistoryDao: PlayHistoryDao
) {

}
