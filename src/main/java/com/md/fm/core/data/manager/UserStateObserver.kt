package com.md.fm.core.data.manager

import androidx.lifecycle.Observer

/** Reacts to the user state code the server reports: 40009 logs the user out. */
class UserStateObserver : Observer<Int> {
    override fun onChanged(value: Int) {
        // Only 40009 triggers the logout. Any other code is ignored.
        if (value == 40009) UserManager.handleCode4009()
    }
}
