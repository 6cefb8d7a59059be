/*
 * Pairs a UserTokenBean with a device token string; both default to null.
 */
package com.md.fm.core.data.model.bean

data class RefreshTokenBean(
    val tokenResult: UserTokenBean? = null,
    val deviceTokenResult: String? = null
)
