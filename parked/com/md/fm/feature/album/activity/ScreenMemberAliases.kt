package com.md.fm.feature.album.activity

import android.content.Context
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
        editMode = value
    }
val RecentViewModel.selectState: LiveData<ListeningSelectState> get() = state
val RecentViewModel.selectedPrograms: LiveData<HashMap<Int, MyListenProgram>> get() = selected
fun RecentViewModel.updateSelection(item: MyListenProgram) = selectProgram(item)
fun RecentViewModel.setSelectState(selectState: ListeningSelectState) = setState(selectState)

// MobileTrafficAlertFragment branches of the merged click listeners
val MobileTrafficAlertFragment.viewModelDelegate: Lazy<BaseViewModel> get() = lazyOf(viewModel)
var MobileTrafficAlertFragment.userChoice: Boolean
    get() = needRefresh
    set(value) {
        needRefresh = value
    }

// Report screens (album, comment, user) and ReportViewModel
val ReportViewModel.selectedType: MutableLiveData<Int?> get() = selectedReasonId
val ReportViewModel.reportType: MutableLiveData<Int?> get() = selectedReasonId
val ReportViewModel.userReportResult: MutableLiveData<Boolean> get() = reportSuccess
val ReportViewModel.commentReportResult: MutableLiveData<Boolean> get() = reportSuccess
fun ReportViewModel.loadReportReasons(cache: Boolean) = loadAlbumReportReasons(cache)
val ReportAlbumAdapter.positionIndex: Int get() = selectedIndex
val ReportCommentAdapter.positionIndex: Int get() = selectedIndex
/** A report reason is identified by its type (ReportAlbumReq.type). */
val ReportItemBean.id: Int get() = type
val ReportCommentReasonEntity.id: Int get() = type

// SubscribeManageActivity and SubscribeViewModel
val SubscribeManageActivity.adapter: SubscribeManageAdapter get() = mAdapter
fun SubscribeViewModel.reload() = loadData()
fun SubscribeViewModel.sortBy(type: Int, start: Int) = loadData(type, start)
/** The popup's "top / cancel top" entry. */
fun SubscribeViewModel.subscribe(album: MySubscribeAlbum) = setUpTop(album)
fun String.showToastText() = com.md.fm.core.ui.ext.showToastText(this)

/** Space above the load-more footer's content, in px. */
fun CustomClassicsFooter.setTopPadding(top: Int) = setPadding(paddingLeft, top, paddingRight, paddingBottom)

// PurchasedAlbumDetailActivity
fun PurchasedDetailViewModel.loadAlbumDetail(albumId: Int) = load(albumId)

// DownloadDetailManageActivity branches (SelectAllClickListener2, SelectionChangedListener)
val ActivityDownloadDetailManageBinding.cbSelectAll get() = tvSelectAll
val ActivityDownloadDetailManageBinding.cbSelectListened get() = tvSelectListened
val DownloadDetailViewModel.listenedMap: HashMap<Int, Boolean> get() = playedProgramIds
fun DownloadDetailViewModel.updateSelection(item: DownloadAlbumProgramEntity) = toggleSelection(item)

// PlayerActivity's layout
val ActivityPlayerBinding.ivAlbumCover get() = ivCover
val ActivityPlayerBinding.tvProgramName get() = tvTitle
val ActivityPlayerBinding.tvAlbumName get() = tvSubTitle
val ActivityPlayerBinding.tvCopyright get() = tvSource
val ActivityPlayerBinding.tvTime get() = tvPlayTime
val ActivityPlayerBinding.lavSubscribe get() = ivSubscribe
val ActivityPlayerBinding.tvPlaySequence get() = tvSequence

/** Player clock text: m:ss, or h:mm:ss from one hour on. */
fun TimeFormatter.formatTime(millis: Long): String {
    val totalSeconds = (millis / 1000).coerceAtLeast(0)
    val hours = totalSeconds / 3600
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 60
    return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds) else "%02d:%02d".format(minutes, seconds)
}
fun TimeFormatter.format(millis: Long): String = formatTime(millis)

fun Context.openLogin(type: String?) = openLogin(this, type)
