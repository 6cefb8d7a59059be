/*
 * Handles Play's answer to a consume request made in GooglePayManager.notifyServer: success sends
 * result 1001 and resets the retry counter, and any other response sends the same purchase list
 * back through retryPurchases.
 */
package billing

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.md.fm.core.common.ext.LogUtils

class ConsumeListener(
    private val manager: GooglePayManager,
    private val purchases: MutableList<Purchase>,
) : ConsumeResponseListener {
    override fun onConsumeResponse(result: BillingResult, purchaseToken: String) {
        LogUtils.i("consume product: ${GooglePayManager.describeResult(result)}")
        if (result.responseCode == BillingResponseCode.OK) {
            manager.notifyResult(1001)
            // Resetting here gives the next purchase chain a fresh retry budget in retryPurchases.
            manager.retryCount = 0
        } else {
            manager.retryPurchases(purchases)
        }
    }
}
