/*
 * Opens the coupons screen from the fragment's activity.
 */
package com.md.fm.feature.account.fragment

import android.content.Intent
import com.md.fm.feature.wallet.activity.CouponsActivity

class OpenCouponsAction(val fragment: MineFragment) : Function0<Any?> {
    override fun invoke(): Any? {
        val context = fragment.getAppActivity()
        Intent(context, CouponsActivity::class.java).apply {
            // The "type" extra is present in the intent but holds null.
            putExtra("type", null as String?)
        }.run(context::startActivity)
        return Unit
    }
}
