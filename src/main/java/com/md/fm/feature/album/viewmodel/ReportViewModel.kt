/*
 * Loads report reasons and sends album, comment or user reports, building each request from the
 * reason and text the screen stored in this model's LiveData fields. The sender is the logged-in
 * user, else the anonymous one. On success a toast is shown and reportSuccess is set to true.
 * reportedId must be set before reportComment or reportUser is called.
 */
package com.md.fm.feature.album.viewmodel

import androidx.lifecycle.MutableLiveData
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.data.model.bean.ReportAlbumReq
import com.md.fm.core.data.model.bean.ReportItemBean
import com.md.fm.core.data.repository.ReportRepository
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.ext.showToastById
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.account.fragment.ReportAndPurchasedAction
import com.md.fm.feature.account.fragment.ReportDataProvider
import com.md.fm.feature.album.R

class ReportViewModel(val reportRepository: ReportRepository) : BaseViewModel() {

    val reportReasons = MutableLiveData<List<ReportItemBean>?>()


    /**
     * Starts false and is only ever set to true here, so it stays true after the first successful
     * report.
     */
    val reportSuccess = MutableLiveData(false)


    val userName by lazy(ReportDataProvider(this, 1))
    val userId by lazy(ReportAndPurchasedAction(this, 1))


    /**
     * -1 marks no reason chosen; it is sent as the type unchanged, since only null falls back to
     * 0.
     */
    val selectedReasonId = MutableLiveData<Int?>(-1)

    val reportContent = MutableLiveData<String?>()

    /** The reported comment (key_id) or user (key_userId). */
    var reportedId = 0

    /**
     * cache is passed straight to getReportReasons, and the returned list, possibly null, replaces
     * reportReasons.
     */
    fun loadAlbumReportReasons(cache: Boolean) {
        request({
            reportRepository.mediaService.getReportReasons(cache)
        }, {
            reportReasons.value = it.list
        }, showLoading = true)
    }

    /**
     * The reason and text are read from the LiveData at call time, so the screen must fill them
     * before calling this.
     */
    fun reportAlbum(albumId: Int) {
        // Prefer the logged-in user, fall back to the anonymous one
        val userId = UserManager.currentUser?.userId
            ?: UserManager.anonymousUser?.userId
        // userName stays null when neither user exists, while userId falls back to 0 in the
        // request below.
        val userName = UserManager.currentUser?.userName ?: UserManager.anonymousUser?.userName

        request({
            reportRepository.reportAlbum(
                ReportAlbumReq(
                    userId = userId ?: 0,
                    userName = userName,
                    albumId = albumId,
                    type = selectedReasonId.value ?: 0,
                    content = reportContent.value
                )
            )
        }, {
            showToastById(R.string.report_success)
            reportSuccess.value = true
        })
    }

    /** Reports a comment (ReportCommentActivity) with the chosen reason and text. */
    fun reportComment() = sendReport { reportRepository.mediaService.reportComment(it) }

    /** Reports a comment's author (ReportUserActivity) with the chosen reason and text. */
    fun reportUser() = sendReport { reportRepository.mediaService.reportUser(it) }

    /**
     * Builds the same request as reportAlbum, but the target comes from reportedId and is sent in
     * the albumId field. The send lambda picks the endpoint.
     */
    private fun sendReport(send: suspend (ReportAlbumReq) -> com.md.fm.core.data.model.bean.ApiResponse<com.md.fm.core.data.model.bean.NormalResponseBean>) {
        val user = UserManager.currentUser
        val req = ReportAlbumReq(
            userId = user?.userId ?: UserManager.anonymousUser?.userId ?: 0,
            userName = user?.userName ?: UserManager.anonymousUser?.userName,
            albumId = reportedId,
            type = selectedReasonId.value ?: 0,
            content = reportContent.value
        )
        // req is built before the call, so later edits to the reason or text do not change a
        // report that is already being sent.
        request({ send(req) }, {
            showToastById(R.string.report_success)
            reportSuccess.value = true
        })
    }
}
