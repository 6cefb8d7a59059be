/*
 * Part of the backend stand-in (see BackendServer.kt): the endpoints of albums, subscriptions, listening, reports (jobs 34-37, 46-54).
 * Subscriptions and listening history are kept per caller (callerId: anonymous users have tokens too); reports are kept
 * in a list. Albums and programs come from the seeded catalogue.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** One caller's subscription to an album. */
class Subscription(val albumId: Int, val timestamp: Long, var topTimestamp: Long = 0L)

/** One caller's listening record of a program. */
class ListenRecord(val programId: Int, val albumId: Int, var timestamp: Long, var playDuration: Float)

/** The album area's store, one per server. */
class AlbumStore {
    val subscriptions = HashMap<Int, LinkedHashMap<Int, Subscription>>()
    val listens = HashMap<Int, LinkedHashMap<Int, ListenRecord>>()
    val reports = ArrayList<JsonObject>()
}

private val stores = java.util.WeakHashMap<BackendServer, AlbumStore>()

/** This server's subscriptions, listening history and reports. */
val BackendServer.albumStore: AlbumStore get() = synchronized(stores) { stores.getOrPut(this) { AlbumStore() } }

/** The reasons a user may give for a report (type, description). */
private val reportReasons = listOf(1 to "Pornography or vulgar content", 2 to "Politically sensitive", 3 to "Infringement",
    4 to "Advertising or spam", 5 to "Other")

fun BackendServer.albumRoutes() {
    fun int(call: BackendServer.Call, name: String): Int =
        call.query[name]?.toIntOrNull() ?: throw BackendServer.ApiError(400, "missing $name")

    fun subscriptionsOf(user: Int) = synchronized(albumStore) { albumStore.subscriptions.getOrPut(user) { LinkedHashMap() } }
    fun listensOf(user: Int) = synchronized(albumStore) { albumStore.listens.getOrPut(user) { LinkedHashMap() } }
    fun programOf(programId: Int): Pair<JsonObject, JsonObject> = albums.firstNotNullOfOrNull { album ->
        album.getAsJsonArray("programs").map { it.asJsonObject }.firstOrNull { it["id"].asInt == programId }?.let { album to it }
    } ?: throw BackendServer.ApiError(404, "no such program: $programId")
    fun lastListenProgram(record: ListenRecord) = JsonObject().apply {
        addProperty("id", record.programId)
        addProperty("name", programOf(record.programId).second["name"].asString)
        addProperty("listenTimestamp", record.timestamp)
        addProperty("playDuration", record.playDuration)
    }
    fun lastProgram(album: JsonObject): JsonObject = album.getAsJsonArray("programs").last().asJsonObject
    fun lastListen(user: Int?, albumId: Int): ListenRecord? =
        user?.let { listensOf(it).values.filter { r -> r.albumId == albumId }.maxByOrNull { r -> r.timestamp } }

    fun albumItem(album: JsonObject) = JsonObject().apply {
        for (key in listOf("id", "name", "img", "authors", "recWords", "content", "isOver", "popularity", "playCount", "signType"))
            album[key]?.let { add(key, it) }
        addProperty("programCount", album.getAsJsonArray("programs").size().toString())
    }
    fun page(items: List<JsonObject>, start: Int, limit: Int) = JsonObject().apply {
        add("list", JsonArray().apply { items.drop(start).take(limit).forEach { add(it) } })
        addProperty("total", items.size)
        addProperty("limit", limit)
    }
    /** Albums on the shelf other than [albumId], those of its category first. */
    fun recommended(albumId: Int?): List<JsonObject> {
        val category = albumId?.let { id -> albums.firstOrNull { it["id"].asInt == id }?.get("categoryId")?.asInt }
        return albums.filter { it["id"].asInt != albumId && it["status"].asInt == 0 }
            .sortedBy { if (it["categoryId"].asInt == category) 0 else 1 }
    }
    fun subscribed(user: Int, sub: Subscription): JsonObject {
        val album = album(sub.albumId)
        val last = lastProgram(album)
        val listen = lastListen(user, sub.albumId)
        return JsonObject().apply {
            addProperty("albumId", sub.albumId)
            addProperty("albumName", album["name"].asString)
            addProperty("albumImg", album["img"].asString)
            addProperty("albumIsOver", album["isOver"].asInt)
            addProperty("albumSignType", album["signType"].asInt)
            addProperty("albumIsUpdate", if (listen?.programId == last["id"].asInt) 1 else 0)
            listen?.let { add("lastListenProgram", lastListenProgram(it)) }
            addProperty("lastProgramName", last["name"].asString)
            addProperty("lastProgramId", last["id"].asInt)
            addProperty("lastProgramTimestamp", last["createTimestamp"].asLong)
            addProperty("albumStatus", album["status"].asInt)
            addProperty("albumStatusDes", album["statusDes"].asString)
            addProperty("albumSubscribeTimestamp", sub.timestamp)
            addProperty("isTop", if (sub.topTimestamp > 0) 1 else 0)
        }
    }
    /** A caller's subscriptions: pinned first (latest pin first), then by [sort]: 0 subscribed, 1 updated, 2 listened, latest first. */
    fun subscriptionList(user: Int, sort: Int): List<JsonObject> {
        val subs = subscriptionsOf(user).values.toList()
        val key: (Subscription) -> Long = when (sort) {
            1 -> { s -> lastProgram(album(s.albumId))["createTimestamp"].asLong }
            2 -> { s -> lastListen(user, s.albumId)?.timestamp ?: 0L }
            else -> { s -> s.timestamp }
        }
        return subs.sortedWith(compareByDescending<Subscription> { it.topTimestamp }.thenByDescending(key)).map { subscribed(user, it) }
    }
    fun listenProgram(record: ListenRecord): JsonObject {
        val (album, program) = programOf(record.programId)
        return JsonObject().apply {
            addProperty("programId", record.programId)
            addProperty("programName", program["name"].asString)
            addProperty("albumId", record.albumId)
            addProperty("albumName", album["name"].asString)
            addProperty("albumImg", album["img"].asString)
            addProperty("albumIsOver", album["isOver"].asInt)
            addProperty("albumSignType", album["signType"].asInt)
            addProperty("programDuration", program["duration"].asInt)
            addProperty("programPlayDuration", record.playDuration)
            addProperty("listenTimestamp", record.timestamp)
            addProperty("albumStatus", album["status"].asInt)
            addProperty("albumStatusDes", album["statusDes"].asString)
        }
    }
    fun done(message: String) = JsonObject().apply {
        addProperty("isSuccess", 1)
        addProperty("message", message)
    }

    route("GET /v1/media/getAlbum") { call ->
        val album = album(int(call, "albumId"))
        val user = call.token?.let { tokens[it] }
        JsonObject().apply {
            for (key in album.keySet()) if (key != "programs") add(key, album[key])
            val programs = album.getAsJsonArray("programs")
            addProperty("programCount", programs.size())
            addProperty("updateDes", "Updated to ${lastProgram(album)["name"].asString}")
            add("programs", programs)
            addProperty("isSubscribed", if (user != null && subscriptionsOf(user).containsKey(album["id"].asInt)) 1 else 0)
            lastListen(user, album["id"].asInt)?.let { add("lastListenProgram", lastListenProgram(it)) }
        }
    }
    route("GET /v1/media/getRecAlbum") { call ->
        val items = recommended(call.query["albumId"]?.toIntOrNull()).map { albumItem(it) }
        page(items, 0, items.size)
    }
    route("GET /v1/media/getAlbumPrograms") { call ->
        val album = album(int(call, "albumId"))
        JsonObject().apply {
            add("list", JsonArray().apply {
                programs(album["id"].asInt).forEach { add(it.deepCopy().apply { addProperty("hasPayed", 0) }) }
            })
            addProperty("albumIsOver", album["isOver"].asInt)
        }
    }
    route("GET /v1/media/getDownloadAlbum") { call ->
        val album = album(int(call, "albumId"))
        val last = lastProgram(album)
        JsonObject().apply {
            for (key in listOf("id", "name", "img", "isOver", "signType", "status", "statusDes")) add(key, album[key])
            addProperty("programCount", album.getAsJsonArray("programs").size())
            addProperty("lastProgramName", last["name"].asString)
            addProperty("lastProgramId", last["id"].asInt)
            addProperty("lastProgramTimestamp", last["createTimestamp"].asLong)
        }
    }
    // type 0: when an album ends; otherwise the album's status (1 off the shelf, 2 unavailable) asks for its replacements
    route("GET /v1/media/getAlbumRec") { call ->
        val album = album(int(call, "albumId"))
        val type = call.query["type"]?.toIntOrNull() ?: 0
        if (type !in 0..2) throw BackendServer.ApiError(400, "no such type: $type")
        JsonObject().apply {
            addProperty("albumId", album["id"].asInt)
            addProperty("albumName", album["name"].asString)
            addProperty("albumImg", album["img"].asString)
            addProperty("albumStatusDes", album["statusDes"].asString)
            addProperty("albumCopyrightDes", album["copyrightDes"].asString)
            // each next version (the sheet's "another batch") starts the same recommendations one album later
            val version = call.query["version"]?.toIntOrNull() ?: 0
            val recs = recommended(album["id"].asInt)
            val shift = if (recs.isEmpty()) 0 else version % recs.size
            add("recAlbums", JsonArray().apply { (recs.drop(shift) + recs.take(shift)).forEach { add(albumItem(it)) } })
            addProperty("version", version + 1)
        }
    }
    route("GET /v1/media/getOffShelfAlbum") { call ->
        val album = album(int(call, "albumId"))
        JsonObject().apply {
            for (key in listOf("id", "name", "img", "isOver", "programs", "copyrightDes")) add(key, album[key])
        }
    }
    route("GET /v1/media/getReportReason") {
        val items = reportReasons.map { (type, des) -> JsonObject().apply { addProperty("type", type); addProperty("des", des) } }
        page(items, 0, items.size)
    }
    for (kind in listOf("reportAlbum", "reportComment", "reportUser")) {
        route("POST /v1/media/$kind") { call ->
            val reporter = callerId(call)
            val type = call.body["reportReasonType"]?.asInt ?: 0
            if (reportReasons.none { it.first == type }) throw BackendServer.ApiError(400, "choose a reason")
            if (kind == "reportAlbum") album(call.body["reportedAlbumId"]?.asInt ?: 0)
            synchronized(albumStore) {
                albumStore.reports.add(call.body.deepCopy().apply {
                    addProperty("kind", kind)
                    addProperty("reporter", reporter)
                })
            }
            done("Reported, thank you")
        }
    }
    route("GET /v1/user/getMyListen") { call ->
        val user = callerId(call)
        val listened = listensOf(user).values.sortedByDescending { it.timestamp }.distinctBy { it.albumId }
        JsonObject().apply {
            add("topics", JsonArray().apply {
                catalogue.getAsJsonArray("topics").map { it.asJsonObject }.filter { it["pageType"].asInt == 0 }.forEach {
                    add(JsonObject().apply { add("img", it["img"]); addProperty("routeUrl", link(it["routeUrl"].asString)) })
                }
            })
            add("albums", JsonArray().apply {
                recommended(null).filter { a -> listened.none { it.albumId == a["id"].asInt } }.forEach { add(albumItem(it)) }
            })
            add("myListens", JsonArray().apply {
                listened.forEach { record ->
                    val (album, program) = programOf(record.programId)
                    add(JsonObject().apply {
                        addProperty("albumId", record.albumId)
                        addProperty("albumName", album["name"].asString)
                        addProperty("albumImg", album["img"].asString)
                        addProperty("albumIsOver", album["isOver"].asInt)
                        addProperty("albumSignType", album["signType"].asInt)
                        addProperty("lastListenProgramName", program["name"].asString)
                        addProperty("lastListenProgramId", record.programId)
                        addProperty("listenDes", "Listened to ${program["name"].asString}")
                    })
                }
            })
            add("mySubscribes", JsonArray().apply { subscriptionList(user, 0).forEach { add(it) } })
        }
    }
    route("GET /v1/user/getMyListenProgram") { call ->
        val user = callerId(call)
        val items = listensOf(user).values.sortedByDescending { it.timestamp }.map { listenProgram(it) }
        page(items, call.query["start"]?.toIntOrNull() ?: 0, call.query["limit"]?.toIntOrNull() ?: 10)
    }
    // updateType 0 saves (or moves) a program's record, 1 deletes it
    route("POST /v1/user/saveMyListen") { call ->
        val listens = listensOf(callerId(call))
        for (item in call.body.getAsJsonArray("list") ?: JsonArray()) {
            val entry = item.asJsonObject
            val programId = entry["programId"]?.asInt ?: throw BackendServer.ApiError(400, "missing programId")
            when (entry["updateType"]?.asInt ?: 0) {
                0 -> {
                    val albumId = programOf(programId).first["id"].asInt
                    val time = entry["updateTimestamp"]?.asLong?.takeIf { it > 0 } ?: System.currentTimeMillis()
                    val played = entry["programPlayDuration"]?.takeIf { !it.isJsonNull }?.asFloat ?: 0f
                    listens.getOrPut(programId) { ListenRecord(programId, albumId, time, played) }.apply {
                        timestamp = time
                        playDuration = played
                    }
                }
                1 -> listens.remove(programId)
                else -> throw BackendServer.ApiError(400, "no such updateType")
            }
        }
        done("Saved")
    }
    route("GET /v1/user/getMySubscribe") { call ->
        val user = callerId(call)
        val sort = call.query["sort"]?.toIntOrNull() ?: 0
        if (sort !in 0..2) throw BackendServer.ApiError(400, "no such sort: $sort")
        page(subscriptionList(user, sort), call.query["start"]?.toIntOrNull() ?: 0, call.query["limit"]?.toIntOrNull() ?: 10)
    }
    // updateType 0 subscribes, 1 unsubscribes, 2 pins, 3 unpins
    route("POST /v1/user/saveMySubscribe") { call ->
        val subs = subscriptionsOf(callerId(call))
        var message = "Saved"
        for (item in call.body.getAsJsonArray("list") ?: JsonArray()) {
            val entry = item.asJsonObject
            val albumId = entry["albumId"]?.asInt ?: throw BackendServer.ApiError(400, "missing albumId")
            val time = entry["updateTimestamp"]?.asLong?.takeIf { it > 0 } ?: System.currentTimeMillis()
            when (entry["updateType"]?.asInt ?: 0) {
                0 -> {
                    album(albumId)
                    subs.getOrPut(albumId) { Subscription(albumId, time) }
                    message = "Subscribed"
                }
                1 -> { subs.remove(albumId); message = "Unsubscribed" }
                2 -> { (subs[albumId] ?: throw BackendServer.ApiError(400, "not subscribed")).topTimestamp = time; message = "Pinned" }
                3 -> { subs[albumId]?.topTimestamp = 0L; message = "Unpinned" }
                else -> throw BackendServer.ApiError(400, "no such updateType")
            }
        }
        done(message)
    }
}

