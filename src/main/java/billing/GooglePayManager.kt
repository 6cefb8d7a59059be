/*
 * Connects to Play Billing when built, receives purchase updates, reports purchases to the server
 * through PaymentApi, consumes the ones the server approves, and passes numeric result codes to
 * the recharge page. An order runs requestPay, setPayEnabled, ProductDetailsListener and
 * BillingFlowLauncher, then onPurchasesUpdated, processPurchases, notifyServer and
 * ConsumeListener. Failures go back through retryPurchases, which retryCount bounds. Page state
 * lives in pageCallback and canCallback, and registerLifecycle keeps them in step with the page.
 * Every result ends in notifyResult, which answers the requestPay callback at most once and posts
 * PayResultCallback.
 */
package billing

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import api.PaymentApi
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.md.fm.core.data.model.bean.GoodsBean
import com.android.billingclient.api.QueryPurchasesParams
import com.md.fm.core.common.getAppContext
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.model.bean.GooglePayParams
import com.md.fm.core.data.model.bean.NotifyGooglePayBean
import com.md.fm.core.data.model.bean.NotifyServerReq
import com.md.fm.core.data.network.ApiCallback
import com.md.fm.core.ui.ext.showToastById
import com.md.fm.feature.wallet.R
import com.md.fm.feature.wallet.activity.RechargeActivity

class GooglePayManager(private val service: PaymentApi) : PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * Built once in init with this object as both the purchase listener and the connection
     * listener. The other classes in the package use it directly to query products and launch
     * flows.
     */
    lateinit var billingClient: BillingClient
    /**
     * Counts processPurchases calls in the current chain. retryPurchases stops once it reaches 3,
     * and ConsumeListener resets it to 0 after a successful consume.
     */
    var retryCount = 0
    /**
     * Set by requestPay and cleared by cancelPay. setPayEnabled, ProductDetailsListener and
     * PayResultCallback read its commodityId to choose the product to buy.
     */
    @JvmField
    var payParams: GooglePayParams? = null
    /**
     * Gives access to the recharge page's activity. setPayEnabled and PayResultCallback do nothing
     * without it, and registerLifecycle clears it on ON_DESTROY.
     */
    var pageCallback: RechargeActivity.PageCallback? = null
    /**
     * While false, onPurchasesUpdated drops every update, so nothing there reports or processes
     * the purchase. It starts true, so updates are handled before registerLifecycle runs.
     */
    var canCallback = true

    /**
     * enableOneTimeProducts allows one-time purchases to complete in a pending state. With auto
     * reconnection the library restores the connection itself, and onBillingServiceDisconnected
     * only logs.
     */
    init {
        val pendingPurchasesParams: PendingPurchasesParams = PendingPurchasesParams
            .newBuilder()
            .enableOneTimeProducts()
            .build()
        val application = getAppContext()
        val builder: BillingClient.Builder = BillingClient.newBuilder(application)
            .setListener(this).enablePendingPurchases(pendingPurchasesParams)
        builder.enableAutoServiceReconnection()
        billingClient = builder.build()
        LogUtils.i("BillingClient.isReady: ${billingClient.isReady}")
        // A newly built client is normally not ready, so the usual path is startConnection. Its
        // success reaches onBillingSetupFinished, which runs the same query as the else branch.
        if (!billingClient.isReady) {
            LogUtils.w("BillingClient Start connection...")
            billingClient.startConnection(this)
        } else {
            queryPendingOrders(false)
        }
    }

    /**
     * Routes the end of a billing flow. OK with a list goes to processPurchases, and OK with a
     * null list or any unlisted code ends the order with 1003. USER_CANCELED sends 1002.
     * ITEM_ALREADY_OWNED is processed as well; if its list is null or empty, processPurchases asks
     * Play for owned purchases instead.
     */
    override fun onPurchasesUpdated(
        result: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        LogUtils.d("onPurchasesUpdated, ${describeResult(result)}, can callback: $canCallback")
        if (!canCallback) {
            LogUtils.v("Current page is stop, can not call back")
            return
        }
        when (result.responseCode) {
            BillingResponseCode.OK -> {
                if (purchases == null) {
                    LogUtils.i("onPurchasesUpdated: null purchase list")
                    notifyResult(1003)
                } else {
                    processPurchases(purchases)
                }
            }

            BillingResponseCode.USER_CANCELED -> {
                LogUtils.w("onPurchasesUpdated: User canceled the purchase")
                notifyResult(1002)
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                LogUtils.d("onPurchasesUpdated: The user already owns this item")
                processPurchases(purchases)
            }

            else -> {
                notifyResult(1003)
            }
        }
    }

    /**
     * A failed setup sends 1000, so finishPay hands the waiting requestPay callback the
     * unavailable message. On success, existing purchases are checked with notifyOnEmpty false, so
     * an empty result stays silent.
     */
    override fun onBillingSetupFinished(result: BillingResult) {
        LogUtils.d("onBillingSetupFinished, ${describeResult(result)}")
        if (result.responseCode != BillingResponseCode.OK) {
            notifyResult(1000)
            return
        }
        queryPendingOrders(false)
    }

    override fun onBillingServiceDisconnected() {
        LogUtils.v("BillingService disconnected...")
    }

    /**
     * Each call counts as one attempt. A non-empty list goes straight to the server. A null or
     * empty one queries Play for owned inapp purchases, and PendingOrdersListener then calls
     * notifyServer or retries.
     */
    fun processPurchases(purchases: MutableList<Purchase>?) {
        this.retryCount++
        if (!purchases.isNullOrEmpty()) {
            notifyServer(purchases)
            return
        }
        val queryPurchaseParams: QueryPurchasesParams = QueryPurchasesParams
            .newBuilder()
            .setProductType("inapp")
            .build()
        billingClient.queryPurchasesAsync(queryPurchaseParams, PendingOrdersListener(this))
    }

    /**
     * Sends all purchases in one request. The server's consumePurchaseTokens map, keyed by
     * purchase token, decides which purchases may be consumed. A bad status, a missing map, a
     * network error, a token absent from the map or a pending purchase each lead to retryPurchases
     * with the same list.
     */
    fun notifyServer(purchaseList: MutableList<Purchase>?) {
        if (purchaseList.isNullOrEmpty()) {
            retryPurchases(null)
            return
        }
        runOnMainThread(ServerNotifyTask(this, 1))

        val req = NotifyServerReq()
        // The data and signature lists are filled in the same order, so the same index in both
        // belongs to one purchase. purchaseItems receives every product id, so it is longer when a
        // purchase holds several products.
        purchaseList.forEach {
            req.purchaseItems.addAll(it.products)
            req.purchaseDatas.add(it.originalJson)
            req.purchaseSignatures.add(it.signature)
        }
        service.notifyGooglePay(req).enqueue(object : ApiCallback<NotifyGooglePayBean>() {
            override fun onSuccess(result: NotifyGooglePayBean) {
                val dataBean = result
                if (dataBean.status != 1 || dataBean.consumePurchaseTokens == null) {
                    retryPurchases(purchaseList)
                } else {
                    for (purchase in purchaseList) {
                        val info = dataBean.consumePurchaseTokens?.get(purchase.purchaseToken)
                        if (info != null && info.canConsume) {
                            for (p in purchaseList) {
                                if (p.purchaseState != Purchase.PurchaseState.PENDING) {
                                    val consumeParams = ConsumeParams.newBuilder()
                                        .setPurchaseToken(p.purchaseToken)
                                        .build()
                                    // Consuming is asynchronous: ConsumeListener later sends 1001
                                    // or retries with the whole list.
                                    billingClient.consumeAsync(
                                        consumeParams,
                                        ConsumeListener(
                                            this@GooglePayManager,
                                            purchaseList
                                        )
                                    )
                                } else {
                                    retryPurchases(purchaseList)
                                }
                            }
                        } else {
                            retryPurchases(purchaseList)
                        }
                    }
                }
            }

            override fun onError(errorMsg: String?) {
                retryPurchases(purchaseList)
            }
        })
    }

    // results reach the page only while it is started
    fun registerLifecycle(owner: LifecycleOwner) {
        // Without this call, canCallback stays true and pageCallback is never cleared when the
        // page is destroyed.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> canCallback = true
                Lifecycle.Event.ON_STOP -> canCallback = false
                Lifecycle.Event.ON_DESTROY -> pageCallback = null
                else -> {}
            }
        })
    }

    /**
     * Every code except 1010 ends the order held by requestPay. Only 1001 counts as paid, and only
     * 1000 carries the unavailable message; for example, 1003 gives callback(false, null). The
     * code is also posted to PayResultCallback for the page's own handling.
     */
    fun notifyResult(code: Int) {
        if (code != 1010) finishPay(code == 1001, if (code == 1000) getAppContext().getString(R.string.google_pay_unavailable) else null)
        runOnMainThread(PayResultCallback(this, code))
    }

    /**
     * Looks for purchases Play still holds. With notifyOnEmpty true, an empty result sends 1010,
     * and PayResultCallback then restarts the product query for payParams. If the client is not
     * ready, only a toast is shown and no result code is sent.
     */
    fun queryPendingOrders(notifyOnEmpty: Boolean) {
        if (!billingClient.isReady) {
            LogUtils.e("BillingClient is not ready, state: ${billingClient.connectionState}")
            showToastById(R.string.google_pay_unavailable)
            return
        }
        LogUtils.i("start query pending orders")
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType("inapp").build(),
            PurchaseQueryListener(this, notifyOnEmpty)
        )
    }

    /**
     * With retryCount at 0, 1 or 2 it calls processPurchases again, which adds one. At 3 it posts
     * RetryFailedTask and resets the counter. A chain started by onPurchasesUpdated therefore runs
     * processPurchases at most three times: counts 1, 2 and 3, then stop.
     */
    fun retryPurchases(purchases: MutableList<Purchase>?) {
        if (this.retryCount < 3) {
            processPurchases(purchases)
        } else {
            runOnMainThread(RetryFailedTask(this, 1))
            retryCount = 0
        }
    }

    // the page's callback for the order in progress (requestPay)
    private var payCallback: ((Boolean, String?) -> Unit)? = null
    private var payEnabled = false

    /** Pays [goods] through Google Play; [callback] gets whether it was paid, and a message when not. */
    fun requestPay(goods: GoodsBean, callback: (Boolean, String?) -> Unit) {
        // Only one order is tracked, so a later call replaces both the stored callback and the
        // params.
        payCallback = callback
        payParams = GooglePayParams(commodityId = goods.goodsId, subject = goods.goodsName)
        setPayEnabled(true)
    }

    /** Enabled with pay params: asks Play for the product, whose listener launches the billing flow. */
    fun setPayEnabled(enabled: Boolean) {
        payEnabled = enabled
        // payEnabled is stored first. Without params, or when disabling, nothing else happens. A
        // client that is not ready ends the order with 1000, and with no page attached it returns
        // silently while payCallback is still set.
        val params = payParams ?: return
        if (!enabled) return
        if (!billingClient.isReady) {
            notifyResult(1000)
            return
        }
        val activity = pageCallback?.activity ?: return
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(params.commodityId ?: "")
            .setProductType("inapp")
            .build()
        billingClient.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build(),
            ProductDetailsListener(this, activity)
        )
    }

    /** The order is dropped; the page hears it was not paid. */
    fun cancelPay(message: String?) {
        // With payParams null, later setPayEnabled calls do nothing and ProductDetailsListener
        // matches no product until requestPay runs again.
        payParams = null
        payEnabled = false
        finishPay(false, message)
    }

    /**
     * Answers the stored callback at most once: it is cleared before posting, so a later
     * notifyResult or cancelPay finds null and returns.
     */
    private fun finishPay(paid: Boolean, message: String?) {
        val callback = payCallback ?: return
        payCallback = null
        runOnMainThread { callback(paid, message) }
    }

    companion object {
        /**
         * Runs task at once on the main thread; from any other thread it posts the task to the
         * main looper and returns before the task runs.
         */
        fun runOnMainThread(task: () -> Any?) {
            LogUtils.i("currentThread: ${Thread.currentThread().name}")
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.invoke()
            } else {
                Handler(Looper.getMainLooper()).post { task.invoke() }
            }
        }

        fun describeResult(result: BillingResult): String {
            return "BillingResult, responseCode: ${result.responseCode}, debugMessage: ${result.debugMessage}"
        }
    }
}
