/*
 * Holds a play-history DAO and a user API as public properties, with no operations.
 */
package com.md.fm.core.data.repository

import app.download.db.PlayHistoryDao
import api.UserApi

class PlayHistoryRepository2(
    val playHistoryDao: PlayHistoryDao,
    val userService: UserApi,
) {

}
