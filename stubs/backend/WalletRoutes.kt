/*
 * Part of the backend stand-in (see BackendServer.kt): the endpoints of the wallet, recharge, history, coupons, purchased albums (jobs 61-70).
 *
 * It also holds the ONE store of users' money that every area uses: `server.wallet` (class Wallet below). Coins are
 * credited only by a Google Play notify for a known product whose purchase was not credited before (Wallet.credit); a
 * purchase of programs (the player's purchaseProgram) takes them with Wallet.charge, which records the order, the album
 * and its programs as bought. Each credit and each purchase is an entry of the user's history.
 */
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.WeakHashMap

/** A recharge product: its Google Play product id, the coins it gives and its price text. */
class RechargeGoods(val goodsId: String, val coins: Int, val giftCoins: Int, val price: String)

/** The users' balances, orders and coupons, one store per server. */
class Wallet {
    class Recharge(val orderId: String, val goodsId: String, val coins: Int, val brief: String, val time: Long)
    class Order(val orderId: String, val albumId: Int, val programIds: List<Int>, val name: String, val coins: Int,
                val giftCoins: Int, val coupons: Int, val items: List<Item>, val time: Long)
    class Item(val programId: Int, val name: String, val coins: Int, val giftCoins: Int, val coupons: Int)
    class Gift(val id: String, val amount: Int, var available: Int, val brief: String, val time: Long)
    /** Reading coupons for an album, got at [time]; [used] of them spent; expired when [expired]. */
    class Coupons(val albumId: Int, val count: Int, var used: Int, val brief: String, val time: Long, var expired: Boolean = false)

    class Account(val userId: Int) {
        var coins = 0
        val recharges = ArrayList<Recharge>()
        val orders = ArrayList<Order>()
        val gifts = ArrayList<Gift>()
        val coupons = ArrayList<Coupons>()
        /** Purchase tokens already credited, so that a notify credits each purchase once. */
        val creditedTokens = HashSet<String>()
        /** Album id -> auto-buy switch (1 on, 0 off) of each album the user bought something of. */
        val autoPay = LinkedHashMap<Int, Int>()
        val giftCoins: Int get() = gifts.filter { it.available > 0 }.sumOf { it.available }
        val history: List<Any> get() = (recharges + orders).sortedByDescending { if (it is Recharge) it.time else (it as Order).time }
    }

    private val accounts = HashMap<Int, Account>()
    private var clock = 0L
    private var nextOrder = 1

    /** A strictly increasing time in ms, so that history cursors (nextStartTime) never tie. */
    fun now(): Long {
        clock = maxOf(System.currentTimeMillis(), clock + 1)
        return clock
    }

    /** A user's wallet; a new one holds the welcome coupons (two for album 101, and one for album 103 that has expired). */
    fun account(userId: Int): Account = accounts[userId] ?: Account(userId).also {
        accounts[userId] = it
        giveCoupons(userId, 101, 2, "Welcome coupons")
        giveCoupons(userId, 103, 1, "Welcome coupon", expired = true)
    }

    fun balance(userId: Int): Int = account(userId).coins

    fun giftBalance(userId: Int): Int = account(userId).giftCoins

    /** Credits the coins of [goods] for the purchase [purchaseToken]; false (nothing credited) if it was credited before. */
    fun credit(userId: Int, goods: RechargeGoods, purchaseToken: String): Boolean {
        val account = account(userId)
        if (!account.creditedTokens.add(purchaseToken)) return false
        account.coins += goods.coins
        val time = now()
        account.recharges += Recharge("R${nextOrder++}", goods.goodsId, goods.coins, "Recharge ${goods.coins} coins", time)
        if (goods.giftCoins > 0) account.gifts += Gift("G${nextOrder++}", goods.giftCoins, goods.giftCoins, "Recharge bonus", time)
        return true
    }

    /** Gives gift coins (a promotion); they appear in the gift-coin history. */
    fun gift(userId: Int, amount: Int, brief: String) {
        account(userId).gifts += Gift("G${nextOrder++}", amount, amount, brief, now())
    }

    /** Gives [count] reading coupons for [albumId]. */
    fun giveCoupons(userId: Int, albumId: Int, count: Int, brief: String, expired: Boolean = false) {
        account(userId).coupons += Coupons(albumId, count, 0, brief, now(), expired)
    }

    /**
     * Pays [prices] (program id -> price in coins, names in [names]) of [albumId]: reading coupons of that album first,
     * then gift coins, then coins. 402 if the user cannot pay; otherwise the order, also listed in the history.
     */
    fun charge(userId: Int, albumId: Int, albumName: String, prices: Map<Int, Int>, names: Map<Int, String> = emptyMap()): Order {
        val account = account(userId)
        val coupons = account.coupons.filter { it.albumId == albumId && !it.expired && it.used < it.count }
        val couponCount = minOf(prices.size, coupons.sumOf { it.count - it.used })
        val toPay = prices.entries.drop(couponCount).sumOf { it.value }
        val gift = minOf(toPay, account.giftCoins)
        if (toPay - gift > account.coins) throw BackendServer.ApiError(402, "not enough coins")
        var left = couponCount
        for (c in coupons) { val n = minOf(left, c.count - c.used); c.used += n; left -= n }
        left = gift
        for (g in account.gifts.sortedBy { it.time }) { val n = minOf(left, g.available); g.available -= n; left -= n }
        account.coins -= toPay - gift
        var giftLeft = gift
        val items = prices.entries.mapIndexed { i, (id, price) ->
            val byCoupon = i < couponCount
            val g = if (byCoupon) 0 else minOf(giftLeft, price).also { giftLeft -= it }
            Item(id, names[id] ?: "Program $id", if (byCoupon) 0 else price - g, g, if (byCoupon) 1 else 0)
        }
        val order = Order("P${nextOrder++}", albumId, prices.keys.toList(), albumName, toPay - gift, gift, couponCount, items, now())
        account.orders += order
        account.autoPay.putIfAbsent(albumId, 0)
        return order
    }

    /** The programs of [albumId] that [userId] has bought. */
    fun purchased(userId: Int, albumId: Int): Set<Int> =
        account(userId).orders.filter { it.albumId == albumId }.flatMap { it.programIds }.toSet()

    /** Every credit and purchase of [userId], newest first (Recharge and Order entries). */
    fun history(userId: Int): List<Any> = account(userId).history
}

private val wallets = WeakHashMap<BackendServer, Wallet>()

/** The server's one store of balances, orders and coupons (see Wallet). */
val BackendServer.wallet: Wallet get() = synchronized(wallets) { wallets.getOrPut(this) { Wallet() } }

/** The recharge goods: their goodsId is the Google Play product id (the billing stand-in lists the same ids). */
val RECHARGE_GOODS = listOf(
    RechargeGoods("coin_60", 60, 0, "$0.99"),
    RechargeGoods("coin_300", 300, 30, "$4.99"),
    RechargeGoods("coin_980", 980, 150, "$14.99"),
)

private fun time(ms: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(ms))

/** The registered caller's user id (every wallet job is behind login). */
private fun BackendServer.payer(call: BackendServer.Call): Int {
    account(call)
    return callerId(call)
}

/** Entries newest first, after the cursor [after] (a time in ms; empty for the first page); an empty page keeps the cursor. */
private fun <T> cursorPage(entries: List<T>, timeOf: (T) -> Long, after: String?, limit: Int): Pair<List<T>, String> {
    val cursor = after?.toLongOrNull()
    val page = entries.sortedByDescending(timeOf).filter { cursor == null || timeOf(it) < cursor }.take(limit)
    return page to (page.lastOrNull()?.let { timeOf(it).toString() } ?: after.orEmpty())
}

private fun BackendServer.couponItem(c: Wallet.Coupons, count: Int): Map<String, Any?> {
    val album = album(c.albumId)
    return mapOf("coverImageUrl" to album["img"]?.asString, "name" to album["name"].asString, "albumId" to c.albumId,
        "readingCouponType" to 1, "brief" to c.brief, "getTime" to time(c.time), "readingCouponCount" to count)
}

private fun page(items: List<Any?>, start: Int, limit: Int) =
    mapOf("list" to items.drop(start).take(limit), "total" to items.size, "limit" to limit)

fun BackendServer.walletRoutes() {
    route("GET /wallet/fmv1/wallet/balance") { call ->
        val user = payer(call)
        val account = wallet.account(user)
        mapOf("coinBalance" to account.coins, "giftCoinBalance" to account.giftCoins, "giftCoinDetailsTitle" to "Gift coins",
            "couponCount" to account.coupons.filter { !it.expired }.sumOf { it.count - it.used },
            "payedCount" to account.orders.map { it.albumId }.distinct().size)
    }
    route("GET /wallet/fmv1/wallet/recharge") { call ->
        val user = payer(call)
        val goods = RECHARGE_GOODS.map {
            mapOf("goodsId" to it.goodsId, "goodsName" to "${it.coins} coins", "amountText" to it.price,
                "originalAmountText" to it.price, "gbAmountText" to "${it.coins}",
                "cybAmountText" to if (it.giftCoins > 0) "+${it.giftCoins} gift coins" else "", "iconUrl" to "")
        }
        mapOf("rechargeDescription" to "Coins buy paid programs; gift coins are spent first.",
            "rechargePromotions" to listOf("Recharge 300 coins and get 30 gift coins"),
            "coinAmount" to wallet.balance(user),
            "channels" to listOf(mapOf("name" to "googlepay", "displayName" to "Google Pay", "iconUrl" to "", "rechargeGoods" to goods)))
    }
    route("POST /fmv1/ownTrade") { call ->
        val user = payer(call)
        val extra = java.util.Base64.getEncoder().encodeToString("""{"obfuscated_accountid":"$user","obfuscated_profileid":"$user"}""".toByteArray())
        mapOf("introducer" to extra, "sign" to extra.hashCode().toString())
    }
    route("POST /fmv1/notify/googlepay/coin/asyncclient") { call ->
        val user = payer(call)
        val datas = call.body.getAsJsonArray("purchaseDatas")?.map { it.asString }.orEmpty()
        val signatures = call.body.getAsJsonArray("purchaseSignatures")?.map { it.asString }.orEmpty()
        val tokens = JsonObject()
        datas.forEachIndexed { i, data ->
            val purchase = runCatching { JsonParser.parseString(data).asJsonObject }.getOrNull() ?: return@forEachIndexed
            val token = purchase["purchaseToken"]?.asString ?: return@forEachIndexed
            val goods = RECHARGE_GOODS.firstOrNull { it.goodsId == purchase["productId"]?.asString }
            // paid (state 0), signed, of a known product: credited once, consumable from then on
            val paid = goods != null && purchase["purchaseState"]?.asInt == 0 && !signatures.getOrNull(i).isNullOrBlank()
            if (paid) wallet.credit(user, goods!!, token)
            tokens.add(token, JsonObject().apply { addProperty("canConsume", paid) })
        }
        mapOf("status" to 1, "consumePurchaseTokens" to tokens)
    }
    route("GET /wallet/fmv1/wallet/coinHistory") { call ->
        val user = payer(call)
        val (page, next) = cursorPage(wallet.account(user).recharges, { it.time }, call.query["nextStartTime"], call.query["limit"]?.toIntOrNull() ?: 10)
        mapOf("nextStartTime" to next, "list" to page.map {
            mapOf("rechargeBrief" to it.brief, "rechargeAmount" to "+${it.coins}", "recordTime" to time(it.time),
                "recordTimestamp" to it.time, "itemType" to 0)
        })
    }
    route("GET /wallet/fmv1/wallet/payHistory") { call ->
        val user = payer(call)
        val (page, next) = cursorPage(wallet.account(user).orders, { it.time }, call.query["nextStartTime"], call.query["limit"]?.toIntOrNull() ?: 10)
        mapOf("nextStartTime" to next, "list" to page.map {
            mapOf("orderId" to it.orderId, "name" to it.name, "brief" to "${it.programIds.size} programs", "coinAmount" to it.coins,
                "giftCoinAmount" to it.giftCoins, "readingCoupons" to it.coupons, "payTime" to time(it.time),
                "payTimestamp" to it.time, "canViewDetail" to 1)
        })
    }
    route("GET /wallet/fmv1/wallet/payHistoryDetail") { call ->
        val user = payer(call)
        val order = wallet.account(user).orders.firstOrNull { it.orderId == call.query["orderId"] } ?: throw BackendServer.ApiError(404, "no such order")
        mapOf("coinAmount" to order.coins, "giftCoinAmount" to order.giftCoins, "readingCoupons" to order.coupons,
            "payHistoryDetails" to order.items.map {
                mapOf("name" to it.name, "coinAmount" to it.coins, "giftCoinAmount" to it.giftCoins, "readingCoupons" to it.coupons,
                    "readingCouponType" to 1, "programId" to it.programId)
            })
    }
    route("GET /wallet/fmv1/wallet/giftCoinHistory") { call ->
        val user = payer(call)
        val (page, next) = cursorPage(wallet.account(user).gifts, { it.time }, call.query["nextStartTime"], call.query["limit"]?.toIntOrNull() ?: 10)
        mapOf("nextStartTime" to next, "list" to page.map {
            mapOf("id" to it.id, "availableAmount" to it.available, "originalAmount" to "${it.amount}", "getTime" to time(it.time),
                "brief" to it.brief, "bizInfo" to it.brief, "getTimestamp" to it.time, "status" to if (it.available > 0) 0 else 1)
        })
    }
    fun start(call: BackendServer.Call) = call.query["start"]?.toIntOrNull() ?: 0
    fun limit(call: BackendServer.Call) = call.query["limit"]?.toIntOrNull() ?: 10
    route("GET /wallet/fmv1/wallet/readingCoupons") { call ->
        val coupons = wallet.account(payer(call)).coupons.filter { !it.expired && it.used < it.count }
        val byAlbum = coupons.groupBy { it.albumId }.map { (_, list) -> couponItem(list.first(), list.sumOf { it.count - it.used }) }
        page(byAlbum, start(call), limit(call))
    }
    route("GET /wallet/fmv1/wallet/useReadingCoupon") { call ->
        val used = wallet.account(payer(call)).coupons.filter { it.used > 0 }.sortedByDescending { it.time }
        page(used.map { couponItem(it, it.used) }, start(call), limit(call))
    }
    route("GET /wallet/fmv1/wallet/expiredReadingCoupons") { call ->
        val expired = wallet.account(payer(call)).coupons.filter { it.expired }.sortedByDescending { it.time }
        page(expired.map { couponItem(it, it.count - it.used) }, start(call), limit(call))
    }
    route("GET /wallet/fmv1/wallet/readingCouponDetail") { call ->
        val albumId = call.query["albumId"]?.toIntOrNull() ?: throw BackendServer.ApiError(400, "no album")
        val coupons = wallet.account(payer(call)).coupons.filter { it.albumId == albumId && !it.expired && it.used < it.count }
        // one entry per usable coupon: the detail counts its entries
        page(coupons.sortedByDescending { it.time }.flatMap { c -> List(c.count - c.used) { couponItem(c, 1).plus("readingCouponCount" to "1") } },
            start(call), limit(call))
    }
    route("GET /v1/user/getPayedAlbums") { call ->
        val account = wallet.account(payer(call))
        val albums = account.orders.sortedByDescending { it.time }.map { it.albumId }.distinct().map { id ->
            val album = album(id)
            mapOf("id" to id, "name" to album["name"].asString, "img" to album["img"]?.asString,
                "payedDes" to "${wallet.purchased(account.userId, id).size} programs bought", "isOver" to album["isOver"]?.asInt,
                "signType" to album["signType"]?.asInt, "autoPay" to account.autoPay[id], "status" to album["status"]?.asInt,
                "statusDes" to album["statusDes"]?.asString)
        }
        page(albums, start(call), limit(call))
    }
    route("POST /v1/user/modifyAlbumAutoPay") { call ->
        val account = wallet.account(payer(call))
        val albumId = call.body["albumId"]?.asInt ?: throw BackendServer.ApiError(400, "no album")
        if (albumId !in account.autoPay) throw BackendServer.ApiError(404, "album not purchased")
        account.autoPay[albumId] = if (call.body["status"]?.asInt == 1) 1 else 0
        mapOf("isSuccess" to 1)
    }
    route("GET /v1/media/getOffShelfAlbum") { call ->
        val user = payer(call)
        val albumId = call.query["albumId"]?.toIntOrNull() ?: throw BackendServer.ApiError(400, "no album")
        val bought = wallet.purchased(user, albumId)
        if (bought.isEmpty()) throw BackendServer.ApiError(403, "album not purchased")
        val album = album(albumId)
        // the programs that stay playable: the free ones and those the user bought
        val programs = programs(albumId).filter { it["payType"]?.asInt == 0 || it["id"].asInt in bought }
            .map { p -> p.deepCopy().apply { addProperty("hasPayed", if (p["id"].asInt in bought) 1 else 0) } }
        mapOf("id" to albumId, "name" to album["name"].asString, "img" to album["img"]?.asString, "isOver" to album["isOver"]?.asInt,
            "copyrightDes" to album["copyrightDes"]?.asString, "programs" to programs)
    }
}
