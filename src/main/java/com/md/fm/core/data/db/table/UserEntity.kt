/*
 * Room row for one signed-in user, keyed by userId; the @Embedded token bean's fields become extra
 * columns of this same table rather than a separate table.
 */
package com.md.fm.core.data.db.table

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.md.fm.core.data.model.bean.UserTokenBean

@Entity(tableName = "user")
data class UserEntity(
    @PrimaryKey
    var userId: Int = 0,
    var phoneAreaCode: String? = null,
    var phone: String? = null,
    var email: String? = null,
    var userName: String? = null,
    var userHead: String? = null,
    var needMerge: Int = 0,
    var needPassword: Int = 0,
    var loginType: Int = 0,
    @Embedded
    var tokenResult: UserTokenBean? = null,
    var deviceTokenResult: String? = null
) {
    /**
     * Values expected in loginType; the default 0 matches none of them.
     */
    companion object {
        const val LOGIN_TYPE_PHONE = 1
        const val LOGIN_TYPE_EMAIL = 2
        const val LOGIN_TYPE_THIRD = 3
    }
}
