package com.norrodor.fm.ui

import android.view.View

/** Declining the privacy policy (mode 0) closes the app. */
class CancelClickListener(private val activity: PrivacyPolicyActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            // Any other mode does nothing. finishAffinity closes every activity in this task.
            0 -> activity.finishAffinity()
        }
    }
}
