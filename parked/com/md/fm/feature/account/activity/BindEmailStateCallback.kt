/*
 * Applies a value to one of two targets chosen by the type selector. With 0, the value is an
 * optional display state for the email-binding layout. The callback first hides the change-email
 * group, the already-bound label and the email field, then reveals only the views, title, tip and
 * button text that the state calls for. Any other selector inserts the given list through a DAO's
 * insert adapter, using the value as the SQLite connection.
 */
package com.md.fm.feature.account.activity

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.sqlite.SQLiteConnection
import com.md.fm.core.data.db.dao.DownloadAlbumProgramDao_Impl
import com.md.fm.core.data.manager.UserManager
import com.md.fm.feature.account.R
import com.md.fm.feature.account.databinding.ActivityBindEmailBinding

class BindEmailStateCallback(
    private val type : Int,
    private val first : Any,
    private val second : Any
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val binding = first as ActivityBindEmailBinding
                val activity = second as BindEmailActivity
                val showState = value as Int?
                binding.run {
                    // Hiding all three optional views first means each state only turns on what it
                    // shows. A null or unmatched state leaves all three hidden and keeps the
                    // title, tip and button text unchanged.
                    changeEmailGroup.isGone = true
                    tvHaveBind.isGone = true
                    etEmail.isGone = true
                    when (showState) {
                        0 -> {
                            etEmail.isVisible = true
                            activity.setTitleRes(R.string.bind_email)
                            btnSave.text = activity.resources.getString(R.string.bind_email)
                        }

                        1 -> {
                            activity.setTitleRes(R.string.change_email)
                            tvHaveBind.run {
                                isVisible = true
                                // currentUser may be null, and then a null argument is passed to
                                // the format string.
                                text = activity.resources.getString(R.string.account_email, UserManager.currentUser?.email)
                            }
                            changeEmailGroup.isVisible = true
                            tvTip.text = activity.resources.getString(R.string.for_security_tip)
                            btnSave.text = activity.resources.getString(R.string.next_step)
                        }

                        2 -> {
                            etEmail.isVisible = true
                            changeEmailGroup.isVisible = true
                            activity.setTitleRes(R.string.change_email)
                            tvTip.text = activity.resources.getString(R.string.change_email_tip)
                            btnSave.text = activity.resources.getString(R.string.change_email)
                        }
                    }
                }
            }

            else -> {
                val dao = first as DownloadAlbumProgramDao_Impl
                @Suppress("UNCHECKED_CAST")
                val programs = second as ArrayList<Nothing>
                dao.insertAdapter.insert(value as SQLiteConnection, programs)
            }
        }
    }
}
