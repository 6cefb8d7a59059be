/*
 * Wraps one billing-flow launch as a no-argument function, so it can be handed to
 * GooglePayManager.runOnMainThread and run on the main thread.
 */
package billing

import android.app.Activity
import com.android.billingclient.api.BillingFlowParams
import com.md.fm.core.common.ext.LogUtils

class BillingFlowLauncher(
    private val manager: GooglePayManager,
    private val activity: Activity,
    private val flowParams: BillingFlowParams
) : () -> Unit {
    override fun invoke() {
        // This result only says whether the flow started; the purchase outcome arrives later in
        // GooglePayManager.onPurchasesUpdated, the listener set on the client.
        val launchResult = manager.billingClient.launchBillingFlow(activity, flowParams)
        LogUtils.i("launch result: ${GooglePayManager.describeResult(launchResult)}")
    }
}
