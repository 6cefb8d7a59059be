/*
 * Handles two callbacks by kind, both returning Unit. Kind 0 opens EmailRegisterDoneActivity once
 * a registration step reports true, and anything else refreshes PhoneLoginFragment's submit button
 * after a String value arrives.
 */
package com.md.fm.feature.account.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.feature.account.fragment.PhoneLoginFragment

class EmailRegisterCallback(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = target as EmailRegisterValidActivity
                val it = p1 as Boolean
                if (it) {
                    val intent = Intent(activity, EmailRegisterDoneActivity::class.java)
                    // If a value is null, toString() turns it into the text "null", and the next
                    // screen receives that string.
                    intent.putExtra("email", activity.viewModel.email.value.toString())
                    intent.putExtra("pwd", activity.viewModel.password.value.toString())
                    try {
                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // A missing target activity is logged instead of crashing; a null message
                        // logs nothing.
                        e.message?.let { LogUtils.log(it) }
                    }
                }
            }

            else -> {
                // The text itself is unused, and the fragment works out its button state from its
                // own fields.
                p1 as String?
                val fragment = target as PhoneLoginFragment
                fragment.updateSubmitButton()
            }
        }
        return Unit
    }
}
