package com.md.fm.core.common

import android.app.Application

/** Base of the app's Application: keeps the one instance for getAppContext(). */
abstract class BaseApp : Application() {
    init {
        // Set in the constructor; calling instance() before the Application exists throws, since
        // current is still uninitialised.
        current = this
    }

    companion object {
        private lateinit var current: BaseApp

        @JvmStatic
        fun instance(): Application = current
    }
}
