package com.md.fm.feature.account.dialog

import com.md.fm.core.data.model.bean.PurchasedAlbumBean
import com.md.fm.core.data.util.SyncTimeUtil
import com.md.fm.core.player.media.MusicServiceClient
import com.md.fm.feature.account.databinding.DialogSelectQualityBinding
import com.md.fm.feature.album.databinding.ActivityDetailBinding
import com.md.fm.feature.album.viewmodel.DetailViewModel
import com.md.fm.feature.album.viewmodel.PurchasedViewModel

// Names the merged callbacks of this package (DetailUpdateCallback, UiStateLambda, UiUpdateLambda,
// QualityAndAlbumClickListener, SelectQualityDialog) use for members that stand in the tree under another name.

// The album detail screen's views under the names DetailUpdateCallback reads (the rest are in album's AlbumBindingNames).
val ActivityDetailBinding.limitGroup get() = groupLimit
/**
 * Each alias returns the binding's field itself, so changes through it reach the live view.
 */
val ActivityDetailBinding.limitTitle get() = tvLimitTitle
val ActivityDetailBinding.limitTime get() = tvLimitTime
val ActivityDetailBinding.topTitle get() = tvTopTitle
val ActivityDetailBinding.playCount get() = tvPlayCount
val ActivityDetailBinding.updateDesc get() = tvUpdateDesc
val ActivityDetailBinding.commentDesc get() = tvCommentDesc
val ActivityDetailBinding.programCount get() = tvProgramCount
val ActivityDetailBinding.podcastLabel get() = tvPodcast
val ActivityDetailBinding.content get() = tvContent
val ActivityDetailBinding.copyright get() = tvCopyright
val ActivityDetailBinding.flagImage get() = ivFlag
val ActivityDetailBinding.podcastImage get() = ivPodcast
val ActivityDetailBinding.loadingLayout get() = flLoading
val ActivityDetailBinding.podcastLayout get() = clPodcast
val ActivityDetailBinding.recommend get() = tvRecommend
val ActivityDetailBinding.divider get() = viewDivider
val ActivityDetailBinding.rightButtonLayout get() = clRightButton
val ActivityDetailBinding.playerButtonLayout get() = playerBtnLayout

/**
 * tvTip and tipText name the same view.
 */
val DialogSelectQualityBinding.tvTip get() = tipText

/** The server's clock offset that SyncTimeUtil keeps. */
val SyncTimeUtil.timeOffset get() = serverTimeOffset

/**
 * Reads and writes pass straight through to subscribeInProgress; the alias keeps no state of its
 * own.
 */
var DetailViewModel.isSubscribeInProgress: Boolean
    get() = subscribeInProgress
    set(value) {
        subscribeInProgress = value
    }

/** The player behind the media session, driven through its transport controls. */
fun MusicServiceClient.getPlayer() = transportControls

/**
 * A property form of getToggleAutoPay(), called again on every read.
 */
val PurchasedAlbumBean.toggleAutoPay get() = getToggleAutoPay()

/**
 * Forwards to modifyAutoPlay with the arguments in the same order: album id, status, list
 * position.
 */
fun PurchasedViewModel.updateAutoPay(albumId: Int, status: Int, position: Int) = modifyAutoPlay(albumId, status, position)
