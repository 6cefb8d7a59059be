package com.md.fm.feature.album.fragment

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.md.fm.core.common.route.openLogin
import com.md.fm.core.data.manager.UserManager
import com.md.fm.feature.album.R
import com.md.fm.feature.album.activity.BatchPurchasedResult

/*
 * The dialogs and the login check AlbumProgramSheetFragment (the program list sheet) calls.
 */

/** Asks before a program is downloaded over mobile traffic; OK runs the listener. */
class CacheDialog private constructor() {
    class Builder(private val context: Context) {
        /**
         * Defaults to a no-op, so a dialog built without setOnOKListener just closes on OK.
         */
        private var onOk: () -> Unit = {}

        fun setOnOKListener(listener: () -> Unit) = apply { onOk = listener }

        /**
         * The OK lambda reads onOk when tapped, not when the dialog is built, so a listener set
         * after create() still runs.
         */
        fun create(): Dialog = AlertDialog.Builder(context)
            .setMessage(R.string.download_mobile_network)
            .setPositiveButton(R.string.confirm) { _, _ -> onOk() }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }
}

/** Offers to buy a program; OK opens the album's purchase screen with the program picked. */
class BuyDialog private constructor() {
    /**
     * Both ids go to BatchPurchasedResult.createIntent as one albumId-to-programId pair.
     */
    class Builder(private val context: Context, private val albumId: Int, private val programId: Int) {
        fun create(): Dialog = AlertDialog.Builder(context)
            .setMessage(R.string.buy_now)
            .setPositiveButton(R.string.confirm) { _, _ ->
                context.startActivity(BatchPurchasedResult().createIntent(context, albumId to programId))
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }
}

object AppManager {
    /** Whether a user is signed in; if not and [toLogin], opens the login screen. */
    fun checkLogin(context: Context, toLogin: Boolean): Boolean {
        // A signed-in user returns here, so toLogin has no effect and no screen opens.
        if (UserManager.isLoggedIn()) return true
        // This still returns false after opening login, so the caller must not go on as if signed
        // in.
        if (toLogin) openLogin(context, null)
        return false
    }
}
