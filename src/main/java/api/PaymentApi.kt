/*
 * Declares the Retrofit payment endpoints, grouped under Domain-Name key_base_url_payment.
 * ownTrade sends its RequestBody as-is, without the converter. notifyGooglePay returns a Call that
 * the caller runs with execute() or enqueue().
 */
package api

import com.md.fm.core.data.model.bean.ApiResponse
import com.md.fm.core.data.model.bean.NotifyGooglePayBean
import com.md.fm.core.data.model.bean.NotifyServerReq
import com.md.fm.core.data.model.bean.OwnTradeBean

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PaymentApi {
    @Headers("Domain-Name: key_base_url_payment")
    @POST("/fmv1/ownTrade")
    suspend fun ownTrade(@Body body: RequestBody): ApiResponse<OwnTradeBean>

    @Headers("Domain-Name: key_base_url_payment")
    @POST("/fmv1/notify/googlepay/coin/asyncclient")
    fun notifyGooglePay(@Body req: NotifyServerReq): Call<ApiResponse<NotifyGooglePayBean>>
}
