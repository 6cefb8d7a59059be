package com.md.fm.core.common.route

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Opens the login screen; [type] "email" selects its e-mail tab. */
fun openLogin(context: Context, type: String?) {
    // The screen is named by a string, so renaming or moving it fails only at run time.
    val intent = Intent().setClassName(context, "com.md.fm.feature.account.activity.LoginActivity")
    intent.putExtra("type", type)
    // Starting from a context that is not an Activity needs NEW_TASK, or startActivity throws.
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
