/*
 * Room table row holding an anonymous user's name and tokens, keyed by userId.
 */
package com.md.fm.core.data.db.table

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.md.fm.core.data.model.bean.UserTokenBean

@Entity(tableName = "anonymous_user")
data class AnonymousUserEntity(
    @PrimaryKey var userId:Int=0,
    var userName:String?=null,
    @Embedded var tokenResult: UserTokenBean?=null,
    var deviceTokenResult:String?=null
)
