package com.md.fm.feature.account.activity

import android.content.Context
import com.md.fm.core.data.db.table.UserEntity
import com.md.fm.feature.account.R
import com.md.fm.feature.account.adapter.AccountMenuItem

/** The account-info rows AccountInfoItemClickListener routes by key: 1 avatar, 2 nickname, 3 password. */
fun accountMenuItems(context: Context, user: UserEntity?): List<AccountMenuItem> {
    // With no user there are no rows, and the menu shows empty.
    if (user == null) return emptyList()
    // needPassword == 1 means no password is set yet, so the row offers to set one.
    // EditPwdActivity then skips the old-password field.
    val pwdTitle = if (user.needPassword == 1) R.string.set_pwd else R.string.edit_pwd
    return listOf(
        AccountMenuItem(1, context.getString(R.string.account_avatar), null, avatar = user.userHead.orEmpty()),
        AccountMenuItem(2, context.getString(R.string.edit_nick_name), user.userName),
        AccountMenuItem(3, context.getString(pwdTitle), null),
    )
}

/** The user's id, as the account screen shows it. */
val UserEntity.uid: Int get() = userId
