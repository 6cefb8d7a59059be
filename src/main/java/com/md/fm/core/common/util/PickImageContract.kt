/*
 * An activity-result contract that opens an ACTION_PICK screen limited to image types. It returns
 * the data Uri of the picked image.
 */
package com.md.fm.core.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import com.md.fm.core.common.ext.LogUtils

class PickImageContract : ActivityResultContract<Unit, Uri?>() {
  override fun createIntent(context: Context, input: Unit): Intent {
    return Intent(Intent.ACTION_PICK)
      .setType("image/*")
  }

  override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
    LogUtils.debug("pick image result: ${intent?.data}")
    // This is null when no intent or no data comes back.
    return intent?.data
  }
}
