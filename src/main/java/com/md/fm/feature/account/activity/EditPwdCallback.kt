/*
 * Updates a screen from an observed value by selector. With 0, a user entity switches the
 * edit-password screen between setting a first password and changing an existing one. Any other
 * selector writes an optional text into the download manager's storage label. The private
 * extension at the end maps tvStorage onto the download binding's storageInfo view.
 */
package com.md.fm.feature.account.activity

import android.view.ViewGroup
import androidx.core.view.isGone
import com.md.fm.core.data.db.table.UserEntity
import com.md.fm.core.ui.base.BaseActivity
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.account.R
import com.md.fm.feature.album.activity.DownloadManageActivity

class EditPwdCallback(
    private val target : BaseActivity,
    private val type : Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val activity = target as EditPwdActivity
                val user = value as UserEntity?
                if (user != null) {
                    // needPassword of 1 selects the set-password layout. The current-password
                    // field, its warning and the new-password title are hidden, and the
                    // new-password field gets 16dp side margins and new hints.
                    if (user.needPassword == 1) {
                        activity.setTitle(activity.resources.getString(R.string.set_pwd))
                        activity.contentBinding.run {
                            etCurPwd.isGone = true
                            tvOldWarn.isGone = true
                            tvNewTitle.isGone = true
                            etNewPwd.run {
                                (layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                                    setMargins(16.dpToPx(), 0, 16.dpToPx(), 0)
                                    requestLayout()
                                }
                                setHint(activity.resources.getString(R.string.set_pwd_rule))
                            }
                            etAgainPwd.setHint(activity.resources.getString(R.string.confirm_pwd))
                        }
                    } else {
                        activity.setTitle(activity.resources.getString(R.string.edit_pwd))
                    }
                }
            }

            else -> {
                val activity = target as DownloadManageActivity
                activity.contentBinding.tvStorage.setText(value as String?)
            }
        }
    }
}

private val com.md.fm.feature.album.databinding.ActivityDownloadBinding.tvStorage get() = storageInfo
