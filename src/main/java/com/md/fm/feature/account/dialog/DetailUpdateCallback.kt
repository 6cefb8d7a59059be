/*
 * Fills a screen from a loaded value, with the screen chosen by the integer type given at
 * construction. Type 0 treats the target as a SignOutDialog and fills its user card from a
 * UserEntity. Any other type treats the target as a DetailActivity and fills the album detail
 * layout from an AlbumDetailBean. The class is itself a one-argument function, so it can be passed
 * wherever an (Any?) -> Unit is expected. The target and value must match the type, or the casts
 * throw ClassCastException. The album path runs in a fixed order: it resets the promotion views
 * and timer, fills text and images, hides the loading layout and sets the play controls by album
 * status.
 */
package com.md.fm.feature.account.dialog

import com.md.fm.feature.album.util.getSignIcon as signTypeIcon
import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.md.fm.core.data.db.table.UserEntity
import com.md.fm.core.data.model.bean.AlbumDetailBean
import com.md.fm.core.data.util.SyncTimeUtil
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.ext.getDrawable
import com.md.fm.core.ui.ext.getFormattedString
import com.md.fm.feature.account.R
import com.md.fm.feature.account.activity.AccountInfoCallback
import com.md.fm.feature.album.activity.DetailActivity
import com.md.fm.feature.album.activity.DetailCountdownTimer
import com.md.fm.feature.album.activity.PodcasterNameFormatter
import com.md.fm.core.common.util.glide.ImageLoader
import com.md.fm.core.ui.activity.FunctionObserver
import com.md.fm.feature.album.activity.albumDesc
import com.md.fm.feature.album.activity.albumName
import com.md.fm.feature.album.activity.coverImage
import com.md.fm.feature.album.activity.downloadImage
import com.md.fm.feature.album.activity.menuProgram
import com.md.fm.feature.album.activity.playButtonLayout
import com.md.fm.feature.album.activity.playState
import com.md.fm.feature.album.activity.playStateImage
import com.md.fm.feature.album.activity.recommendList

/**
 * The target is held as Any and cast again on each call, so one instance stays bound to the single
 * screen it was built with.
 */
class DetailUpdateCallback(
    val target: Any,
    val type: Int,
) : (Any?) -> Unit {
    override fun invoke(objectValue: Any?) {
        when (type) {
            0 -> {
                val dialog = target as SignOutDialog
                // A null user leaves the dialog as it was instead of clearing it.
                val info = objectValue as UserEntity?
                if (info == null) return
                ImageLoader.load(dialog.activity,
                    info.userHead,
                    dialog.binding?.avatarImage
                )
                dialog.binding?.usernameText?.text =
                    dialog.resources.getString(R.string.account_name, info.userName)
                // Login types 1, 2 and 3 pick the phone, email and third-party labels; any other
                // code, for example 0, shows an empty string.
                dialog.binding?.loginWayText?.text = when (info.loginType) {
                    1 -> dialog.resources.getString(R.string.login_way_phone)
                    2 -> dialog.resources.getString(R.string.login_way_email)
                    3 -> dialog.resources.getString(R.string.login_way_third)
                    else -> ""
                }
            }

            else -> {
                val activity = target as DetailActivity
                // Unlike the dialog branch, a null bean is not skipped here: the !! throws
                // NullPointerException.
                val bean = (objectValue as AlbumDetailBean?)!!
                activity.contentBinding.limitGroup.visibility = if (bean.hasPromotion) View.VISIBLE else View.GONE
                // Any timer left by an earlier update is cancelled before a new one may start, so
                // repeated updates do not leave two countdowns started by this callback running
                // together.
                activity.countDownTimer?.cancel()
                if (bean.hasPromotion) {
                    activity.contentBinding.limitTitle.text = bean.promotionDes
                    if (bean.isPromotionLimitFree) {
                        activity.contentBinding.limitTitle.setCompoundDrawablesWithIntrinsicBounds(
                            getDrawable(com.md.fm.feature.album.R.drawable.ic_limit_fee),
                            null,
                            null,
                            null
                        )
                    }
                    // For example, with currentTimeMillis 10456 the truncation gives 10000, an
                    // offset of 500 makes 10500, and a promotionTimestamp of 70500 hands the timer
                    // 60000 ms.
                    if (bean.isPromotionCountTime) {
                        // Local time truncated to whole seconds, shifted by the server offset
                        activity.countDownTimer = DetailCountdownTimer(
                            bean.promotionTimestamp -
                                (System.currentTimeMillis() / 1000 * 1000 + SyncTimeUtil.timeOffset),
                            activity
                        ).apply { start() }
                    }
                    if (bean.isPromotionShowTime) {
                        // All four compound drawables are cleared before the deadline text is set.
                        activity.contentBinding.limitTime.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null
                        )
                        // promotionTimestamp is read as epoch milliseconds, the same unit as the
                        // countdown arithmetic above, and formatted to year, month and day.
                        activity.contentBinding.limitTime.text =
                            getFormattedString(
                                com.md.fm.feature.album.R.string.deadlineTime,
                                TimeUtils.millis2String(
                                    bean.promotionTimestamp,
                                    "yyyy年MM月dd日"
                                )
                            )
                    }
                }
                activity.contentBinding.downloadImage.visibility = if (bean.isNormal) View.VISIBLE else View.GONE
                activity.contentBinding.topTitle.text = bean.name
                activity.contentBinding.albumName.text = bean.name
                activity.contentBinding.playCount.text = bean.playCount
                activity.contentBinding.albumDesc.text = bean.recWords
                activity.contentBinding.updateDesc.text = bean.updateDes
                // The recommendation and update texts hide their views when null or empty, so no
                // blank row is left.
                activity.contentBinding.albumDesc.visibility =
                    if (bean.recWords.isNullOrEmpty()) View.GONE else View.VISIBLE
                activity.contentBinding.updateDesc.visibility =
                    if (bean.updateDes.isNullOrEmpty()) View.GONE else View.VISIBLE
                activity.contentBinding.commentDesc.text = getFormattedString(
                    com.md.fm.feature.album.R.string.album_comment_count,
                    bean.commentCount
                )
                activity.contentBinding.programCount.text = getFormattedString(
                    com.md.fm.feature.album.R.string.album_program_count,
                    bean.programCount
                )
                activity.contentBinding.podcastLabel.text = getFormattedString(
                    com.md.fm.feature.album.R.string.album_podcast,
                    bean.podcasters?.joinToString(" | ", transform = PodcasterNameFormatter()) ?: ""
                )
                activity.contentBinding.content.text = bean.content
                activity.contentBinding.copyright.text = bean.copyrightDes
                activity.contentBinding.flagImage.setImageResource(bean.signType.signTypeIcon())
                // The cover is reloaded only when its URL differs from activity.imageUrl, which
                // avoids loading the same image again.
                if (activity.imageUrl != bean.img) {
                    ImageLoader.load(activity,
                        bean.img,
                        activity.contentBinding.coverImage,
                        4,
                        12.dpToPx(),
                    )
                }
                // Only the first podcaster's avatar is loaded; with no podcasters the URL passed
                // is null.
                ImageLoader.load(activity,
                    bean.podcasters?.firstOrNull()?.avatar,
                    activity.contentBinding.podcastImage
                )
                // The content sections are shown only after the fields above are filled, and they
                // replace the loading layout.
                activity.contentBinding.loadingLayout.visibility = View.GONE
                activity.contentBinding.podcastLayout.visibility = View.VISIBLE
                activity.contentBinding.recommend.visibility = View.VISIBLE
                activity.contentBinding.recommendList.visibility = View.VISIBLE
                activity.contentBinding.divider.visibility = View.VISIBLE
                activity.contentBinding.copyright.visibility = View.VISIBLE
                activity.contentBinding.rightButtonLayout.visibility =
                    View.VISIBLE
                activity.contentBinding.playerButtonLayout.visibility = View.VISIBLE
                // Only statuses 0, 1 and 2 change the play controls; any other status leaves them
                // as an earlier update set them.
                when (bean.status) {
                    0 -> {
                        activity.eventViewModel.playbackState.apply {
                            // This activity's observers are removed first so that calling this
                            // again does not stack duplicates. The current playback value, if any,
                            // is applied at once, and later changes go through AccountInfoCallback
                            // with type 2.
                            removeObservers(activity)
                            value?.let { playback ->
                                activity.updatePlayButton(playback, bean)
                            }
                            observe(
                                activity,
                                FunctionObserver(AccountInfoCallback(activity, 2))
                            )
                        }
                        activity.contentBinding.playStateImage.visibility = View.VISIBLE
                        activity.contentBinding.playButtonLayout.isEnabled = true
                    }

                    // Statuses 1 and 2 block playback: the button is disabled, the program count
                    // and menu are hidden, and statusDes replaces the play state text.
                    1, 2 -> {
                        activity.contentBinding.playStateImage.visibility = View.GONE
                        activity.contentBinding.programCount.visibility = View.GONE
                        activity.contentBinding.menuProgram.visibility = View.GONE
                        activity.contentBinding.playButtonLayout.isEnabled = false
                        activity.contentBinding.playState.text = bean.statusDes
                    }
                }
            }
        }
    }
}
