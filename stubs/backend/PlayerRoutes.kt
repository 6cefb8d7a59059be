/*
 * Part of the backend stand-in (see BackendServer.kt): the endpoints of program details, pay status and purchases (jobs 38-45, 51).
 *
 * Balances and purchases are the wallet's (WalletRoutes.kt: server.wallet). A new user's balance is 0: only a credit
 * (a Google Play notify, or a test's own call of wallet.credit) puts coins there. A paid program (payType 1) stays locked
 * (isPlay 0, no audio address) until the user buys it; buying takes its price (wallet.charge) and fails on a low balance.
 */
package backend

import com.google.gson.JsonObject
fun BackendServer.playerRoutes() {
    fun program(albumId: Int, programId: Int): JsonObject =
        programs(albumId).firstOrNull { it["id"].asInt == programId } ?: throw BackendServer.ApiError(404, "no such program: $programId")

    fun isPaid(program: JsonObject) = (program["payType"]?.asInt ?: 0) != 0

    fun bought(userId: Int, programId: Int) =
        albums.any { album -> programId in wallet.purchased(userId, album["id"].asInt) }

    fun canListen(userId: Int, program: JsonObject) = !isPaid(program) || bought(userId, program["id"].asInt)

    fun balance(userId: Int) = wallet.balance(userId) + wallet.giftBalance(userId)

    fun autoPay(userId: Int, albumId: Int) = wallet.account(userId).autoPay[albumId] ?: 0

    fun wallet(userId: Int, albumId: Int) = mapOf(
        "mediaCoin" to wallet.balance(userId), "giftCoin" to wallet.giftBalance(userId),
        "readingCouponCount" to wallet.account(userId).coupons.filter { it.albumId == albumId && !it.expired }.sumOf { it.count - it.used }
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
        // an album opened without a program (RecommendForYouActivity's play button) starts at its first program
        val programId = call.query["programId"]?.toIntOrNull()?.takeIf { it != 0 } ?: (programs(albumId).firstOrNull()?.get("id")?.asInt ?: 0)
        val album = album(albumId)
        val program = program(albumId, programId)
        val open = canListen(userId, program)
        programBean(userId, program).apply {
            addProperty("albumId", albumId)
            addProperty("albumName", album["name"].asString)
            addProperty("albumImg", album["img"]?.asString ?: "")
            addProperty("copyrightDes", album["copyrightDes"]?.asString ?: "")
            addProperty("status", album["status"]?.asInt ?: 0)
            addProperty("isAutoPayed", autoPay(userId, albumId))
            // subscriptions are the album routes' store
            addProperty("isSubscribed", if (albumStore.subscriptions[userId]?.containsKey(albumId) == true) 1 else 0)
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
        val balance = balance(userId)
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
            "autoPay" to autoPay(userId, albumId),
            "userWallet" to wallet(userId, albumId),
            "programPrices" to prices,
        )
    }

    route("POST /v1/media/purchaseProgram") { call ->
        val userId = callerId(call)
        val albumId = call.body["albumId"]?.asInt ?: 0
        // payType 1 without ids buys the whole album: every paid program not bought yet
        val ids = programIds(call).ifEmpty { if (call.body["payType"]?.asInt == 1) programs(albumId).map { it["id"].asInt } else emptyList() }
        val wanted = ids.map { program(albumId, it) }.filter { !canListen(userId, it) }
        if (wanted.isEmpty()) return@route mapOf("status" to 2)
        val prices = wanted.associate { it["id"].asInt to (it["price"]?.asInt ?: 0) }
        val names = wanted.associate { it["id"].asInt to it["name"].asString }
        try {
            wallet.charge(userId, albumId, album(albumId)["name"].asString, prices, names)
        } catch (e: BackendServer.ApiError) {
            return@route mapOf("status" to 0)
        }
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
        val balance = balance(userId)
        mapOf(
            "price" to price, "originalPrice" to price, "userWallet" to wallet(userId, albumId),
            "isLackOfBalance" to if (balance < price) 1 else 0,
            "isWholePay" to if (chosen.size == lockedFrom(userId, albumId, 0).size && chosen.isNotEmpty()) 1 else 0,
        )
    }
}
