/*
 * Handles a callback value by selector. With 0, a true value finishes the email-binding activity
 * and false does nothing. Any other selector casts the target to PlayerViewModel and clears its
 * loading flag without reading the value.
 */
package com.md.fm.feature.account.activity

import com.md.fm.feature.album.viewmodel.PlayerViewModel

class BindEmailFinishCallback(
    private val target : Any,
    private val type : Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val activity = target as BindEmailActivity
                if (value as Boolean) {
                    activity.finish()
                }
            }

            else -> {
                val model = target as PlayerViewModel
                model.isLoading = false
            }
        }
    }
}
