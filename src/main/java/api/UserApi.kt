/*
 * Declares the Retrofit endpoints for account work under /v1/user. They cover sign-up and login by
 * email or phone with verification codes, anonymous users and token upkeep. They also cover
 * profile and password changes, account cancellation, and the user's subscriptions, listening
 * history and purchases. Retrofit builds the implementation at runtime, and each method maps to
 * one HTTP call whose JSON reply is wrapped in ApiResponse. Every method sends a Domain-Name
 * header with key_base_url, and every path starts with a slash, so Retrofit resolves it against
 * the host root of the base URL. Most methods suspend; a few return Call for callers that cannot
 * suspend.
 */
package api

import com.md.fm.core.data.db.table.UserEntity
import com.md.fm.core.data.model.bean.AnonymousUserBean
import com.md.fm.core.data.model.bean.ApiResponse
import com.md.fm.core.data.model.bean.CreateAnonymousUserReq
import com.md.fm.core.data.model.bean.DeviceTokenBean
import com.md.fm.core.data.model.bean.EmailLoginReq
import com.md.fm.core.data.model.bean.EmailRegisterEndReq
import com.md.fm.core.data.model.bean.EmailRegisterFirstReq
import com.md.fm.core.data.model.bean.ImageCodeResponseBean
import com.md.fm.core.data.model.bean.ModifyPwdReq
import com.md.fm.core.data.model.bean.ModifyUserNameReq
import com.md.fm.core.data.model.bean.MyListenBean
import com.md.fm.core.data.model.bean.MyListenProgram
import com.md.fm.core.data.model.bean.MySubscribeAlbum
import com.md.fm.core.data.model.bean.NormalResponseBean
import com.md.fm.core.data.model.bean.PageListBean
import com.md.fm.core.data.model.bean.PhoneLoginReq
import com.md.fm.core.data.model.bean.PurchasedAlbumBean
import com.md.fm.core.data.model.bean.RefreshTokenBean
import com.md.fm.core.data.model.bean.ResetPwdByEmailReq
import com.md.fm.core.data.model.bean.ResetPwdByPhoneReq
import com.md.fm.core.data.model.bean.RevokeAccountState
import com.md.fm.core.data.model.bean.RevokeReason
import com.md.fm.core.data.model.bean.SaveMyListenReq
import com.md.fm.core.data.model.bean.SaveMySubscribeReq
import com.md.fm.core.data.model.bean.SendEmailCodeReq
import com.md.fm.core.data.model.bean.SendPhoneCodeReq
import com.md.fm.core.data.model.bean.SetPwdReq
import com.md.fm.core.data.model.bean.UploadAvatarResultBean
import com.md.fm.core.data.model.bean.UserPhoneCodeReq
import com.md.fm.core.data.model.bean.UserResponseBean
import com.md.fm.core.data.model.bean.UserStateChangeReq
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Suspend methods return the decoded body directly. Under Retrofit's rules they throw
 * HttpException on a non-2xx status and IOException on a network failure, so callers must handle
 * both.
 */
interface UserApi {

    @Headers("Domain-Name: key_base_url")
    @Multipart
    @POST("/v1/user/saveHeadImage")
    suspend fun saveHeadImage(@Part part: MultipartBody.Part): ApiResponse<UploadAvatarResultBean>

    /**
     * The body is a raw map, so the configured converter writes its keys as JSON field names.
     * Nothing here checks that the keys the server needs are present.
     */
    @Headers("Domain-Name: key_base_url")
    @POST("/v1/user/sendEmailCode")
    suspend fun sendEmailCode(@Body data: HashMap<String, String>): ApiResponse<NormalResponseBean>

    /**
     * Any values let one body mix types, such as a string code next to a numeric field.
     */
    @Headers("Domain-Name: key_base_url")
    @POST("/v1/user/valEmailCode")
    suspend fun validateEmailCode(@Body map: HashMap<String, Any>): ApiResponse<NormalResponseBean>

    /**
     * Sends a SendEmailCodeReq, the same body type that sendEmailResetPwdCode sends.
     */
    @Headers("Domain-Name: key_base_url")
    @POST("/v1/user/sendEmailRegisterCode")
    suspend fun sendEmailRegisterCode(@Body data: SendEmailCodeReq): ApiResponse<NormalResponseBean>

    @Headers("Domain-Name: key_base_url")
    @POST("/v1/user/emailRegister")
    suspend fun emailRegister(@Body data: EmailRegisterFirstReq): ApiResponse<NormalResponseBean>

    /**
     * In the email sign-up group, only this step replies with a UserResponseBean;
     * sendEmailRegisterCode and emailRegister reply with NormalResponseBean.
     */
    @Headers("Domain-Name: key_base_url")
    @POST("/v1/user/valEmailRegisterCode")
    suspend fun validateEmailRegisterCode(@Body data: EmailRegisterEndReq): ApiResponse<UserResponseBean>

    @Headers("Domain-Name: key_base_url")
    @POST("/v1/user/sendPhoneCode")
    suspend fun sendPhoneCode(@Body data: SendPhoneCodeReq): ApiResponse<NormalResponseBean>

    @Headers("Domain-Name: key_base_url")
    @POST("/v1/user/valPhoneCode")
    suspend fun validatePhoneCode(@Body data: UserPhoneCodeReq): ApiResponse<NormalResponseBean>

    /**
     * Both login methods reply with UserResponseBean, the same type as the final email sign-up
     * step.
     */
    @Headers("Domain-Name: key_base_url")
    @POST("/v1/user/phoneLogin")
    suspend fun phoneLogin(@Body data: PhoneLoginReq): ApiResponse<UserResponseBean>

    @Headers("Domain-Name: key_base_url")
    @POST("/v1/user/emailLogin")
    suspend fun emailLogin(@Body data: EmailLoginReq): ApiResponse<UserResponseBean>

    /**
     * Logout replies with an AnonymousUserBean, the same type that createAnonymousUser returns,
     * and posts the same UserStateChangeReq body type as refreshToken and uploadDeviceToken.
     */
    @Headers("Domain-Name: key_base_url")
    @POST("/v1/user/logout")
    suspend fun logout(@Body data: UserStateChangeReq): ApiResponse<AnonymousUserBean>

    @Headers("Domain-Name: key_base_url")
    @POST("/v1/user/createAnonymousUser")
    suspend fun createAnonymousUser(@Body req: CreateAnonymousUserReq): ApiResponse<AnonymousUserBean>

    /**
     * Same endpoint and body as createAnonymousUser, but this returns an unstarted Call. Nothing
     * is sent until execute() runs it blocking, which Android forbids on the main thread, or
     * enqueue() runs it asynchronously.
     */
    @Headers("Domain-Name: key_base_url")
    @POST("/v1/user/createAnonymousUser")
    fun createAnonymousUserCall(@Body req: CreateAnonymousUserReq): Call<ApiResponse<AnonymousUserBean>>

    /**
     * The reply is decoded straight into UserEntity, a database table type, instead of a separate
     * response bean.
     */
    @GET("/v1/user/getUser")
    @Headers("Domain-Name: key_base_url")
    suspend fun getUser(): ApiResponse<UserEntity>

    /**
     * Like createAnonymousUserCall, this and uploadDeviceToken return a Call, so code that cannot
     * suspend can run them with execute().
     */
    @Headers("Domain-Name: key_base_url")
    @POST("/v1/user/rgt")
    fun refreshToken(@Body data: UserStateChangeReq): Call<ApiResponse<RefreshTokenBean>>

    @Headers("Domain-Name: key_base_url")
    @POST("/v1/user/rgdt")
    fun uploadDeviceToken(@Body data: UserStateChangeReq): Call<ApiResponse<DeviceTokenBean>>

    /**
     * Int query values are sent through toString(). For example, start 20, limit 10 and sort 1
     * produce ?start=20&limit=10&sort=1.
     */
    @GET("/v1/user/getMySubscribe")
    @Headers("Domain-Name: key_base_url")
    suspend fun getMySubscribe(
        @Query("start") start: Int, @Query(
            "limit"
        ) limit: Int, @Query("sort") sort: Int
    ): ApiResponse<PageListBean<MySubscribeAlbum>>

    /**
     * Takes no paging values and returns a single MyListenBean, unlike getMyListenProgram, which
     * pages with start and limit.
     */
    @GET("/v1/user/getMyListen")
    @Headers("Domain-Name: key_base_url")
    suspend fun getMyListen(): ApiResponse<MyListenBean>

    @GET("/v1/user/getPayedAlbums")
    @Headers("Domain-Name: key_base_url")
    suspend fun getPayedAlbums(
        @Query("start") start: Int, @Query(
            "limit"
        ) limit: Int
    ): ApiResponse<PageListBean<PurchasedAlbumBean>>

    @GET("/v1/user/getMyListenProgram")
    @Headers("Domain-Name: key_base_url")
    suspend fun getMyListenProgram(
        @Query("start") start: Int, @Query(
            "limit"
        ) limit: Int
    ): ApiResponse<PageListBean<MyListenProgram>>

    /**
     * Email bind and modify take free-form string maps, while the phone variants take the typed
     * UserPhoneCodeReq that validatePhoneCode also uses.
     */
    @Headers("Domain-Name: key_base_url")
    @POST("/v1/user/bindUserEmail")
    suspend fun bindUserEmail(@Body map: HashMap<String, String>): ApiResponse<NormalResponseBean>

    @Headers("Domain-Name: key_base_url")
    @POST("/v1/user/bindUserPhone")
    suspend fun bindUserPhone(@Body data: UserPhoneCodeReq): ApiResponse<NormalResponseBean>

    @Headers("Domain-Name: key_base_url")
    @POST("/v1/user/modifyUserEmail")
    suspend fun modifyUserEmail(@Body map: HashMap<String, String>): ApiResponse<NormalResponseBean>

    @Headers("Domain-Name: key_base_url")
    @POST("/v1/user/modifyUserPhone")
    suspend fun modifyUserPhone(@Body data: UserPhoneCodeReq): ApiResponse<NormalResponseBean>

    @Headers("Domain-Name: key_base_url")
    @POST("/v1/user/setPwd")
    suspend fun setPwd(@Body data: SetPwdReq): ApiResponse<NormalResponseBean>

    @Headers("Domain-Name: key_base_url")
    @POST("/v1/user/modifyPwd")
    suspend fun modifyPwd(@Body data: ModifyPwdReq): ApiResponse<NormalResponseBean>

    @Headers("Domain-Name: key_base_url")
    @POST("/v1/user/sendEmailResetPwdCode")
    suspend fun sendEmailResetPwdCode(@Body data: SendEmailCodeReq): ApiResponse<NormalResponseBean>

    @Headers("Domain-Name: key_base_url")
    @POST("/v1/user/resetPwdByEmail")
    suspend fun resetPwdByEmail(@Body data: ResetPwdByEmailReq): ApiResponse<NormalResponseBean>

    @Headers("Domain-Name: key_base_url")
    @POST("/v1/user/resetPwdByPhone")
    suspend fun resetPwdByPhone(@Body data: ResetPwdByPhoneReq): ApiResponse<NormalResponseBean>

    @Headers("Domain-Name: key_base_url")
    @POST("/v1/user/modifyUserName")
    suspend fun modifyUserName(@Body data: ModifyUserNameReq): ApiResponse<NormalResponseBean>

    /**
     * The map values are Int, so this body can hold only integer fields.
     */
    @Headers("Domain-Name: key_base_url")
    @POST("/v1/user/modifyAlbumAutoPay")
    suspend fun modifyAlbumAutoPay(@Body map: HashMap<String, Int>): ApiResponse<NormalResponseBean>

    /**
     * Any values let the cancellation body mix field types in one map.
     */
    @Headers("Domain-Name: key_base_url")
    @POST("/v1/user/cancelUser")
    suspend fun cancelUser(@Body map: HashMap<String, Any>): ApiResponse<NormalResponseBean>

    /**
     * This and getCancelReason reply with PageListBean wrappers even though neither sends start or
     * limit.
     */
    @GET("/v1/user/getCancelUserStatus")
    @Headers("Domain-Name: key_base_url")
    suspend fun getCancelUserStatus(): ApiResponse<PageListBean<RevokeAccountState>>

    @GET("/v1/user/getCancelReason")
    @Headers("Domain-Name: key_base_url")
    suspend fun getCancelReason(): ApiResponse<PageListBean<RevokeReason>>

    @Headers("Domain-Name: key_base_url")
    @POST("/v1/user/saveMySubscribe")
    suspend fun saveMySubscribe(@Body map: SaveMySubscribeReq): ApiResponse<NormalResponseBean>

    @Headers("Domain-Name: key_base_url")
    @POST("/v1/user/saveMyListen")
    suspend fun saveMyListen(@Body body: SaveMyListenReq): ApiResponse<NormalResponseBean>

    /**
     * Takes no arguments and returns an ImageCodeResponseBean.
     */
    @GET("/v1/user/getCode")
    @Headers("Domain-Name: key_base_url")
    suspend fun getImageCode(): ApiResponse<ImageCodeResponseBean>


}
