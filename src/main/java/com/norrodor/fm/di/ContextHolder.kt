package com.norrodor.fm.di

import android.content.Context

/** Module of the app's component that holds the application context its providers use. */
class ContextHolder(val context: Context)
