/*
 * Handles three callbacks, chosen by the type code. Type 0 refreshes the player screen from
 * program detail data. Type 1 sets the purchase sheet title from a program name, and every other
 * type forwards a network state to a fragment. For type 0 it fills in the cover, names and time,
 * syncs the subscribe state without animation, and then, by program status, shows a disabled-album
 * sheet, a purchase sheet or a login prompt. The target's class must match the type code, or the
 * first cast fails.
 */
package com.md.fm.feature.album.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.data.model.bean.AlbumProgramDetailBean
import com.md.fm.core.ui.ext.showToastById
import com.md.fm.core.ui.fragment.BaseVmFragment
import com.md.fm.feature.album.R
import com.md.fm.feature.album.databinding.DialogPlayerPurchaseBinding
import com.md.fm.feature.album.fragment.AlbumDisableFragment
import com.md.fm.feature.album.fragment.PlayerPurchaseFragment
import com.md.fm.core.common.util.glide.ImageLoader
import com.md.fm.core.player.media.IdConverter
import com.md.fm.core.common.route.openLogin
import com.md.fm.core.common.network.NetState
import com.md.fm.core.player.media.ProgramChecker
import app.util.TimeFormatter

class PlayerCallback2(private val target: Any, private val type: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val activity = target as PlayerActivity
                val data = p1 as AlbumProgramDetailBean?
                if (data != null && activity.viewModel.albumId == data.albumId) {
                    LogUtils.logD("update ui by current album data")
                    ImageLoader.bindImage(
                        activity,
                        data.albumImg,
                        activity.contentBinding.ivAlbumCover,
                    )
                    activity.contentBinding.tvProgramName.text = data.name
                    activity.contentBinding.tvProgramName.isSelected = true
                    activity.contentBinding.tvAlbumName.text = data.albumName
                    activity.contentBinding.tvCopyright.text = data.copyrightDes
                    // Elapsed time always starts at formatTime(0), and the duration is multiplied
                    // by 1000 before formatting, so 90 becomes 90000.
                    activity.contentBinding.tvTime.text =
                        TimeFormatter.formatTime(0) + "/" + TimeFormatter.formatTime((data.duration * 1000).toLong())
                    activity.contentBinding.seekBar.isEnabled = true
                    // This visibility is read again in the status 0 branch to decide whether to
                    // start the purchase or login flow.
                    activity.contentBinding.tvBuyNow.visibility = if (data.isNeedPay()) View.VISIBLE else View.GONE
                    if (activity.contentBinding.tvVipFree.visibility == View.GONE) {
                        // Center the buy button when the VIP label is hidden
                        val lp = activity.contentBinding.tvBuyNow.layoutParams as? ConstraintLayout.LayoutParams
                        lp?.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        lp?.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        lp?.marginEnd = 0
                        activity.contentBinding.tvBuyNow.layoutParams = lp
                    }
                    // Passing showAnim = false sets the subscribe icon directly on load instead of
                    // playing the animation.
                    activity.viewModel.setSubscribeState(
                        data.isSubscribed == 1,
                        showAnim = false
                    )
                    when {
                        // Status 1 or 2 shows the disabled-album sheet. The sheet is stored on the
                        // activity so that later updates do not stack a second one while it is
                        // still added.
                        data.status == 1 || data.status == 2 -> {
                            val fragment = activity.albumDisableFragment
                            if (fragment == null || fragment.isAdded.not()) {
                                val sheet = AlbumDisableFragment.newInstance(
                                    albumId = activity.viewModel.albumId,
                                    status = data.status
                                )
                                sheet.showSheet(activity.supportFragmentManager)
                                activity.albumDisableFragment = sheet
                            }
                        }

                        // For status 0, the disabled sheet is dismissed only when ProgramChecker
                        // accepts the program. Any earlier purchase sheet is dismissed and cleared
                        // before a new one may be shown.
                        data.status == 0 -> {
                            if (ProgramChecker.isAvailable(data)) {
                                activity.albumDisableFragment?.dismiss()
                            }
                            activity.purchaseFragment?.dismiss()
                            activity.purchaseFragment = null
                            if (activity.contentBinding.tvBuyNow.visibility == View.VISIBLE) {
                                // Logged-in users get the purchase sheet for this program id, and
                                // other users get the login route instead.
                                if (UserManager.isLoggedIn()) {
                                    val sheetFragment =
                                        PlayerPurchaseFragment.newInstance(data.id)
                                    sheetFragment.showSheet(activity.supportFragmentManager)
                                    activity.purchaseFragment = sheetFragment
                                } else {
                                    // The media id is built from the album id and the program id,
                                    // then compared with pendingMediaId to decide whether to
                                    // prompt again.
                                    val mediaId =
                                        IdConverter.toMediaId(
                                            data.albumId,
                                            data.id
                                        )
                                    // Ask for login only once per program
                                    if (activity.viewModel.pendingMediaId != mediaId) {
                                        activity.viewModel.pendingMediaId = mediaId
                                        showToastById(R.string.play_need_login_first)
                                        activity.openLogin(null)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    LogUtils.logE("is not current album")
                }
            }

            1 -> {
                val fragment = target as PlayerPurchaseFragment
                val bean = p1 as AlbumProgramDetailBean?
                val b = fragment.binding as DialogPlayerPurchaseBinding
                // The title comes from a string resource with the program name; a null bean passes
                // null as that argument.
                b.titleText.text = fragment.getString(R.string.from_this_start, bean?.name)
            }

            else -> {
                val fragment = target as BaseVmFragment<*>
                val netState = p1 as NetState?
                if (!fragment.pendingPost) {
                    fragment.onNetworkStateChanged(netState!!)
                }
            }
        }
    }

}
