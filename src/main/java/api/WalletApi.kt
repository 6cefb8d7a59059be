/*
 * Declares the Retrofit GET endpoints for the user's wallet. They cover balance, recharge info,
 * coin and gift-coin history, payment history with its detail, and reading coupons: current,
 * expired, used and per album. Every method sends the Domain-Name header with key_base_url_wallet
 * and uses a path under /wallet/fmv1/wallet/. All of them are suspend functions that return the
 * decoded ApiResponse or throw Retrofit's HttpException or IOException.
 */
package api

import com.md.fm.core.data.model.bean.ApiResponse
import com.md.fm.core.data.model.bean.ExpiredReadCouponBean
import com.md.fm.core.data.model.bean.GiftCoinsBean
import com.md.fm.core.data.model.bean.PayHistoryBean
import com.md.fm.core.data.model.bean.PayHistoryDetailBean
import com.md.fm.core.data.model.bean.ReadCouponBean
import com.md.fm.core.data.model.bean.ReadCouponDetailBean
import com.md.fm.core.data.model.bean.RechargeHistoryBean
import com.md.fm.core.data.model.bean.RechargeInfoBean
import com.md.fm.core.data.model.bean.UsedReadCouponBean
import com.md.fm.core.data.model.bean.UserBalanceBean
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface WalletApi {
    /**
     * The coin history lists take nextStartTime as a String passed through unchanged, instead of a
     * numeric start offset. The Int historyType is also sent as is.
     */
    @GET("/wallet/fmv1/wallet/giftCoinHistory")
    @Headers("Domain-Name: key_base_url_wallet")
    suspend fun getGiftCoinHistory(
        @Query("nextStartTime") nextStartTime: String, @Query("limit") limit: Int,
        @Query("historyType") historyType: Int
    ): ApiResponse<GiftCoinsBean>

    @GET("/wallet/fmv1/wallet/coinHistory")
    @Headers("Domain-Name: key_base_url_wallet")
    suspend fun getCoinHistory(
        @Query("nextStartTime") nextStartTime: String, @Query("limit") limit: Int,
        @Query("historyType") historyType: Int
    ): ApiResponse<RechargeHistoryBean>

    @GET("/wallet/fmv1/wallet/expiredReadingCoupons")
    @Headers("Domain-Name: key_base_url_wallet")
    suspend fun getExpiredReadingCoupons(
        @Query("start") start: Int,
        @Query("limit") limit: Int, @Query("version") version: String?
    ): ApiResponse<ExpiredReadCouponBean>

    /**
     * Payment history takes the same String nextStartTime as the coin histories, but has no
     * historyType.
     */
    @GET("/wallet/fmv1/wallet/payHistory")
    @Headers("Domain-Name: key_base_url_wallet")
    suspend fun getPayHistory(
        @Query("nextStartTime") nextStartTime: String,
        @Query("limit") limit: Int
    ): ApiResponse<PayHistoryBean>

    /**
     * Looks up one payment by its String orderId and returns a single PayHistoryDetailBean, not a
     * page.
     */
    @GET("/wallet/fmv1/wallet/payHistoryDetail")
    @Headers("Domain-Name: key_base_url_wallet")
    suspend fun getPayHistoryDetail(@Query("orderId") orderId: String): ApiResponse<PayHistoryDetailBean>

    @GET("/wallet/fmv1/wallet/readingCoupons")
    @Headers("Domain-Name: key_base_url_wallet")
    suspend fun getReadingCoupons(
        @Query("start") start: Int,
        @Query("limit") limit: Int, @Query("version") version: String?
    ): ApiResponse<ReadCouponBean>

    /**
     * Adds a Long albumId to the query next to start and limit, and version follows the same
     * null-omitting rule.
     */
    @GET("/wallet/fmv1/wallet/readingCouponDetail")
    @Headers("Domain-Name: key_base_url_wallet")
    suspend fun getReadingCouponDetail(
        @Query("start") start: Int,
        @Query("limit") limit: Int, @Query("albumId") albumId: Long, @Query("version") version: String?
    ): ApiResponse<ReadCouponDetailBean>

    /**
     * Uses the path useReadingCoupon through a plain GET, and it takes only start and limit, with
     * no version.
     */
    @GET("/wallet/fmv1/wallet/useReadingCoupon")
    @Headers("Domain-Name: key_base_url_wallet")
    suspend fun getUsedReadingCoupons(@Query("start") start: Int,
        @Query("limit") limit: Int): ApiResponse<UsedReadCouponBean>

    @GET("/wallet/fmv1/wallet/recharge")
    @Headers("Domain-Name: key_base_url_wallet")
    suspend fun getRechargeInfo(): ApiResponse<RechargeInfoBean>

    /**
     * Takes no parameters and returns the current UserBalanceBean.
     */
    @GET("/wallet/fmv1/wallet/balance")
    @Headers("Domain-Name: key_base_url_wallet")
    suspend fun getBalance() :ApiResponse<UserBalanceBean>
}
