package com.md.fm.feature.album.activity

import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.md.fm.core.data.db.table.UserEntity
import com.md.fm.core.data.manager.MmkvStore
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.data.model.bean.AlbumProgramDetailBean
import com.md.fm.core.player.media.PlayerManager
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.ext.notifyAdapterChanged
import com.md.fm.feature.album.R
import com.md.fm.feature.album.databinding.PopupSubscribeBinding
import com.md.fm.feature.album.viewmodel.PlayerViewModel
import kotlinx.coroutines.launch
import android.support.v4.media.session.PlaybackStateCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.model.PlayingMediaData
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.core.data.viewmodel.EventViewModel
import com.md.fm.feature.album.adapter.RecommendForYouDescAdapter
import com.md.fm.feature.album.databinding.ActivityReportAlbumBinding
import com.md.fm.feature.album.viewmodel.RecommendForYouViewModel
import com.zhpan.bannerview.BannerViewPager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.ReportCommentReasonEntity
import app.util.TimeFormatter
import com.md.fm.core.common.route.openLogin
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import com.md.fm.core.data.model.bean.MyListenProgram
import com.md.fm.core.data.model.bean.MySubscribeAlbum
import com.md.fm.core.data.model.bean.ReportItemBean
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.core.ui.widget.CustomClassicsFooter
import com.md.fm.feature.album.adapter.RecentListeningAdapter
import com.md.fm.feature.album.adapter.ReportAlbumAdapter
import com.md.fm.feature.album.adapter.ReportCommentAdapter
import com.md.fm.feature.album.adapter.SubscribeManageAdapter
import com.md.fm.feature.album.databinding.ActivityDownloadDetailManageBinding
import com.md.fm.feature.album.databinding.ActivityPlayerBinding
import com.md.fm.feature.album.fragment.MobileTrafficAlertFragment
import com.md.fm.feature.album.viewmodel.DownloadDetailViewModel
import com.md.fm.feature.album.viewmodel.PurchasedDetailViewModel
import com.md.fm.feature.album.viewmodel.RecentViewModel
import com.md.fm.feature.album.viewmodel.ReportViewModel
import com.md.fm.feature.album.viewmodel.SubscribeViewModel

/*
 * The album screens of this package call some members of their view models, adapters and bindings under other names
 * than the ones those classes carry. Each alias below points such a name at the real member.
 */

// ListeningActivity (recently listened programs) and RecentViewModel
var RecentListeningAdapter.isEditMode: Boolean
    get() = editMode
    set(value) {
        // Writes straight through to the adapter's own editMode; the alias keeps no state of its
        // own.
        editMode = value
    }
/**
 * These return the view model's own LiveData objects, so observers attach to the same sources.
 */
val RecentViewModel.selectState: LiveData<ListeningSelectState> get() = state
val RecentViewModel.selectedPrograms: LiveData<HashMap<Int, MyListenProgram>> get() = selected
fun RecentViewModel.updateSelection(item: MyListenProgram) = selectProgram(item)
fun RecentViewModel.setSelectState(selectState: ListeningSelectState) = setState(selectState)

// MobileTrafficAlertFragment branches of the merged click listeners
val MobileTrafficAlertFragment.viewModelDelegate: Lazy<BaseViewModel> get() = lazyOf(viewModel)
/**
 * userChoice has no field of its own: reading or writing it reads or writes needRefresh.
 */
var MobileTrafficAlertFragment.userChoice: Boolean
    get() = needRefresh
    set(value) {
        needRefresh = value
    }

// Report screens (album, comment, user) and ReportViewModel
val ReportViewModel.selectedType: MutableLiveData<Int?> get() = selectedReasonId
/**
 * selectedType and reportType are the same LiveData, so a value set through one is seen through
 * the other.
 */
val ReportViewModel.reportType: MutableLiveData<Int?> get() = selectedReasonId
val ReportViewModel.userReportResult: MutableLiveData<Boolean> get() = reportSuccess
/**
 * Within one ReportViewModel the user and comment report screens share reportSuccess, so an
 * observer of either sees every result posted.
 */
val ReportViewModel.commentReportResult: MutableLiveData<Boolean> get() = reportSuccess
fun ReportViewModel.loadReportReasons(cache: Boolean) = loadAlbumReportReasons(cache)
val ReportAlbumAdapter.positionIndex: Int get() = selectedIndex
val ReportCommentAdapter.positionIndex: Int get() = selectedIndex
/** A report reason is identified by its type (ReportAlbumReq.type). */
val ReportItemBean.id: Int get() = type
/**
 * Comment reasons are identified by their type, like ReportItemBean.
 */
val ReportCommentReasonEntity.id: Int get() = type

// SubscribeManageActivity and SubscribeViewModel
val SubscribeManageActivity.adapter: SubscribeManageAdapter get() = mAdapter
/**
 * Calls loadData with its default arguments.
 */
fun SubscribeViewModel.reload() = loadData()
// a sort chosen while a page loads replaces that load (whose answer is then dropped)
fun SubscribeViewModel.sortBy(type: Int, start: Int) { loading = false; loadData(type, start) }
/** The popup's "top / cancel top" entry. */
fun SubscribeViewModel.subscribe(album: MySubscribeAlbum) = setUpTop(album)
/**
 * Names the core function in full to tell it apart from this extension of the same name.
 */
fun String.showToastText() = com.md.fm.core.ui.ext.showToastText(this)

/** Space above the load-more footer's content, in px. */
fun CustomClassicsFooter.setTopPadding(top: Int) = setPadding(paddingLeft, top, paddingRight, paddingBottom)

// PurchasedAlbumDetailActivity
fun PurchasedDetailViewModel.loadAlbumDetail(albumId: Int) = load(albumId)

// DownloadDetailManageActivity branches (SelectAllClickListener2, SelectionChangedListener)
val ActivityDownloadDetailManageBinding.cbSelectAll get() = tvSelectAll
/**
 * This is the view model's playedProgramIds map itself, so changes made through either name are
 * shared.
 */
val DownloadDetailViewModel.listenedMap: HashMap<Int, Boolean> get() = playedProgramIds

// PlayerActivity's layout
val ActivityPlayerBinding.ivAlbumCover get() = ivCover
/**
 * Each getter returns the bound view itself under the name the player screen uses.
 */
val ActivityPlayerBinding.tvProgramName get() = tvTitle
val ActivityPlayerBinding.tvAlbumName get() = tvSubTitle
val ActivityPlayerBinding.tvCopyright get() = tvSource
val ActivityPlayerBinding.tvTime get() = tvPlayTime
val ActivityPlayerBinding.lavSubscribe get() = ivSubscribe
val ActivityPlayerBinding.tvPlaySequence get() = tvSequence

/** Player clock text: m:ss, or h:mm:ss from one hour on. */
fun TimeFormatter.formatTime(millis: Long): String {
    // Whole seconds, truncated; a negative position shows as 00:00. For example, 59_999 ms gives
    // 59 s.
    val totalSeconds = (millis / 1000).coerceAtLeast(0)
    val hours = totalSeconds / 3600
    // (totalSeconds % 3600) / 60 is the minutes left over after the whole hours.
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 60
    // For example, 3_725_000 ms gives "1:02:05" and 125_000 ms gives "02:05"; minutes are
    // zero-padded below one hour.
    return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds) else "%02d:%02d".format(minutes, seconds)
}
/**
 * Same text as formatTime.
 */
fun TimeFormatter.format(millis: Long): String = formatTime(millis)

/**
 * Context comes first, so this resolves to the imported route function and not to this extension.
 */
fun Context.openLogin(type: String?) = openLogin(this, type)

// RecommendForYouActivity and RecommendForYouViewModel
fun RecommendForYouViewModel.recommendedAlbumsData(): LiveData<List<AlbumItemBean>?> = recommendedAlbumsLiveData
fun RecommendForYouViewModel.currentAlbumData(): LiveData<AlbumItemBean?> = currentAlbumLiveData
fun RecommendForYouViewModel.loadRecommendData() = getRecommendData()
fun RecommendForYouDescAdapter.setPlaybackState(state: PlaybackStateCompat?) {
    playbackState = state
}
/**
 * Both names return the same getCurrentMediaData() value.
 */
fun EventViewModel.getCurrentProgram(): PlayingMediaData? = getCurrentMediaData()
fun EventViewModel.getPlayingMediaData(): PlayingMediaData? = getCurrentMediaData()
fun EventViewModel.getPlayingPosition(): Long = getPlaybackPosition()

/** Width of the neighbour pages left visible on each side of the current page, in px. */
fun BannerViewPager<*>.setRevealWidth(width: Int) {
    // Expects the banner's first child to be a ViewPager2 and that pager's first child to be its
    // RecyclerView; otherwise nothing changes.
    val pager = getChildAt(0) as? ViewPager2 ?: return
    (pager.getChildAt(0) as? RecyclerView)?.apply {
        // The same padding on both sides makes each page 2 * width narrower than the pager, and
        // clipToPadding = false lets neighbours draw into it. For example, width 40 leaves 40 px
        // of each neighbour showing.
        setPadding(width, 0, width, 0)
        clipToPadding = false
    }
}

// Report screens' layout
val ActivityReportAlbumBinding.btnSubmit get() = btnSave

// DetailActivity's play button (PlayToggleClickListener)
val com.md.fm.feature.album.viewmodel.DetailViewModel.albumDetail get() = albumDetailLiveData

// PlayerActivity and the player's listeners
val PopupSubscribeBinding.tvTop get() = tvCancelAtTop
/**
 * Top-level form of the core extension, for callers that pass the adapter as an argument.
 */
fun notifyAdapterChanged(adapter: BaseQuickAdapter<*, *>) = adapter.notifyAdapterChanged()
fun dpToPx(value: Int): Int = value.dpToPx()

/**
 * A LiveData observe call, so the observer is removed when the owner is destroyed.
 */
fun UserManager.observeUser(owner: LifecycleOwner, observer: Observer<UserEntity?>) =
    currentUserLiveData.observe(owner, observer)
/** The signed-in user's token, blank without one. */
fun MmkvStore.getToken(): String = UserManager.currentUser?.tokenResult?.parameter.orEmpty()
fun MmkvStore.decodeLong(key: String): Long = getLong(key)

/**
 * The result is the program id at that index, as programIdAt returns it.
 */
fun PlayerManager.getTrackOrNull(index: Int): Int? = programIdAt(index)
val PlayerManager.albumProgramDetailLiveData: MutableLiveData<AlbumProgramDetailBean> get() = programDetail

/**
 * The view model's current programId is the default; false is always passed as the third argument.
 */
fun PlayerViewModel.playMedia(programId: Int = this.programId, extras: Bundle? = null) =
    PlayerViewModel.playMedia(this, programId, false, extras)
/**
 * The timing text is carried by messageEvent.
 */
val PlayerViewModel.timingText: MutableLiveData<String> get() = messageEvent
val PlayerViewModel.isConnectedData: LiveData<Boolean> get() = isConnected
val PlayerViewModel.albumProgramData: LiveData<AlbumProgramDetailBean> get() = albumProgram
val AlbumProgramDetailBean.programName: String? get() = name
/** Index of the chosen speed, one below its PlayerSpeedBean.id (the activity adds the one back). */
val PlayerViewModel.playerSpeedLiveData: LiveData<Int> get() = playerSpeed.map { it.id - 1 }
val PlayerViewModel.playButtonStateData: LiveData<PlaybackStateCompat> get() = serviceConnection.playbackState
/** What the player session plays now: one item, or none while nothing is loaded. */
val PlayerViewModel.currentMediaItems: LiveData<Array<MediaMetadataCompat>?>
    get() = serviceConnection.nowPlaying.map { metadata ->
        if (metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID).isNullOrEmpty()) emptyArray() else arrayOf(metadata)
    }
/** Loads the program's detail; PlayerManager.programDetail then carries it. */
fun PlayerViewModel.getAlbumProgram(programId: Int) {
    // Returns nothing: observe PlayerManager.programDetail. It runs in viewModelScope, so a load
    // still pending when the view model is cleared is cancelled.
    viewModelScope.launch { PlayerManager.loadProgramDetail(albumId, programId) }
}

val EventViewModel.currentProgramData: LiveData<PlayingMediaData?> get() = currentProgram
/** Position of the current program in percent of its duration. */
val EventViewModel.playingProgress: LiveData<Float>
    get() = progressLiveData.map { position ->
        val duration = currentProgram.value?.duration ?: 0L
        // A zero or unknown duration yields 0 rather than dividing by zero. Duration is read on
        // each progress emission, so a change of program alone emits nothing. For example, 30_000
        // of 120_000 gives 25f.
        if (duration > 0) position * 100f / duration else 0f
    }

/** The play/pause button shows the session's PlaybackStateCompat state. */
var ImageView.playState: Int
    get() = tag as? Int ?: PlaybackStateCompat.STATE_NONE
    set(value) {
        // The state is kept in the tag so the getter can read it back; a tag that is not an Int
        // reads as STATE_NONE.
        tag = value
        setImageResource(
            when (value) {
                PlaybackStateCompat.STATE_PLAYING -> R.drawable.ic_player_pause
                // Buffering and connecting share the loading icon; paused, stopped, error and none
                // all show play.
                PlaybackStateCompat.STATE_BUFFERING, PlaybackStateCompat.STATE_CONNECTING -> R.drawable.ic_player_loading
                else -> R.drawable.ic_player_play
            }
        )
    }

fun PlayerViewModel.setPlayMode(mode: Int) {
    playMode = mode
}

// DetailActivity's play toggle (PlayToggleClickListener): the activity holds the player's service client as albumHelper
val DetailActivity.serviceConnection get() = albumHelper

/** ReportCommentActivity lists the report reasons (ReportItemBean) as the comment adapter's reason rows. */
fun ReportCommentAdapter.setList(reasons: List<ReportItemBean>?) =
    setList(reasons?.map { ReportCommentReasonEntity(type = it.type, des = it.des) })
