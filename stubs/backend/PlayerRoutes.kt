/*
 * Part of the backend stand-in (see BackendServer.kt): the endpoints of program details, pay status and purchases (jobs 38-45, 51).
 *
 * Balances and purchases are kept per user and per server. A new user's balance is 0: only a test's own call of
 * BackendServer.credit puts coins there. A paid program (payType 1) stays locked (isPlay 0, no audio address) until the
 * user buys it; buying takes its price from the coin balance and fails on a low balance.
 */
package backend

import com.google.gson.JsonObject
import java.util.WeakHashMap

private val coinStore = WeakHashMap<BackendServer, HashMap<Int, Int>>()
private val giftStore = WeakHashMap<BackendServer, HashMap<Int, Int>>()
private val purchaseStore = WeakHashMap<BackendServer, HashMap<Int, MutableSet<Int>>>()
private val autoPayStore = WeakHashMap<BackendServer, HashMap<Int, MutableSet<Int>>>()

/** Media coins by user id (the wallet reads them too). */
val BackendServer.coinBalances: HashMap<Int, Int> get() = synchronized(coinStore) { coinStore.getOrPut(this) { HashMap() } }

/** Gift coins by user id. */
val BackendServer.giftBalances: HashMap<Int, Int> get() = synchronized(giftStore) { giftStore.getOrPut(this) { HashMap() } }

/** Bought program ids by user id. */
val BackendServer.purchases: HashMap<Int, MutableSet<Int>>
    get() = synchronized(purchaseStore) { purchaseStore.getOrPut(this) { HashMap() } }

/** Album ids with auto-buy on, by user id. */
val BackendServer.autoPayAlbums: HashMap<Int, MutableSet<Int>>
    get() = synchronized(autoPayStore) { autoPayStore.getOrPut(this) { HashMap() } }

/** A test's own top-up: [coins] more media coins for [userId]. */
fun BackendServer.credit(userId: Int, coins: Int) {
    coinBalances[userId] = (coinBalances[userId] ?: 0) + coins
}

fun BackendServer.playerRoutes() {
    fun program(albumId: Int, programId: Int): JsonObject =
        programs(albumId).firstOrNull { it["id"].asInt == programId } ?: throw BackendServer.ApiError(404, "no such program: $programId")

    fun isPaid(program: JsonObject) = (program["payType"]?.asInt ?: 0) != 0

    fun bought(userId: Int, programId: Int) = purchases[userId]?.contains(programId) == true

    fun canListen(userId: Int, program: JsonObject) = !isPaid(program) || bought(userId, program["id"].asInt)

    fun wallet(userId: Int) = mapOf(
        "mediaCoin" to (coinBalances[userId] ?: 0), "giftCoin" to (giftBalances[userId] ?: 0), "readingCouponCount" to 0
    )

    /** The unbought paid programs of an album from [programId] on. */
    fun lockedFrom(userId: Int, albumId: Int, programId: Int): List<JsonObject> {
        val list = programs(albumId)
        val start = list.indexOfFirst { it["id"].asInt == programId }.coerceAtLeast(0)
        return list.drop(start).filter { !canListen(userId, it) }
    }

    fun priceOf(programs: List<JsonObject>) = programs.sumOf { it["price"]?.asInt ?: 0 }

    fun programIds(call: BackendServer.Call): List<Int> = call.body.getAsJsonArray("programIds")?.map { it.asInt } ?: emptyList()

    fun programBean(userId: Int, program: JsonObject) = JsonObject().apply {
        for (key in program.keySet()) add(key, program[key])
        addProperty("isPlay", if (canListen(userId, program)) 1 else 0)
        addProperty("hasPayed", if (isPaid(program) && bought(userId, program["id"].asInt)) 1 else 0)
    }

    route("GET /v1/media/getAlbumProgramDetail") { call ->
        val userId = callerId(call)
        val albumId = call.query["albumId"]?.toIntOrNull() ?: 0
        val programId = call.query["programId"]?.toIntOrNull() ?: 0
        val album = album(albumId)
        val program = program(albumId, programId)
        val open = canListen(userId, program)
        programBean(userId, program).apply {
            addProperty("albumId", albumId)
            addProperty("albumName", album["name"].asString)
            addProperty("albumImg", album["img"]?.asString ?: "")
            addProperty("copyrightDes", album["copyrightDes"]?.asString ?: "")
            addProperty("status", album["status"]?.asInt ?: 0)
            addProperty("isAutoPayed", if (autoPayAlbums[userId]?.contains(albumId) == true) 1 else 0)
            // subscriptions are the album routes' store: the detail says not subscribed
            addProperty("isSubscribed", 0)
            add("programUrl", JsonObject().apply {
                val urls = if (open) listOf(audioUrl(programId)) else emptyList()
                add("editions", com.google.gson.Gson().toJsonTree(listOf(mapOf("bitrate" to 64, "urls" to urls))))
            })
        }
    }

    route("GET /v1/media/getProgramPayStatus") { call ->
        val userId = callerId(call)
        val albumId = call.query["albumId"]?.toIntOrNull() ?: 0
        val programId = call.query["programId"]?.toIntOrNull() ?: 0
        val program = program(albumId, programId)
        val balance = coinBalances[userId] ?: 0
        val single = if (canListen(userId, program)) emptyList() else listOf(program)
        val rest = lockedFrom(userId, albumId, programId)
        val prices = listOf(
            "This program" to single,
            "All the rest" to rest,
        ).filter { it.second.isNotEmpty() }.map { (title, list) ->
            mapOf(
                "title" to title, "priceType" to 4, "programIds" to list.map { it["id"].asInt },
                "price" to priceOf(list), "originalPrice" to priceOf(list), "vipPrice" to priceOf(list),
                "isLackOfBalance" to if (balance < priceOf(list)) 1 else 0,
            )
        } + if (rest.isEmpty()) emptyList() else listOf(
            mapOf("title" to "Choose", "priceType" to 3, "programIds" to emptyList<Int>(), "price" to 0, "isLackOfBalance" to 0)
        )
        mapOf(
            "status" to if (canListen(userId, program)) 1 else 2,
            "autoPay" to if (autoPayAlbums[userId]?.contains(albumId) == true) 1 else 0,
            "userWallet" to wallet(userId),
            "programPrices" to prices,
        )
    }

    route("POST /v1/media/purchaseProgram") { call ->
        val userId = callerId(call)
        val albumId = call.body["albumId"]?.asInt ?: 0
        val wanted = programIds(call).map { program(albumId, it) }.filter { !canListen(userId, it) }
        if (wanted.isEmpty()) return@route mapOf("status" to 2)
        val price = priceOf(wanted)
        val balance = coinBalances[userId] ?: 0
        if (balance < price) return@route mapOf("status" to 0)
        coinBalances[userId] = balance - price
        purchases.getOrPut(userId) { HashSet() }.addAll(wanted.map { it["id"].asInt })
        mapOf("status" to 1)
    }

    route("GET /v1/media/getAlbumPayPrograms") { call ->
        val userId = callerId(call)
        val albumId = call.query["albumId"]?.toIntOrNull() ?: 0
        val list = programs(albumId).filter { isPaid(it) }.map { programBean(userId, it) }
        mapOf("list" to list, "total" to list.size)
    }

    route("POST /v1/media/selectProgramPayStatus") { call ->
        val userId = callerId(call)
        val albumId = call.body["albumId"]?.asInt ?: 0
        val chosen = programIds(call).map { program(albumId, it) }.filter { !canListen(userId, it) }
        val price = priceOf(chosen)
        val balance = coinBalances[userId] ?: 0
        mapOf(
            "price" to price, "originalPrice" to price, "userWallet" to wallet(userId),
            "isLackOfBalance" to if (balance < price) 1 else 0,
            "isWholePay" to if (chosen.size == lockedFrom(userId, albumId, 0).size && chosen.isNotEmpty()) 1 else 0,
        )
    }

    route("POST /v1/user/modifyAlbumAutoPay") { call ->
        val userId = callerId(call)
        val albumId = call.body["albumId"]?.asInt ?: 0
        album(albumId)
        val albums = autoPayAlbums.getOrPut(userId) { HashSet() }
        if ((call.body["status"]?.asInt ?: 0) == 1) albums.add(albumId) else albums.remove(albumId)
        mapOf("status" to 1)
    }
}
