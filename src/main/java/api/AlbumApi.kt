/*
 * Declares the Retrofit endpoints for albums: ranks, categories, album details and programs,
 * program payment status and purchase, recommendations, downloads and reports. Every endpoint
 * sends the header Domain-Name: key_base_url_media, so they all share one group key. Because every
 * path starts with a slash, Retrofit resolves it against the host of the base URL and drops any
 * path the base URL has. Most calls are suspend functions that return the decoded ApiResponse
 * directly. downloadAlbumProgramDetail instead returns a Call that the caller must run.
 */
package api

import com.md.fm.core.data.model.bean.AlbumDetailBean
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.core.data.model.bean.AlbumProgramBean
import com.md.fm.core.data.model.bean.AlbumProgramDetailBean
import com.md.fm.core.data.model.bean.AlbumProgramResultBean
import com.md.fm.core.data.model.bean.AlbumRecommendResultBean
import com.md.fm.core.data.model.bean.ApiResponse
import com.md.fm.core.data.model.bean.CategoriesBean
import com.md.fm.core.data.model.bean.CategoryAlbumsBean
import com.md.fm.core.data.model.bean.DownloadAlbumBean
import com.md.fm.core.data.model.bean.NormalResponseBean
import com.md.fm.core.data.model.bean.OffShelfAlbumBean
import com.md.fm.core.data.model.bean.PageListBean
import com.md.fm.core.data.model.bean.ProgramPayStatusBean
import com.md.fm.core.data.model.bean.PurchaseProgramBean
import com.md.fm.core.data.model.bean.RankBean
import com.md.fm.core.data.model.bean.ReportAlbumReq
import com.md.fm.core.data.model.bean.ReportItemBean
import com.md.fm.core.data.model.bean.SelectProgramPayStatusBean

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface AlbumApi {
    /**
     * start and limit page through the rank list. Each Int and Boolean is sent as its decimal or
     * true/false text.
     */
    @Headers("Domain-Name: key_base_url_media")
    @GET("/v1/media/getRank")
    suspend fun getRank(
        @Query("rankType") rankType: Int,
        @Query("categoryId") categoryId: Int,
        @Query("start") start: Int,
        @Query("limit") limit: Int,
        @Query("accessOKCache") accessOKCache: Boolean
    ): ApiResponse<RankBean<AlbumItemBean>>

    @Headers("Domain-Name: key_base_url_media")
    @GET("/v1/media/getCategory")
    suspend fun getCategories(@Query("accessOKCache") accessOKCache: Boolean): ApiResponse<CategoriesBean>

    /**
     * The map's entries go into the JSON body through the configured converter, not into the URL,
     * so the keys must match the names the server reads.
     */
    @Headers("Domain-Name: key_base_url_media")
    @POST("/v1/media/getCategoryAlbums")
    suspend fun getCategoryAlbums(@Body data: HashMap<String, Any>): ApiResponse<CategoryAlbumsBean>

    @Headers("Domain-Name: key_base_url_media")
    @GET("/v1/media/getAlbum")
    suspend fun getAlbum(
        @Query("albumId") id: Int,
        @Query("accessOKCache") accessOKCache: Boolean
    ): ApiResponse<AlbumDetailBean>

    @Headers("Domain-Name: key_base_url_media")
    @GET("/v1/media/getAlbumPrograms")
    suspend fun getAlbumPrograms(
        @Query("albumId") id: Int,
        @Query("accessOKCache") accessOKCache: Boolean
    ): ApiResponse<AlbumProgramResultBean>

    /**
     * Both albumId and programId are required here, unlike getAlbumPrograms, which lists every
     * program of an album by albumId alone.
     */
    @Headers("Domain-Name: key_base_url_media")
    @GET("/v1/media/getProgramPayStatus")
    suspend fun getProgramPayStatus(
        @Query("albumId") albumId: Int,
        @Query("programId") programId: Int
    ): ApiResponse<ProgramPayStatusBean>

    /**
     * The request fields travel in the body map, as with getCategoryAlbums and
     * selectProgramPayStatus.
     */
    @Headers("Domain-Name: key_base_url_media")
    @POST("/v1/media/purchaseProgram")
    suspend fun purchaseProgram(@Body data: HashMap<String, Any>): ApiResponse<PurchaseProgramBean>

    @Headers("Domain-Name: key_base_url_media")
    @GET("/v1/media/getOffShelfAlbum")
    suspend fun getOffShelfAlbum(@Query("albumId") albumId: Int): ApiResponse<OffShelfAlbumBean>

    @Headers("Domain-Name: key_base_url_media")
    @POST("/v1/media/selectProgramPayStatus")
    suspend fun selectProgramPayStatus(@Body data: HashMap<String, Any>): ApiResponse<SelectProgramPayStatusBean>

    @Headers("Domain-Name: key_base_url_media")
    @GET("/v1/media/getRecAlbum")
    suspend fun getRecAlbum(@Query("albumId") id: Int?): ApiResponse<PageListBean<AlbumItemBean>>

    @Headers("Domain-Name: key_base_url_media")
    @GET("/v1/media/getDownloadAlbum")
    suspend fun getDownloadAlbum(@Query("albumId") id: Int): ApiResponse<DownloadAlbumBean>

    @Headers("Domain-Name: key_base_url_media")
    @GET("/v1/media/getAlbumPayPrograms")
    suspend fun getAlbumPayPrograms(
        @Query("albumId") albumId: Int,
        @Query("programId") programId: Int
    ): ApiResponse<PageListBean<AlbumProgramBean>>

    @Headers("Domain-Name: key_base_url_media")
    @GET("/v1/media/getDefaultRec")
    suspend fun getDefaultRecommend(): ApiResponse<PageListBean<AlbumItemBean>>

    @Headers("Domain-Name: key_base_url_media")
    @GET("/v1/media/getAlbumProgramDetail")
    suspend fun getAlbumProgramDetail(
        @Query("albumId") albumId: Int,
        @Query("programId") programId: Int
    ): ApiResponse<AlbumProgramDetailBean>

    /**
     * This is not a suspend function, so it can be called outside a coroutine. The returned Call
     * does nothing until execute() runs it on the calling thread or enqueue() runs it in the
     * background. Each Call can be run only once.
     */
    @Headers("Domain-Name: key_base_url_media")
    @GET("/v1/media/downloadAlbumProgramDetail")
    fun downloadAlbumProgramDetail(
        @Query("albumId") albumId: Int,
        @Query("programId") programId: Int
    ): Call<ApiResponse<AlbumProgramDetailBean>>

    @Headers("Domain-Name: key_base_url_media")
    @GET("/v1/media/getReportReason")
    suspend fun getReportReason(@Query("accessOKCache") accessOKCache: Boolean): ApiResponse<PageListBean<ReportItemBean>>

    /**
     * reportAlbum, reportComment and reportUser all send the same ReportAlbumReq body type and
     * differ only in the path.
     */
    @Headers("Domain-Name: key_base_url_media")
    @POST("/v1/media/reportAlbum")
    suspend fun reportAlbum(@Body data: ReportAlbumReq): ApiResponse<NormalResponseBean>

    // comments and their authors are reported like albums (ReportViewModel.reportComment / reportUser)
    @Headers("Domain-Name: key_base_url_media")
    @POST("/v1/media/reportComment")
    suspend fun reportComment(@Body data: ReportAlbumReq): ApiResponse<NormalResponseBean>

    /**
     * Reasons for a report can be loaded first through getReportReason.
     */
    @Headers("Domain-Name: key_base_url_media")
    @POST("/v1/media/reportUser")
    suspend fun reportUser(@Body data: ReportAlbumReq): ApiResponse<NormalResponseBean>

    /**
     * All three values are required query parameters, and Retrofit sends them in the order they
     * are declared.
     */
    @Headers("Domain-Name: key_base_url_media")
    @GET("/v1/media/getAlbumRec")
    suspend fun getAlbumRec(
        @Query("albumId") albumId: Int,
        @Query("type") type: Int,
        @Query("version") version: Int
    ): ApiResponse<AlbumRecommendResultBean>
}
