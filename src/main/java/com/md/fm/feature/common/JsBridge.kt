package com.md.fm.feature.common

import android.app.Activity

/**
 * The JavaScript interface WebActivity hands to its pages under the name "fm". The tree holds no
 * page or caller of any bridge method, so the object carries only the activity it serves.
 */
class JsBridge(val activity: Activity)
