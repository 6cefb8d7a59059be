/*
 * Gives the application object through a lazy, resolving BaseApp.instance() once.
 */
package com.md.fm.core.common

import android.app.Application

val appContextLazy = lazy { BaseApp.instance() }

fun getAppContext(): Application = appContextLazy.value
