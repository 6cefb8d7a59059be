/*
 * Top-level functions and extension members that give the album view models their call names. Each
 * one forwards to a single member of the APIs, repositories, DAOs, IdConverter, beans or
 * view-model base classes. Nothing here keeps state: every extension property reads or writes a
 * field of its receiver, so writing count changes page and writing subscribed changes
 * isSubscribed. The request overloads map older argument shapes onto BaseViewModel.request, and
 * loadAlbum refetches the player's current program.
 */
package com.md.fm.feature.album.viewmodel

import api.AlbumApi
import api.UserApi
import app.download.db.DownloadAlbumDao
import app.download.db.DownloadAlbumProgramDao
import app.download.db.PlayHistoryDao
import app.model.ListResult
import com.md.fm.core.common.network.ApiResult
import com.md.fm.core.common.network.AppException
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import com.md.fm.core.data.model.bean.AlbumProgramBean
import com.md.fm.core.data.model.bean.AlbumProgramDetailBean
import com.md.fm.core.player.media.IdConverter
import com.md.fm.core.data.model.bean.ReportAlbumReq
import com.md.fm.core.data.model.bean.SaveMySubscribeReq
import com.md.fm.core.data.model.bean.SelectProgramPayStatusBean
import com.md.fm.core.data.repository.AlbumCommentRepository
import com.md.fm.core.data.repository.AlbumPayRepository
import com.md.fm.core.data.repository.DownloadingRepository
import com.md.fm.core.data.repository.PlayHistoryRepository
import com.md.fm.core.data.repository.ServiceRepository
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.viewmodel.BaseRefreshViewModel
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.core.ui.viewmodel.LoadState
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch

// The album view models call the API, the DAOs and the shared helpers under the names below; each one is the
// real member it stands for, written once here instead of at every call site.

suspend fun AlbumApi.getPrograms(albumId: Int, isPlus: Boolean) = getAlbumPrograms(albumId, isPlus)
/**
 * payStatus asks about one program by album and program id. getPayStatus and
 * getSelectProgramPayStatus both send their map to selectProgramPayStatus, so the two names give
 * the same call.
 */
suspend fun AlbumApi.payStatus(albumId: Int, programId: Int) = getProgramPayStatus(albumId, programId)
suspend fun AlbumApi.getPayStatus(data: HashMap<String, Any>) = selectProgramPayStatus(data)
suspend fun AlbumApi.offShelfAlbumDetail(albumId: Int) = getOffShelfAlbum(albumId)
/**
 * All three arguments pass through unchanged and in order. AlbumDisableViewModel calls getAlbumRec
 * directly with version 0.
 */
suspend fun AlbumApi.getAlbumRecommend(albumId: Int, type: Int, version: Int) = getAlbumRec(albumId, type, version)
suspend fun AlbumApi.getRecommendAlbums() = getDefaultRecommend()
suspend fun AlbumApi.getReportReasons(cache: Boolean) = getReportReason(cache)
suspend fun AlbumApi.getSelectProgramPayStatus(data: HashMap<String, Any>) = selectProgramPayStatus(data)
suspend fun AlbumApi.purchasePrograms(data: HashMap<String, Any>) = purchaseProgram(data)
/**
 * AlbumApi.getAlbumDetail goes to getDownloadAlbum, while PlayHistoryRepository.getAlbumDetail
 * goes to service.getAlbum with a cache flag. The receiver decides which call a given
 * getAlbumDetail makes.
 */
suspend fun AlbumApi.getAlbumDetail(albumId: Int) = getDownloadAlbum(albumId)
suspend fun UserApi.updateAutoPay(map: HashMap<String, Int>) = modifyAlbumAutoPay(map)
suspend fun UserApi.fetchSubscribeList(start: Int, limit: Int, sort: Int) = getMySubscribe(start, limit, sort)
/**
 * The request is passed by the parameter name map, which binds this wrapper to the member rather
 * than to itself.
 */
suspend fun UserApi.saveMySubscribe(saveMySubscribeReq: SaveMySubscribeReq) = saveMySubscribe(map = saveMySubscribeReq)

val AlbumPayRepository.payService: AlbumApi get() = service
suspend fun PlayHistoryRepository.getAlbumDetail(albumId: Int, cache: Boolean) = service.getAlbum(albumId, cache)
suspend fun PlayHistoryRepository.getPlayHistory(albumId: Int) = playHistoryDao.getByAlbum(albumId)
/**
 * This goes through the repository's userService, not its service.
 */
suspend fun PlayHistoryRepository.saveMySubscribe(req: SaveMySubscribeReq) = userService.saveMySubscribe(map = req)
/**
 * Unlike AlbumApi.getRecommendAlbums, which takes no argument and calls getDefaultRecommend, this
 * asks getRecAlbum about one album.
 */
suspend fun ServiceRepository.getRecommendAlbums(albumId: Int) = service.getRecAlbum(albumId)
val DownloadingRepository.dao: DownloadAlbumProgramDao get() = downloadAlbumProgramDao
/**
 * Reading count returns the repository's page, and assigning count sets page.
 */
var AlbumCommentRepository.count: Int
    get() = page
    set(value) { page = value }

suspend fun DownloadAlbumDao.queryAllAlbums() = getAllAlbums()
suspend fun DownloadAlbumDao.queryAlbumsCount() = getAlbumsWithProgress()
/**
 * The DAO wrappers without suspend can be called outside a coroutine; the suspend ones need one.
 */
fun DownloadAlbumProgramDao.observeDownloadingCount() = observeUnfinishedCount()
fun DownloadAlbumProgramDao.observeDownloadedSize() = observeDownloadedLength()
suspend fun DownloadAlbumProgramDao.getByAlbumId(albumId: Int) = getProgramsByAlbum(albumId)
fun DownloadAlbumProgramDao.getProgramsByAlbumId(albumId: Int) = observeProgramsByAlbum(albumId)
suspend fun DownloadAlbumProgramDao.getAll() = getUnfinishedPrograms()
suspend fun DownloadAlbumProgramDao.delete(program: DownloadAlbumProgramEntity) = deleteProgramEntity(program)
fun PlayHistoryDao.getPlayHistoryByAlbumId(albumId: Int) = observeHistory(albumId)
fun PlayHistoryDao.findPlayHistory(albumId: Int, programId: Int) = getByAlbumAndProgram(albumId, programId)

/**
 * buildMediaId and toInt are the two directions of IdConverter. The first turns album and program
 * ids into a media id. The second turns a media id, which may be null, back into a program id
 * through parseProgramId.
 */
fun IdConverter.buildMediaId(albumId: Int, programId: Int) = toMediaId(albumId, programId)
fun IdConverter.toInt(mediaId: String?) = parseProgramId(mediaId)
/**
 * Reads and writes the bean's isSubscribed.
 */
var AlbumProgramDetailBean.subscribed: Int
    get() = isSubscribed
    set(value) { isSubscribed = value }
fun SaveMySubscribeReq(item: List<SaveMySubscribeReq.MySubscribeReq>) = SaveMySubscribeReq(list = item)
/**
 * Reorders the arguments: MySubscribeReq(1, 42, 1000L) builds SaveMySubscribeReq.MySubscribeReq(1,
 * 1000L, 42). The overload below already takes them in constructor order.
 */
fun SaveMySubscribeReq.Companion.MySubscribeReq(actionType: Int, albumId: Int, timestamp: Long) =
    SaveMySubscribeReq.MySubscribeReq(actionType, timestamp, albumId)
fun SaveMySubscribeReq.Companion.MySubscribeReq(subTag: Int, modifyTime: Long, albumId: Int) =
    SaveMySubscribeReq.MySubscribeReq(subTag, modifyTime, albumId)

fun SelectProgramPayStatusBean.isWholePay() = isWholePay

/**
 * A key that was never written reads as 0.
 */
fun MMKV.getInt(key: String): Int = decodeInt(key, 0)
/**
 * The property form of the bean's isFreeTryListen() call.
 */
val AlbumProgramBean.isFreeTryListen: Boolean get() = isFreeTryListen()

// loading / dismiss events of BaseViewModel.UiEvents
val BaseViewModel.UiEvents.showLoading get() = stringLiveData
/**
 * showLoading and message return the same stringLiveData, so observers of either one see values
 * posted through the other. showLoadingEvent returns that object as well.
 */
val BaseViewModel.UiEvents.message get() = stringLiveData
/**
 * dismissLoading and dismissLoadingEvent both return booleanLiveData.
 */
val BaseViewModel.UiEvents.dismissLoading get() = booleanLiveData
fun BaseViewModel.UiEvents.showLoadingEvent() = stringLiveData
fun BaseViewModel.UiEvents.dismissLoadingEvent() = booleanLiveData
val BaseRefreshViewModel._refreshEvent get() = refreshEvent

fun LoadState(isRefresh: Boolean, success: Boolean, emptyData: Boolean = false) = LoadState(isRefresh, success, emptyData)
fun <T> ListResult(isSuccess: Boolean, isRefresh: Boolean, list: List<T>?, message: String) =
    ListResult(isSuccess, isRefresh, list, message)
fun <T> ListResult(complete: Boolean, refresh: Boolean, list: List<T>?) = ListResult(complete, refresh, list)
fun ReportAlbumReq(userId: Int, userName: String?, albumId: Int, type: Int, content: String?) =
    ReportAlbumReq(userId, userName, albumId, type, content)

// request(...) in the forms the album view models call it: a merged-lambda error handler, and the older flag names
fun <T> BaseViewModel.request(
    block: suspend () -> ApiResult<T>,
    success: suspend (T) -> Unit,
    error: Function1<Any?, Any?>,
    showLoading: Boolean = false,
    skipHandleError: Boolean = false,
) = request(block, success, { e: AppException -> error(e) }, showLoading = showLoading, skipHandleError = skipHandleError)

/**
 * isInvisible is inverted, so true means no loading indicator; isToastError becomes
 * showErrorMessage.
 */
fun <T> BaseViewModel.request(block: suspend () -> ApiResult<T>, success: suspend (T) -> Unit, isInvisible: Boolean, isToastError: Boolean) =
    request(block, success, showLoading = !isInvisible, showErrorMessage = isToastError)

/**
 * loading maps straight onto showLoading.
 */
fun <T> BaseViewModel.request(block: suspend () -> ApiResult<T>, success: suspend (T) -> Unit, loading: Boolean) =
    request(block, success, showLoading = loading)

fun <T> BaseViewModel.request(block: suspend () -> ApiResult<T>, successBlock: suspend (T) -> Unit, error: (AppException) -> Unit) =
    request(block, successBlock, error)

// DetailViewModel.updateSubscribeState: the player's current album is its current program's album
val com.md.fm.core.player.media.PlayerManager.albumDetail get() = programDetail
/** Fetches the current program's detail again (so its notification and play record carry the new state). */
fun com.md.fm.core.player.media.PlayerManager.loadAlbum(albumId: Int) {
    // If the player holds no program detail, nothing is fetched. Otherwise the albumId argument is
    // paired with the current program's id.
    val programId = programDetail.value?.id ?: return
    // The load runs in GlobalScope, so it is not cancelled with the caller's scope.
    kotlinx.coroutines.GlobalScope.launch { loadProgramDetail(albumId, programId) }
}
