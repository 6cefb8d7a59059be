/*
 * Response data pairing a user id and name with token results; every field has a default.
 */
package com.md.fm.core.data.model.bean

data class AnonymousUserBean(
    val userId: Int = 0,
    val userName: String? = null,
    val tokenResult: UserTokenBean? = null,
    val deviceTokenResult: String? = null
) : NormalResponseBean()
