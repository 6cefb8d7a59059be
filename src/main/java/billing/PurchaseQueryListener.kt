/*
 * Handles the owned-purchase query from queryPendingOrders: if Play returns any purchases it posts
 * ManagerTask to the main thread, and if none are found it sends 1010, but only when the caller
 * asked to be told about an empty result.
 */
package billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.md.fm.core.common.ext.LogUtils

class PurchaseQueryListener(
    private val manager: GooglePayManager,
    private val notifyOnEmpty: Boolean,
) :
    PurchasesResponseListener {
    override fun onQueryPurchasesResponse(
        result: BillingResult,
        purchases: MutableList<Purchase>
    ) {
        LogUtils.i("query purchases result: ${GooglePayManager.describeResult(result)}")
        if (purchases.isNotEmpty()) {
            GooglePayManager.runOnMainThread(ManagerTask(manager, 1))
        } else if (notifyOnEmpty) {
            manager.notifyResult(1010)
        }
    }
}
