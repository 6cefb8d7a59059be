/*
 * Supplies the leaderboard menu and the category list for one ranking type. menuFlow starts with
 * four fixed tabs indexed 0 to 3, and getCategoriesByRangeType asks AlbumApi for rank data.
 */
package com.md.fm.core.data.repository

import api.AlbumApi
import com.md.fm.core.data.model.bean.ApiResponse
import com.md.fm.core.data.model.bean.CategoriesBean
import com.md.fm.core.data.model.bean.LeaderboardMenuBean
import kotlinx.coroutines.flow.MutableStateFlow

class LeaderboardRepository(
    val mediaService: AlbumApi
) {
    val menuFlow =
        MutableStateFlow(
            listOf(
                LeaderboardMenuBean("热播榜", 0),
                LeaderboardMenuBean("飙升榜", 1),
                LeaderboardMenuBean("畅销榜", 2),
                LeaderboardMenuBean("新品榜", 3),
            )
        )

    suspend fun getCategoriesByRangeType(
        rangeType: Int,
        mediaType: Boolean
    ): ApiResponse<List<CategoriesBean.Category>> {
        val result = mediaService.getRank(
            rangeType, 0, 0, 0, mediaType
        )
        val rank = result.response
        // If the response or its category list is null, a single default category with id 0 is
        // returned instead.
        return ApiResponse(rank?.categorys ?: listOf(CategoriesBean.Category("全部", 0)))
    }
}
