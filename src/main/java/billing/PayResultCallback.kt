/*
 * Runs on the main thread with a code from GooglePayManager.notifyResult and updates the recharge
 * page. For every code it dismisses loading and calls initData. Then 1001 shows the success toast
 * and dialog and sets RESULT_OK, 1002 and 1003 show toasts, 1000 only logs, and 1010 starts a new
 * product query for the stored pay params. Nothing happens once the manager's pageCallback is
 * null.
 */
package billing

import android.app.Activity
import com.android.billingclient.api.QueryProductDetailsParams
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.ui.ext.dismissLoading
import com.md.fm.core.ui.ext.showToastById
import com.md.fm.feature.wallet.R
import com.md.fm.feature.wallet.dialog.RechargeSuccessDialog

class PayResultCallback(private val manager: GooglePayManager, state: Int) : () -> Unit {

    private val code = state

    override fun invoke() {
        // pageCallback is cleared on ON_DESTROY, so a result that arrives after the page is gone
        // is dropped here.
        val pageCallback = manager.pageCallback ?: return
        pageCallback.apply {
            val activity = activity
            dismissLoading()
            activity.initData()
            when (code) {
                // For 1000 the unavailable message has already gone to the requestPay callback
                // through finishPay.
                1000 -> {
                    LogUtils.e("不支持谷歌原生支付")
                }

                1001 -> {
                    showToastById(R.string.recharge_success)
                    activity.updateRetryConsumeView(false)
                    activity.viewModel.refreshData(true)
                    RechargeSuccessDialog().showDialog(activity.supportFragmentManager)
                    activity.setResult(Activity.RESULT_OK)
                }

                1010 -> {
                    activity.updateRetryConsumeView(false)
                    // The helper comes from the activity rather than from the manager passed in,
                    // so the query uses whichever manager the page holds.
                    val googlePayHelper = activity.googlePayHelper
                    if (googlePayHelper.payParams == null) {
                        LogUtils.e("pay params is invalid")
                        return
                    }
                    // The new query's ProductDetailsListener launches the billing flow again when
                    // the product is found, the same path setPayEnabled takes.
                    try {
                        val productList = ArrayList<QueryProductDetailsParams.Product>()
                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(googlePayHelper.payParams?.commodityId ?: "")
                                .setProductType("inapp")
                                .build()
                        )
                        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                        queryProductDetailsParams.setProductList(productList)
                        googlePayHelper.billingClient.queryProductDetailsAsync(
                            queryProductDetailsParams.build(),
                            ProductDetailsListener(googlePayHelper, activity)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                1002 -> {
                    showToastById(R.string.pay_cancel)
                }

                1003 -> {
                    showToastById(R.string.pay_failed)
                }
            }
        }
    }
}
