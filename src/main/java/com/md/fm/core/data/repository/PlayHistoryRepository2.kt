package com.md.fm.core.data.repository

import app.download.db.PlayHistoryDao
import api.UserApi

class PlayHistoryRepository2(
    private val playHistoryDao: PlayHistoryDao,
    private val userService: UserApi,
) {

}
