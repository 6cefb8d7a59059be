package com.md.fm.feature.account.activity

import android.content.Context
import android.content.Intent
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.account.viewmodel.SecuritySettingViewModel

/** Fills the phone and e-mail rows with the logged-in user's bindings, masked. */
fun SecuritySettingViewModel.buildMenuData() {
    // With no logged-in user, the rows are left as they are.
    val user = UserManager.currentUser ?: return
    // A null or empty binding skips that row, which keeps its previous state.
    user.phone?.takeIf { it.isNotEmpty() }?.let { bindPhone(it, true) }
    user.email?.takeIf { it.isNotEmpty() }?.let { bindEmail(it, true) }
}

/** Opens the screen of an account-security row by its type. */
fun Context.openAccountItem(type: String) {
    val screen = when (type) {
        "phone_bind" -> BindPhoneActivity::class.java
        "email_bind" -> BindEmailActivity::class.java
        "revoke_account" -> RevokeAccountActivity::class.java
        else -> return
    }
    startActivity(Intent(this, screen))
}

/** [dp] in pixels. */
fun dpToPx(dp: Int): Int = dp.dpToPx()
