package com.md.fm.feature.album.activity

import android.widget.ImageView
import com.md.fm.feature.album.databinding.ActivityBatchDownloadBinding
import com.md.fm.feature.album.databinding.ActivityBatchPurchaseBinding
import com.md.fm.feature.album.databinding.ActivityDetailBinding
import com.md.fm.feature.album.databinding.ActivityPlayerBinding
import com.md.fm.feature.album.databinding.PlayerCarModeLandscapeBinding
import com.md.fm.feature.album.databinding.PlayerCarModePortraitBinding

/*
 * The album screens name some views otherwise than their layouts' bindings do: these point each name the screens use at the
 * view of the binding it stands for.
 */

// ActivityDetailBinding (DetailActivity and its listeners)
val ActivityDetailBinding.coverImage get() = ivCover
/**
 * Each name is a getter that reads the binding on every access, so it always returns the binding's
 * current view.
 */
val ActivityDetailBinding.albumName get() = tvAlbumName
val ActivityDetailBinding.albumDesc get() = tvAlbumDesc
val ActivityDetailBinding.recommendList get() = rvRecommend
val ActivityDetailBinding.playButtonLayout get() = clPlayButton
/**
 * btnPlay and playButtonLayout both return clPlayButton, so a click listener set through one
 * replaces any set through the other.
 */
val ActivityDetailBinding.btnPlay get() = clPlayButton
val ActivityDetailBinding.topPlayButtonLayout get() = flTopPlayButton
val ActivityDetailBinding.goBackImage get() = ivGoBack
val ActivityDetailBinding.downloadImage get() = ivDownload
val ActivityDetailBinding.shareImage get() = ivShare
val ActivityDetailBinding.subscribeAnimation get() = ivSubscribe
val ActivityDetailBinding.menuComment get() = viewMenuComment
val ActivityDetailBinding.menuProgram get() = viewMenuProgram
val ActivityDetailBinding.reportImage get() = ivReport
val ActivityDetailBinding.playState get() = tvPlayState
val ActivityDetailBinding.playStateImage get() = ivPlayState
val ActivityDetailBinding.topPlayStateImage get() = ivTopPlayState
val ActivityDetailBinding.clTopBar get() = topViewBg
val ActivityDetailBinding.tvLimitCountdown get() = tvLimitTime

// ActivityBatchDownloadBinding (BatchDownloadActivity)
val ActivityBatchDownloadBinding.tvTotalCount get() = tvProgramCount

// ActivityBatchPurchaseBinding (BatchPurchaseActivity)
val ActivityBatchPurchaseBinding.buyNowText get() = tvBuyNow

// ActivityPlayerBinding (PlayerActivity's play button)
val ActivityPlayerBinding.ivPlay get() = ivPlayState

// The car mode layouts (CarModeActivity); the landscape layout shows no cover, album name or copyright
val PlayerCarModePortraitBinding.ivAlbumImg get() = ivCover
val PlayerCarModePortraitBinding.tvAlbumName get() = tvSubTitle
val PlayerCarModePortraitBinding.tvCopyright get() = tvSource
/**
 * The landscape layout has no cover view, so this is always null and callers need a safe call.
 */
val PlayerCarModeLandscapeBinding.ivAlbumImg: ImageView? get() = null
val PlayerCarModeLandscapeBinding.tvTitle get() = titleText
val PlayerCarModeLandscapeBinding.tvPlayTime get() = playTimeText
val PlayerCarModeLandscapeBinding.ivChangeOrientation get() = changeOrientation

// ActivityRecommendForYouBinding (RecommendForYouActivity's cover)
val com.md.fm.feature.album.databinding.ActivityRecommendForYouBinding.ivImage get() = ivCoverBg

// The sort / count text of DownloadSortAndCountCallback's two screens
val com.md.fm.feature.album.databinding.ActivityDownloadDetailBinding.f get() = sort
val com.md.fm.feature.album.databinding.ActivityDownloadDetailBinding.downloadMore get() = tvDownloadMore
/**
 * Here f is tvProgramCount, while the download detail binding's f is its sort view; the shared
 * callback reads f on both screens.
 */
val com.md.fm.feature.album.databinding.ActivitySubscribeManageBinding.f get() = tvProgramCount

// ActivityDownloadDetailManageBinding (DownloadSelectItemClickListener)
val com.md.fm.feature.album.databinding.ActivityDownloadDetailManageBinding.cbSelectListened get() = tvSelectListened

// ActivityDownloadBinding (DownloadManageActivity): the storage bar above the album list
val com.md.fm.feature.album.databinding.ActivityDownloadBinding.downloadContainer get() = clTop
/**
 * tvMyDownload returns storageInfo, the storage text of the bar above the album list.
 */
val com.md.fm.feature.album.databinding.ActivityDownloadBinding.tvMyDownload get() = storageInfo

// ActivityCommentDetailBinding (CommentDetailActivity)
val com.md.fm.feature.album.databinding.ActivityCommentDetailBinding.commentText get() = tvComment
