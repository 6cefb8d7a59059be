/*
 * Handles a value emitted for one of two screens, chosen by the integer type. Type 0 switches a
 * SelectRevokeReasonDialog between its selection and success views according to an Int state, and
 * any other type closes a ReportAlbumActivity when it is given true.
 */
package com.md.fm.feature.account.dialog

import com.blankj.utilcode.util.ActivityUtils
import android.view.View
import com.md.fm.feature.account.R
import com.md.fm.feature.account.activity.SecuritySettingActivity
import com.md.fm.feature.account.activity.SettingActivity
import com.md.fm.feature.album.activity.ReportAlbumActivity

class RevokeReasonCallback(
    val target: Any,
    val type: Int,
) : (Any?) -> Unit {
    override fun invoke(objectValue: Any?) {
        when (type) {
            0 -> {
                val dialog = target as SelectRevokeReasonDialog
                // State 2 shows the reason selection with a submit label. State 3 shows the
                // success group with a completed label. Null or any other value changes nothing.
                when (objectValue as Int?) {
                    2 -> {
                        dialog.binding!!.saveButton.text =
                            dialog.resources.getString(R.string.confirm_submit)
                        dialog.binding!!.revokeSuccessGroup.visibility = View.GONE
                        dialog.binding!!.selectRevokeGroup.visibility = View.VISIBLE
                    }

                    3 -> {
                        // On state 3 both settings activities are finished, so they are already
                        // closed when the user leaves the dialog.
                        ActivityUtils.finishActivity(SecuritySettingActivity::class.java)
                        ActivityUtils.finishActivity(SettingActivity::class.java)
                        dialog.binding!!.saveButton.text =
                            dialog.resources.getString(R.string.completed)
                        dialog.binding!!.revokeSuccessGroup.visibility = View.VISIBLE
                        dialog.binding!!.selectRevokeGroup.visibility = View.GONE
                    }
                }
            }

            else -> {
                val activity = target as ReportAlbumActivity
                // The cast is to a non-null Boolean, so a null value throws, while false leaves
                // the activity open.
                val shouldClose = objectValue as Boolean
                if (shouldClose) {
                    activity.finish()
                }
            }
        }
    }
}
