/*
 * Holds a UserApi reference as userService and nothing else.
 */
package com.md.fm.core.data.repository

import api.UserApi

class UserRepository2 (
    val userService: UserApi
)
