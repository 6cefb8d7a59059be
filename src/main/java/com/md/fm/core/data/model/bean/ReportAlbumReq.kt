/*
 * Names the reporting user, the reported album, a reason type and optional reason text.
 */
package com.md.fm.core.data.model.bean

data class ReportAlbumReq(
    var userId: Int = 0,
    var userName: String? = null,
    var reportedAlbumId: Int = 0,
    var reportReasonType: Int = 0,
    var reportReason: String? = null
)
