/*
 * Activity result contract that opens RechargeActivity, ignoring its input, and reports whether
 * the activity finished with RESULT_OK.
 */
package com.md.fm.core.common.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.md.fm.feature.wallet.activity.RechargeActivity

class RechargeActivityResult : ActivityResultContract<Any?, Boolean>() {
    override fun createIntent(context: Context, input: Any?): Intent {
        return Intent(context, RechargeActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // A cancel or any other code gives false, and the returned intent is never read.
        return resultCode == Activity.RESULT_OK
    }
}
