/*
 * Declares the Retrofit search endpoints under the key_base_url Domain-Name group. They return the
 * default search data, matches for a keyword, and a paged list of albums. Retrofit URL-encodes the
 * keyWord text before sending it.
 */
package api

import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.core.data.model.bean.ApiResponse
import com.md.fm.core.data.model.bean.MatchItem
import com.md.fm.core.data.model.bean.PageListBean
import com.md.fm.core.data.model.bean.SearchDefaultBean

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface SearchApi {
    @Headers("Domain-Name: key_base_url")
    @GET("/v1/search/getSearchDefault")
    suspend fun getSearchDefault(): ApiResponse<SearchDefaultBean>

    @Headers("Domain-Name: key_base_url")
    @GET("/v1/search/getSearchMatchAlbum")
    suspend fun getSearchMatchAlbum(@Query("keyWord") keyWord: String): ApiResponse<PageListBean<MatchItem>>

    /**
     * start and limit page through the results. The path is case-sensitive and must stay exactly
     * as written.
     */
    @Headers("Domain-Name: key_base_url")
    @GET("/v1/search/GetSearchAlbum")
    suspend fun getSearchAlbum(
        @Query("keyWord") keyWord: String, @Query("start") start: Int,
        @Query("limit") limit: Int
    ): ApiResponse<PageListBean<AlbumItemBean>>
}
