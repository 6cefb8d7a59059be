/*
 * Receives Play's owned inapp purchases requested by processPurchases: a non-empty list goes to
 * notifyServer, and an empty one counts as a failed attempt through retryPurchases.
 */
package billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.md.fm.core.common.ext.LogUtils

class PendingOrdersListener(private val manager: GooglePayManager) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(result: BillingResult, list: MutableList<Purchase>) {
        LogUtils.i("prepare to notify, query result: ${GooglePayManager.describeResult(result)}")
        // The response code is only logged, so an error with an empty list is treated the same as
        // having no purchases.
        if (list.isNotEmpty()) {
            manager.notifyServer(list)
        } else {
            manager.retryPurchases(null)
        }
    }
}
