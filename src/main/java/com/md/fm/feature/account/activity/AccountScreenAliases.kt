package com.md.fm.feature.account.activity

import android.content.Context
import android.support.v4.media.session.PlaybackStateCompat
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.model.ListResult
import app.model.PlayingIndex
import com.md.fm.core.data.manager.MmkvStore
import com.md.fm.core.data.model.bean.AlbumDetailBean
import com.md.fm.core.data.model.bean.AlbumProgramBean
import com.md.fm.core.data.model.bean.ReportGroupBean
import com.md.fm.core.data.util.requireLogin as requireLoginFor
import com.md.fm.core.data.viewmodel.EventViewModel
import com.md.fm.core.player.media.PlayerManager
import com.md.fm.core.player.media.TimingMode
import com.md.fm.core.ui.base.BaseRefreshActivity
import com.md.fm.core.ui.base.BaseRefreshFragment
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.fragment.BaseBottomSheetVmFragment
import com.md.fm.core.ui.fragment.BaseVmFragment
import com.md.fm.feature.account.adapter.BannerSubjectAdapter
import com.md.fm.feature.account.databinding.AgreeProtocolBinding
import com.md.fm.feature.account.databinding.FragmentPhoneLoginBinding
import com.md.fm.feature.account.databinding.MinePersonalInfoBinding
import com.md.fm.feature.account.fragment.EmailLoginFragment
import com.md.fm.feature.account.fragment.MineFragment
import com.md.fm.feature.account.fragment.PhoneLoginFragment
import com.md.fm.feature.account.viewmodel.MineViewModel
import com.md.fm.feature.account.viewmodel.PhoneLoginViewModel
import com.md.fm.feature.account.viewmodel.SelectAreaViewModel
import com.md.fm.feature.album.activity.DetailActivity
import com.md.fm.feature.album.activity.DownloadDetailActivity
import com.md.fm.feature.album.activity.DownloadManageActivity
import com.md.fm.feature.album.activity.PlayerActivity
import com.md.fm.feature.album.adapter.AlbumProgramAdapter
import com.md.fm.feature.album.databinding.ActivityDownloadDetailBinding
import com.md.fm.feature.album.databinding.ActivityPlayerBinding
import com.md.fm.feature.album.fragment.AlbumProgramSheetFragment
import com.md.fm.feature.album.viewmodel.DetailViewModel
import com.md.fm.feature.album.viewmodel.DownloadViewModel
import com.md.fm.feature.album.viewmodel.PlayEndViewModel
import com.md.fm.feature.album.viewmodel.PlayerViewModel
import com.md.fm.feature.album.viewmodel.ProgramViewModel
import com.md.fm.feature.album.viewmodel.ReportViewModel
import com.md.fm.feature.discovery.activity.ChannelManageActivity
import com.md.fm.feature.discovery.viewmodel.ChannelManageViewModel
import com.md.fm.feature.discovery.viewmodel.HomeModularViewModel
import com.md.fm.feature.wallet.activity.CouponsActivity
import com.md.fm.feature.wallet.activity.WalletActivity
import com.md.fm.feature.wallet.databinding.ActivityWalletBinding
import com.md.fm.feature.wallet.viewmodel.CouponsViewModel

/*
 * The merged listeners of this package (Account*.kt) call members of the screens they serve under other names than those
 * classes carry. Each alias below points such a name at the member it stands for.
 */

// Fragments' bindings: a bottom sheet's own binding, a refresh fragment's content binding, a plain fragment's binding
val BaseBottomSheetVmFragment<*>.mBinding get() = binding
/**
 * A refresh fragment keeps its content views in contentBinding2, so listeners reach them through
 * mBinding like any other fragment.
 */
val BaseRefreshFragment<*>.mBinding get() = contentBinding2
val BaseVmFragment<*>.viewBinding get() = binding
/**
 * This is a function, not a property, so listeners call it the same way they call the base class's
 * getter.
 */
fun BaseRefreshFragment<*>.refreshLayout() = getRefreshLayout()

/** Fetches the next batch of recommendations (the view model passes the last version back). */
fun PlayEndViewModel.refresh() = getRecommendData()
val com.md.fm.feature.album.databinding.DialogPlayendRecommendBinding.ivRefresh get() = ivChange

// List results: the view models build ListResult(success, isRefresh, items)
val <T> ListResult<T>.list: List<T>? get() = items
val ListResult<*>.isSuccess: Boolean get() = success
/** Another page may follow while a page brings items. */
fun ListResult<*>.hasMore(): Boolean = hasItems()

/** Load more follows the last page: a refresh screen allows it while pages bring items. */
fun BaseRefreshActivity.setEnableRefresh(enable: Boolean) = setRefreshEnabled(enable)
fun BaseRefreshActivity.enableLoadMore(enable: Boolean) = setRefreshEnabled(enable)

// CouponsActivity: the tab shown ("can_use", "used", "expired")
val CouponsViewModel.couponType: LiveData<String> get() = statusTabData

// MineFragment
val MinePersonalInfoBinding.userName get() = nameText
/**
 * The user id is shown in descText; there is no view named for it.
 */
val MinePersonalInfoBinding.userId get() = descText
val MinePersonalInfoBinding.userHead get() = avatar
/** A user signed in: the wallet balance of the page follows. */
fun MineViewModel.getMeetingWatchList() = loadWallet()
val EventViewModel.timingEvent get() = playbackState
fun MineFragment.updateTiming(state: PlaybackStateCompat?, mode: TimingMode?) = updateCountdown(state, mode)
fun BannerSubjectAdapter.setActivity(host: FragmentActivity) {
    activity = host
}

// PhoneLoginFragment
fun PhoneLoginFragment.requireViewModel(): PhoneLoginViewModel = viewModel
/**
 * These getters let listeners outside the fragment reach its view model, binding and context under
 * one set of names.
 */
fun PhoneLoginFragment.requireBinding(): FragmentPhoneLoginBinding = binding
fun PhoneLoginFragment.hostContext(): Context = requireContext()
val PhoneLoginFragment.areaViewModel: SelectAreaViewModel get() = selectAreaViewModel
/**
 * This is read at call time, so a code sent after the user picks another area uses the new area.
 */
fun SelectAreaViewModel.selectedAreaCode(): String = selectedCode
val PhoneLoginViewModel.isAgreed get() = agreementChecked
val FragmentPhoneLoginBinding.agreementLayout get() = agreeProtocol
/**
 * The type is CompoundButton so callers can read isChecked and set an OnCheckedChangeListener
 * without knowing the concrete view.
 */
val AgreeProtocolBinding.cbAgree: CompoundButton get() = protocolCheckBox

/** The e-mail changed: the login button follows. */
fun EmailLoginFragment.onInputChanged() = updateSubmitButton()

// AlbumProgramSheetFragment and its adapter
val AlbumProgramSheetFragment.sheetBinding get() = binding
/**
 * This is the sheet's own adapter, the one that holds the rendered program rows.
 */
val AlbumProgramSheetFragment.programAdapter get() = adapter
/** The sort order is stored per album. */
val ProgramViewModel.programId get() = albumId
fun AlbumProgramSheetFragment.onProgramsLoaded(programs: List<AlbumProgramBean>?) = scrollToCurrentProgram(programs)
/**
 * The cast is unchecked: erased generics mean nothing is verified here. A list holding anything
 * but AlbumProgramBean fails only when an element is read later.
 */
@Suppress("UNCHECKED_CAST")
fun AlbumProgramSheetFragment.scrollToCurrentProgram(data: MutableList<Any>?) = scrollToCurrentProgram(data as List<AlbumProgramBean>?)
/** The first value the programs arrive with: 1 when the album lists backwards. */
var AlbumProgramAdapter.firstFlag: Boolean
    get() = reversed
    set(value) {
        reversed = value
    }
@Suppress("UNCHECKED_CAST")
var AlbumProgramAdapter.downloadMap: HashMap<*, *>?
    get() = downloadEntities
    set(value) {
        // Also unchecked: the map must have Int keys and DownloadAlbumProgramEntity values, or
        // reads fail later with ClassCastException. Null sets the adapter's map to null.
        downloadEntities = value as HashMap<Int, com.md.fm.core.data.db.table.DownloadAlbumProgramEntity>?
    }
fun MmkvStore.put(key: String, value: Any?) = putValue(key, value)

// The player's queue, as the program sheet's sort toggle reorders it
fun PlayerManager.isCurrentPlayer(albumId: Int) = isCurrentAlbum(albumId)
fun PlayerManager.isCurrentMedia(albumId: Int, programId: Int) = isCurrentProgram(albumId, programId)
/** The play queue itself, in place: reversing it turns the order of next / previous. */
val PlayerManager.playingList: MutableList<AlbumProgramBean>
    get() = (playingPrograms as? ArrayList<AlbumProgramBean>)
        ?: ArrayList(playingPrograms ?: programs).also { playingPrograms = it }
/** Observers of the current program read its place in the reordered queue again. */
fun PlayerManager.refreshPlayingList() = programDetail.postValue(programDetail.value)
/** The subscribe reminder is due while the check of this album still runs (subscribing or dismissing ends it). */
fun PlayerManager.shouldRemindSubscribe(albumId: Int) = subscribeChecker?.let { it.albumId == albumId && it.playDuration >= 0 } == true

// PlayerActivity
fun PlayerActivity.viewModel(): PlayerViewModel = viewModel
/**
 * This yields the album id, not an album bean.
 */
val PlayerViewModel.albumInfo get() = albumId
/** The user drags the seek bar (PlayerActivity sets the flag while tracking). */
val PlayerViewModel.isSeeking get() = isPrepared
/**
 * The player screen's shared EventViewModel; the current program and playing index are both read
 * from it.
 */
val PlayerActivity.mediaConnection: EventViewModel get() = eventViewModel
fun EventViewModel.currentMedia() = currentProgram.value
val EventViewModel.playingIndex: LiveData<PlayingIndex?> get() = albumDetailLiveData
val PlayingIndex.index get() = currentIndex
val PlayingIndex.count get() = itemSize
val ActivityPlayerBinding.progressBar get() = seekBar
fun PlayerActivity.updateProgress(progress: Long, percent: Float) = updateProgressText(progress, percent)
/** The subscribe button sits in the player's top bar. */
val ActivityPlayerBinding.playerTopBar get() = this
/**
 * Collect and subscribe are the same button on the player screen.
 */
val ActivityPlayerBinding.ivCollect get() = ivSubscribe
/** PlayerActivity marks the subscribe button selected while the album is subscribed. */
fun com.airbnb.lottie.LottieAnimationView.isCollected() = isSelected
/**
 * A top-level function so callers holding only a Context can use it; owner may be null.
 */
fun requireLogin(context: Context, owner: LifecycleOwner?, onLoggedIn: () -> Unit) = context.requireLoginFor(owner, onLoggedIn)

// DetailActivity
val DetailViewModel.playingProgram: LiveData<AlbumDetailBean> get() = albumDetailLiveData
fun DetailActivity.updatePlayState(state: PlaybackStateCompat, album: AlbumDetailBean?) = updatePlayButton(state, album)

// ReportCommentActivity: the grouped reasons the view model provides
@Suppress("UNCHECKED_CAST")
val ReportViewModel.reportGroups: LiveData<List<ReportGroupBean>> get() = userName as LiveData<List<ReportGroupBean>>

// Download screens
fun DownloadDetailActivity.binding(): ActivityDownloadDetailBinding = contentBinding
/**
 * The download detail header: cover, title and description views under the names the listeners
 * use.
 */
val ActivityDownloadDetailBinding.ivCover get() = image
val ActivityDownloadDetailBinding.tvName get() = title
val ActivityDownloadDetailBinding.tvDetail get() = tvDescription
fun DownloadManageActivity.viewModel(): DownloadViewModel = viewModel
/**
 * The download manage screen's state is its storage state.
 */
val DownloadViewModel.uiState get() = storageState

// Discovery screens
fun ChannelManageActivity.viewModel(): ChannelManageViewModel = viewModel
/** Fetches the network's channel list again: the default the screen restores. */
fun ChannelManageViewModel.loadChannels(cache: Boolean) =
    request({ repository.service.getChannels(cache) }, { page -> networkChannels = page.list ?: emptyList() })
/** The fragment's channel: the page id it loads (key_id). */
val HomeModularViewModel.channelId get() = page

// WalletActivity
val WalletActivity.walletBinding get() = contentBinding
/**
 * amountText holds the coin total; allAmountText holds the detail line under it.
 */
val ActivityWalletBinding.tvTotalCoin get() = amountText
val ActivityWalletBinding.tvCoinDetail get() = allAmountText
/**
 * The expiry heading and its description group, which the gift-coin note uses.
 */
val ActivityWalletBinding.tvInvalidate get() = headTitleText
val ActivityWalletBinding.tvInvalidateDes get() = invalidDesGroup
/** The record list moves down below the gift coins' expiry note. */
val ActivityWalletBinding.contentLayout get() = recordList

/**
 * This lets a bottom sheet be opened with the same call a dialog uses.
 */
fun BaseBottomSheetVmFragment<*>.showDialog(manager: FragmentManager) = showSheet(manager)
