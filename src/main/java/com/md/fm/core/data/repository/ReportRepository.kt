/*
 * Sends an album report through AlbumApi and returns the response only after ResponseChecker.check
 * has run on it.
 */
package com.md.fm.core.data.repository

import com.md.fm.core.data.network.ResponseChecker
import com.md.fm.core.data.model.bean.ApiResponse
import com.md.fm.core.data.model.bean.NormalResponseBean
import com.md.fm.core.data.model.bean.ReportAlbumReq
import api.AlbumApi

class ReportRepository(
    val mediaService: AlbumApi
) {
    suspend fun reportAlbum(req: ReportAlbumReq): ApiResponse<NormalResponseBean> {
        val response = mediaService.reportAlbum(req)
        ResponseChecker.check(response)
        return response
    }
}
