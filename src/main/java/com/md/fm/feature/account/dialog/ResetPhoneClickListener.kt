/*
 * A click listener split by kind. Kind 0 starts ResetPwdPhoneActivity from a SelectResetDialog and
 * then dismisses the dialog. Any other kind shows a CarModePurchaseFragment bottom sheet using a
 * CarModeActivity's support fragment manager. The owner is cast per branch, so it must match the
 * kind.
 */
package com.md.fm.feature.account.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.ui.fragment.BaseBottomSheetVmFragment
import com.md.fm.feature.account.activity.ResetPwdPhoneActivity
import com.md.fm.feature.album.activity.CarModeActivity
import com.md.fm.feature.album.databinding.DialogCarModePurchaseBinding
import com.md.fm.feature.album.fragment.CarModePurchaseFragment

class ResetPhoneClickListener(val owner: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val dialog = owner as SelectResetDialog
                // A fragment returns a null context when it is not attached; in that case nothing
                // is launched and the dialog is not dismissed.
                dialog.context?.let {
                    val startActivity = Intent(it, ResetPwdPhoneActivity::class.java)
                    try {
                        it.startActivity(startActivity)
                    } catch (e: ActivityNotFoundException) {
                        e.message?.let { message -> LogUtils.logError(message) }
                    }
                    dialog.dismiss()
                }
            }

            else -> {
                val owner = owner as CarModeActivity
                // A new sheet instance is built on each click and handed to the activity's
                // fragment manager.
                val dialog: BaseBottomSheetVmFragment<DialogCarModePurchaseBinding> = CarModePurchaseFragment()
                val fm = owner.supportFragmentManager
                dialog.showSheet(fm)
            }
        }
    }
}
