/*
 * Declares the Retrofit endpoints under the key_base_url Domain-Name group: base URL and global
 * configuration, channel homes, topics, the channel list and home sections. All of them are
 * suspend functions that return a decoded ApiResponse. Their query values are sent as text, with
 * Booleans as true or false.
 */
package api

import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.core.data.model.bean.ApiResponse
import com.md.fm.core.data.model.bean.GlobalConfigBean
import com.md.fm.core.data.model.bean.HomeChannelBean
import com.md.fm.core.data.model.bean.HomeReplaceBean
import com.md.fm.core.data.model.bean.HomeResultBean
import com.md.fm.core.data.model.bean.PageListBean
import com.md.fm.core.data.model.bean.TopicBanner
import com.md.fm.core.data.model.bean.UrlConfigBean

import java.util.HashMap

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PublicApi {
    @Headers("Domain-Name: key_base_url")
    @GET("/v1/public/getBaseurl")
    suspend fun getBaseUrl(): ApiResponse<UrlConfigBean>

    @Headers("Domain-Name: key_base_url")
    @GET("/v1/public/getGlobalConfig")
    suspend fun getGlobalConfig(): ApiResponse<GlobalConfigBean>

    /**
     * channelId selects which channel's home data comes back. The result type is HomeResultBean,
     * not a page list.
     */
    @Headers("Domain-Name: key_base_url")
    @GET("/v1/public/getChannelHome")
    suspend fun getChannelHome(
        @Query("channelId") id: Int,
        @Query("accessOKCache") accessOKCache: Boolean
    ): ApiResponse<HomeResultBean>

    @Headers("Domain-Name: key_base_url")
    @GET("/v1/public/getTopics")
    suspend fun getTopics(@Query("pageType") pageType: Int): ApiResponse<PageListBean<TopicBanner>>

    @Headers("Domain-Name: key_base_url")
    @GET("/v1/public/getChannels")
    suspend fun getChannels(@Query("accessOKCache") accessOKCache: Boolean): ApiResponse<PageListBean<HomeChannelBean>>

    /**
     * Each map entry becomes its own query parameter, named by its key. The caller therefore
     * decides which section and paging parameters are sent, and an empty map sends none.
     */
    @Headers("Domain-Name: key_base_url")
    @GET("/v1/public/getSectionMore")
    suspend fun getSectionMore(@QueryMap params: HashMap<String, Int>): ApiResponse<PageListBean<AlbumItemBean>>

    /**
     * version is passed through as a plain Int query value alongside sectionId.
     */
    @Headers("Domain-Name: key_base_url")
    @GET("/v1/public/getReplaceSectionAlbums")
    suspend fun getReplaceSectionAlbums(
        @Query("sectionId") sectionId: Int,
        @Query("version") version: Int
    ): ApiResponse<HomeReplaceBean>
}
