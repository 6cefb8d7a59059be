/*
 * Routes a tap on the account-info menu by the tapped item's integer key. Key 1 shows the avatar
 * dialog, and keys 2 and 3 start the nickname and password editing screens. The item is read from
 * the activity's accountMenuAdapter at the clicked position, not from the adapter argument, so
 * that list must match what the RecyclerView shows.
 */
package com.md.fm.feature.account.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.feature.account.dialog.AccountAvatarDialog

class AccountInfoItemClickListener(
    private val activity: AccountInfoActivity,
    private val recyclerView: RecyclerView,
) : OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val item = activity.accountMenuAdapter.data[position]
        // A key other than 1, 2 or 3 falls through with no effect.
        when (item.key) {
            1 -> {
                AccountAvatarDialog().showDialog(activity.supportFragmentManager)
            }

            2 -> {
                Intent(recyclerView.context, EditNickNameActivity::class.java).apply {
                    try {
                        // The launch uses the RecyclerView's context. If no activity handles the
                        // intent, the exception is caught and its message is logged, but only when
                        // the message is non-null.
                        recyclerView.context.startActivity(this)
                    } catch (e: ActivityNotFoundException) {
                        e.message?.let(LogUtils::logError)
                    }
                }
            }

            3 -> {
                Intent(recyclerView.context, EditPwdActivity::class.java).apply {
                    try {
                        recyclerView.context.startActivity(this)
                    } catch (e: ActivityNotFoundException) {
                        e.message?.let(LogUtils::logError)
                    }
                }
            }
        }
    }

}
