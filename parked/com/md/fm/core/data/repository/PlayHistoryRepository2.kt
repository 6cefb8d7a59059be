package com.md.fm.core.data.repository

import app.download.db.AnonymousUserDao2
import api.UserApi

class PlayHistoryRepository2(
    private val playHistoryDao: AnonymousUserDao2,
    private val userService: UserApi,
) {

}
