package com.md.fm.core.data.repository

import com.google.android.gms.internal.cast.g6_2
import com.md.fm.core.data.model.bean.ApiResponse
import com.md.fm.core.data.model.bean.ReportAlbumReq
import api.AlbumApi

class ReportRepository(
    private val mediaService: AlbumApi
) {
    suspend fun reportAlbum(req: ReportAlbumReq): ApiResponse {
        val response = mediaService.reportAlbum(req)
        g6_2.b(response)
        return response
    }
}
