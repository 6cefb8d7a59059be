/*
 * A launch contract for BatchPurchaseActivity. The pair holds the album id and the preselected
 * program id, and the result is true only when that activity finishes with RESULT_OK.
 */
package com.md.fm.feature.album.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * 批量购买
 */
class BatchPurchasedResult : ActivityResultContract<Pair<Int, Int>, Boolean>() {

    override fun createIntent(context: Context, input: Pair<Int, Int>): Intent {
        return Intent(context, BatchPurchaseActivity::class.java).apply {
            // These keys must match the ones BatchPurchaseActivity reads from its intent.
            putExtra("albumId", input.first)
            putExtra("programId", input.second)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }


}
