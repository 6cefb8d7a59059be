package com.md.fm.core.common.route

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Opens [url] in the app's web screen. */
fun openWeb(context: Context, url: String?) {
    val intent = Intent().setClassName(context, "com.md.fm.feature.common.WebActivity")
    intent.putExtra("url", url)
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
