/*
 * Dispatches taps on the main settings list by the row's type string. The actions are clearing the
 * cache through the view model, starting the privacy-related, account-info or security screens,
 * passing agreement and about URLs to openWeb, and showing the quality picker. The row is read
 * from the activity's menuAdapter at the tapped position. The account screens are started from the
 * block given to requireLogin rather than directly. A private extension at the end shows
 * SelectQualityDialog as a sheet.
 */
package com.md.fm.feature.account.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.manager.AgreementUrls
import com.md.fm.core.data.util.requireLogin
import com.md.fm.feature.account.dialog.SelectQualityDialog
import com.md.fm.core.common.route.openWeb

class SettingItemClickListener(
    private val activity: SettingActivity,
) : OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val item = activity.menuAdapter.data[position]
        // An unknown type matches no branch, so the tap does nothing.
        when (item.type) {
            "clear_cache" -> {
                activity.viewModel.clearCache()
            }

            "privacy_relative" -> {
                Intent(activity, PrivacyRelatedActivity::class.java).apply {
                    try {
                        activity.startActivity(this)
                    } catch (e: ActivityNotFoundException) {
                        // A failed launch is logged, and only when the exception has a message.
                        // The user sees nothing.
                        e.message?.let(LogUtils::logError)
                    }
                }
            }

            "privacy_protocol" -> {
                openWeb(activity, AgreementUrls.getPrivacyUrl())
            }

            "user_protocol" -> {
                openWeb(activity, AgreementUrls.getUserAgreementUrl())
            }

            "account_info" -> {
                // The launch runs only inside the lambda given to requireLogin, so requireLogin
                // decides whether and when the screen opens.
                activity.requireLogin(null) {
                    Intent(activity, AccountInfoActivity::class.java).apply {
                        try {
                            activity.startActivity(this)
                        } catch (e: ActivityNotFoundException) {
                            e.message?.let(LogUtils::logError)
                        }
                    }
                }
            }

            "account_security" -> {
                activity.requireLogin(null) {
                    Intent(activity, SecuritySettingActivity::class.java).apply {
                        try {
                            activity.startActivity(this)
                        } catch (e: ActivityNotFoundException) {
                            e.message?.let(LogUtils::logError)
                        }
                    }
                }
            }

            "about" -> {
                // globalConfig is nullable, so openWeb may receive a null URL here.
                openWeb(activity, AgreementUrls.globalConfig?.aboutUrl)
            }

            "online_quality" -> {
                SelectQualityDialog().apply {
                    // The key_type argument tells the shared quality dialog which setting it
                    // edits. It is online_play here and download in the next branch.
                    arguments = bundleOf("key_type" to "online_play")
                }.showDialog(activity.supportFragmentManager)
            }

            "download_quality" -> {
                SelectQualityDialog().apply {
                    arguments = bundleOf("key_type" to "download")
                }.showDialog(activity.supportFragmentManager)
            }
        }
    }

}

/** The quality picker is a bottom sheet; it shows itself as one. */
private fun SelectQualityDialog.showDialog(manager: androidx.fragment.app.FragmentManager) = showSheet(manager)
