/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing), which needs the Play Store app: there is none here.
 * Only the members that billing/GooglePayManager and its listeners call. It connects at once, lists the products of
 * PRODUCTS (the Play Console's in-app products, the same ids that the backend's recharge goods name) and answers every
 * purchase unpaid (USER_CANCELED). Only a test's own call (payNextPurchase / payNextPurchasePending) makes the next purchase
 * answer paid (or pending); a bought purchase stays owned until consumed, as in Play. Listeners run on the main thread.
 */
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.JsonObject
import java.util.UUID

class BillingResult internal constructor(val responseCode: Int, val debugMessage: String = "")

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_UNAVAILABLE = 4
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    object ConnectionState {
        const val DISCONNECTED = 0
        const val CONNECTING = 1
        const val CONNECTED = 2
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener): Builder = apply { this.listener = listener }
        fun enablePendingPurchases(params: PendingPurchasesParams): Builder = this
        fun enableAutoServiceReconnection(): Builder = this
        /**
         * Unlike Play Billing, whose build() throws IllegalArgumentException when no listener is
         * set or enablePendingPurchases was not called, this build() accepts both omissions.
         */
        fun build(): BillingClient = BillingClient(listener)
    }

    var connectionState = ConnectionState.DISCONNECTED
        private set
    val isReady: Boolean get() = connectionState == ConnectionState.CONNECTED

    /**
     * This always reports OK and never calls onBillingServiceDisconnected, whereas Play can answer
     * an error such as BILLING_UNAVAILABLE.
     */
    fun startConnection(listener: BillingClientStateListener) {
        connectionState = ConnectionState.CONNECTING
        post {
            connectionState = ConnectionState.CONNECTED
            listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
        }
    }

    /**
     * This matches ids against PRODUCTS only and ignores the product type; each ProductDetails
     * carries just id and type, without the name, title and offer prices of Play's.
     */
    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) = post {
        val (known, unknown) = params.productList.partition { it.productId in PRODUCTS }
        listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), QueryProductDetailsResult(
            known.map { ProductDetails(it.productId, it.productType) }, unknown.map { UnfetchedProduct(it.productId) }))
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val product = params.productDetailsParamsList.first().productDetails
        val state = nextPurchase
        nextPurchase = null
        post {
            if (state == null) {
                listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED, "not paid"), null)
            } else {
                val purchase = Purchase.bought(product.productId, state)
                owned += purchase
                listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), mutableListOf(purchase))
            }
        }
        return BillingResult(BillingResponseCode.OK)
    }

    /**
     * Every owned purchase is returned, whatever product type was asked for.
     */
    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) = post {
        listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), owned.toMutableList())
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) = post {
        val purchase = owned.firstOrNull { it.purchaseToken == params.purchaseToken && it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (purchase != null) owned -= purchase
        listener.onConsumeResponse(BillingResult(if (purchase != null) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED),
            params.purchaseToken)
    }

    private fun post(task: () -> Unit) {
        Handler(Looper.getMainLooper()).post(task)
    }

    companion object {
        /** The in-app products set up in the Play Console: the goods ids of the backend's recharge goods. */
        @JvmField
        val PRODUCTS = listOf("coin_60", "coin_300", "coin_980")

        /** Purchases bought and not consumed yet (Play keeps them across the app's restarts). */
        private val owned = ArrayList<Purchase>()
        /**
         * Being static, owned purchases and the next answer are shared by every client and last
         * only while the process lives.
         */
        private var nextPurchase: Int? = null

        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder()

        /** Test call: the next purchase is paid. */
        @JvmStatic
        fun payNextPurchase() { nextPurchase = Purchase.PurchaseState.PURCHASED }

        /** Test call: the next purchase is left pending (a slow payment method). */
        @JvmStatic
        fun payNextPurchasePending() { nextPurchase = Purchase.PurchaseState.PENDING }

        /** Test call: the pending purchases are paid now (they stay owned until the app consumes them). */
        @JvmStatic
        fun settlePendingPurchases() {
            owned.replaceAll { if (it.purchaseState == Purchase.PurchaseState.PENDING) it.settled() else it }
        }

        /** Test call: Play forgets every purchase and the next one is unpaid again. */
        @JvmStatic
        fun reset() { owned.clear(); nextPurchase = null }
    }
}

interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(result: BillingResult)
    fun onBillingServiceDisconnected()
}

interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsResult: QueryProductDetailsResult)
}

interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(result: BillingResult, purchases: MutableList<Purchase>)
}

interface ConsumeResponseListener {
    fun onConsumeResponse(result: BillingResult, purchaseToken: String)
}

class Purchase internal constructor(val originalJson: String, val signature: String) {
    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }

    private val json = com.google.gson.JsonParser.parseString(originalJson).asJsonObject
    val purchaseToken: String get() = json["purchaseToken"].asString
    val orderId: String? get() = json["orderId"]?.asString
    val products: List<String> get() = listOf(json["productId"].asString)
    /** Play's JSON holds 0 for purchased and 4 for pending. */
    val purchaseState: Int get() = if (json["purchaseState"].asInt == 4) PurchaseState.PENDING else PurchaseState.PURCHASED

    internal fun settled(): Purchase = Purchase(json.deepCopy().apply { addProperty("purchaseState", 0) }.toString(), signature)

    internal companion object {
        fun bought(productId: String, state: Int): Purchase {
            val json = JsonObject().apply {
                addProperty("orderId", "GPA.${UUID.randomUUID()}")
                addProperty("packageName", "com.norrodor.fm")
                addProperty("productId", productId)
                addProperty("purchaseTime", System.currentTimeMillis())
                addProperty("purchaseState", if (state == PurchaseState.PENDING) 4 else 0)
                addProperty("purchaseToken", UUID.randomUUID().toString())
                addProperty("quantity", 1)
                addProperty("acknowledged", false)
            }
            // The signature is fixed text, not one that Play's public key would verify.
            return Purchase(json.toString(), "signature-of-" + json["orderId"].asString)
        }
    }
}

class ProductDetails internal constructor(val productId: String, val productType: String)

class UnfetchedProduct internal constructor(val productId: String) {
    override fun toString() = "UnfetchedProduct($productId)"
}

class QueryProductDetailsResult internal constructor(
    val productDetailsList: List<ProductDetails>, val unfetchedProductList: List<UnfetchedProduct>)

class PendingPurchasesParams private constructor() {
    class Builder internal constructor() {
        fun enableOneTimeProducts(): Builder = this
        fun build() = PendingPurchasesParams()
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder internal constructor() {
        private var type = ""
        fun setProductType(type: String): Builder = apply { this.type = type }
        fun build() = QueryPurchasesParams(type)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder internal constructor() {
            private var id = ""
            private var type = ""
            fun setProductId(id: String): Builder = apply { this.id = id }
            fun setProductType(type: String): Builder = apply { this.type = type }
            fun build() = Product(id, type)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var list: List<Product> = emptyList()
        fun setProductList(list: List<Product>): Builder = apply { this.list = list }
        fun build() = QueryProductDetailsParams(list)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class ConsumeParams private constructor(val purchaseToken: String) {
    class Builder internal constructor() {
        private var token = ""
        fun setPurchaseToken(token: String): Builder = apply { this.token = token }
        fun build() = ConsumeParams(token)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails) {
        class Builder internal constructor() {
            private var details: ProductDetails? = null
            fun setProductDetails(details: ProductDetails): Builder = apply { this.details = details }
            fun build() = ProductDetailsParams(details!!)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var list: List<ProductDetailsParams> = emptyList()
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>): Builder = apply { this.list = list }
        fun setObfuscatedAccountId(id: String): Builder = this
        fun setObfuscatedProfileId(id: String): Builder = this
        fun build() = BillingFlowParams(list)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
