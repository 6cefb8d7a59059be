/*
 * Receives Play's details for the product requested in setPayEnabled or PayResultCallback. For the
 * product whose id equals payParams.commodityId, it builds billing flow params and launches the
 * flow on the main thread. A failed query ends the order with 1003. An empty list only shows a
 * toast and logs each unfetched product.
 */
package billing

import android.app.Activity
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.UnfetchedProduct
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.ui.ext.showToastById
import com.md.fm.feature.wallet.R

class ProductDetailsListener(
    private val manager: GooglePayManager,
    private val activity: Activity,
) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsResult: QueryProductDetailsResult
    ) {
        LogUtils.d("queryProductResponse, ${GooglePayManager.describeResult(billingResult)}")
        if (billingResult.responseCode != BillingResponseCode.OK) {
            manager.notifyResult(1003)
            return
        }
        val productDetailsList: List<ProductDetails> = productDetailsResult.productDetailsList
        // Unlike a failed query, this path sends no result code, so neither notifyResult nor
        // finishPay is reached.
        if (productDetailsList.isEmpty()) {
            LogUtils.e("AcmeRadio-GooglePay, Check to see if the products you requested are correctly published in the Google Play Console.")
            showToastById(R.string.goods_not_exist)
            val notFoundProducts: List<UnfetchedProduct> = productDetailsResult.unfetchedProductList
            notFoundProducts.forEach {
                LogUtils.e("unfetched product: $it")
            }
            return
        }
        // Products are matched against the current payParams. If cancelPay cleared it after the
        // query started, nothing launches; if requestPay changed it, only the new id can match.
        productDetailsList.forEach { productDetails ->
            if (productDetails.productId == manager.payParams?.commodityId) {
                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
                )
                val obfuscatedAccountId = manager.payParams?.obfuscated_accountid ?: ""
                val obfuscatedProfileId = manager.payParams?.obfuscated_profileid ?: ""
                val launchBillingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .setObfuscatedAccountId(obfuscatedAccountId)
                    .setObfuscatedProfileId(obfuscatedProfileId)
                    .build()
                // Launching goes through runOnMainThread, so it runs on the main thread whichever
                // thread delivered this response.
                GooglePayManager.runOnMainThread(BillingFlowLauncher(manager, activity, launchBillingFlowParams))
            }
        }
    }
}
