/*
 * Stand-in for the app's backend, the REST API that the interfaces in api/ declare (the real servers cannot be reached here).
 * A small HTTP server on 127.0.0.1 with an in-memory store seeded from stubs/backend/seed.json. Every answer is the
 * envelope the app reads as ApiResponse: {"response": ...} on success, {"errorResponse": {"code", "message"}} on failure.
 * Run alone with `BackendServer.main` (prints its base URL); tests and the start command create one per run.
 *
 * The core here holds the callers (anonymous users, accounts, tokens), the seeded catalogue, the web pages and the programs'
 * audio; each area of the app registers its endpoints from its own file (AccountRoutes.kt, DiscoveryRoutes.kt, ...).
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID

class BackendServer(port: Int = 0, seedFile: File = File(System.getProperty("backend.seed", "stubs/backend/seed.json"))) {

    /** A request as the handlers see it: query parameters, JSON body and the caller's token, if any. */
    class Call(val query: Map<String, String>, val body: JsonObject, val token: String?)

    /** Failure answered as {"errorResponse": {"code", "message"}}. */
    class ApiError(val code: Int, message: String) : Exception(message)

    private val gson = Gson()
    val seed: JsonObject = JsonParser.parseString(seedFile.readText()).asJsonObject
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val routes = HashMap<String, (Call) -> Any?>()

    /** Anonymous users by device id, and every issued token with the user id it belongs to. */
    val anonymousUsers = LinkedHashMap<String, JsonObject>()
    val tokens = HashMap<String, Int>()
    private var nextUserId = seed["firstUserId"]?.asInt ?: 1000

    /** Registered accounts by user id (anonymous users are not among them). */
    val users = LinkedHashMap<Int, JsonObject>()

    /** The seeded catalogue: channels, albums with their programs, categories, topics, banners. */
    val catalogue: JsonObject get() = seed.getAsJsonObject("catalogue")
    val albums: List<JsonObject> get() = catalogue.getAsJsonArray("albums").map { it.asJsonObject }

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        route("GET /v1/public/getBaseurl") {
            // every service of the app is served here
            mapOf("baseurl" to baseUrl, "mediaBaseurl" to baseUrl, "walletBaseUrl" to baseUrl, "paymentBaseUrl" to baseUrl)
        }
        route("GET /v1/public/getGlobalConfig") {
            val config = seed["globalConfig"].deepCopy().asJsonObject
            val urls = config["globalConfig"].asJsonObject
            for (key in urls.keySet().toList()) {
                val value = urls[key]
                if (value.isJsonPrimitive && value.asString.startsWith("/")) urls.addProperty(key, baseUrl + value.asString)
            }
            config
        }
        server.createContext("/pages/") { exchange ->
            val name = exchange.requestURI.path.removePrefix("/pages/").removeSuffix(".html")
            raw(exchange, "text/html; charset=utf-8", "<html><head><title>$name</title></head><body><h1>$name</h1></body></html>".toByteArray())
        }
        server.createContext("/audio/") { exchange -> raw(exchange, "audio/wav", audio) }
        route("POST /v1/user/createAnonymousUser") { call ->
            val device = call.body["androidId"]?.takeIf { !it.isJsonNull }?.asString
                ?: call.body.getAsJsonObject("deviceInfo")?.get("deviceId")?.takeIf { !it.isJsonNull }?.asString
                ?: throw ApiError(400, "no device id")
            anonymousUsers.getOrPut(device) {
                val id = newUserId()
                JsonObject().apply {
                    addProperty("userId", id)
                    addProperty("userName", "Guest$id")
                    add("tokenResult", issueToken(id))
                    addProperty("deviceTokenResult", UUID.randomUUID().toString())
                    addProperty("isSuccess", 1)
                }
            }
        }
        accountRoutes()
        mineRoutes()
        discoveryRoutes()
        albumRoutes()
        playerRoutes()
        downloadRoutes()
        walletRoutes()
        server.createContext("/") { exchange -> handle(exchange) }
    }

    fun newUserId(): Int = nextUserId++

    /** A new token for [userId], as the app keeps it (UserTokenBean) and sends it back ("Authorization: scheme parameter"). */
    fun issueToken(userId: Int): JsonObject {
        val token = UUID.randomUUID().toString()
        tokens[token] = userId
        return JsonObject().apply {
            addProperty("scheme", "Bearer")
            addProperty("parameter", token)
        }
    }

    /** The registered account that sent [call], or null for an anonymous or unknown caller. */
    fun accountOf(call: Call): JsonObject? = call.token?.let { tokens[it] }?.let { users[it] }

    /** The registered account that sent [call]; 401 for an anonymous caller. */
    fun account(call: Call): JsonObject = accountOf(call) ?: throw ApiError(401, "please log in")

    /** The caller's user id, anonymous or registered; 401 without a known token. */
    fun callerId(call: Call): Int = call.token?.let { tokens[it] } ?: throw ApiError(401, "unknown caller")

    /** A credential as the app sends it (app.util.StringUtils.encrypt: Base64 of the UTF-8 text). */
    fun decode(value: String?): String = String(Base64.getDecoder().decode(value.orEmpty()), Charsets.UTF_8)

    /** An absolute URL on this server for a path such as "/pages/x.html". */
    fun link(path: String): String = if (path.startsWith("/")) baseUrl + path else path

    fun album(id: Int): JsonObject = albums.firstOrNull { it["id"].asInt == id } ?: throw ApiError(404, "no such album: $id")

    fun programs(albumId: Int): List<JsonObject> = album(albumId).getAsJsonArray("programs").map { it.asJsonObject }

    /** The URL of a program's audio, one short WAV file that the server generates. */
    fun audioUrl(programId: Int): String = "$baseUrl/audio/$programId.wav"

    /** Three seconds of a 440 Hz tone, 8 kHz mono 16-bit PCM in a WAV file. */
    private val audio: ByteArray by lazy {
        val rate = 8000
        val samples = rate * 3
        val buffer = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        buffer.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVE".toByteArray())
        buffer.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
        buffer.put("data".toByteArray()).putInt(samples * 2)
        for (i in 0 until samples) buffer.putShort((Math.sin(2 * Math.PI * 440 * i / rate) * 8000).toInt().toShort())
        buffer.array()
    }

    private fun raw(exchange: HttpExchange, type: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    fun route(key: String, handler: (Call) -> Any?) {
        routes[key] = handler
    }

    fun start(): BackendServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val answer = JsonObject()
        var status = 200
        try {
            val handler = routes["${exchange.requestMethod} ${exchange.requestURI.path}"]
            if (handler == null) {
                status = 404
                throw ApiError(404, "no such endpoint: ${exchange.requestURI.path}")
            }
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = runCatching { JsonParser.parseString(text).asJsonObject }.getOrElse { JsonObject() }
            val token = exchange.requestHeaders.getFirst("Authorization")?.substringAfter(' ')
            // a success always carries a non-null "response" (the app's ApiResponse.isSuccess)
            answer.add("response", gson.toJsonTree(handler(Call(query(exchange.requestURI.rawQuery), body, token)) ?: JsonObject()))
        } catch (e: ApiError) {
            answer.add("errorResponse", JsonObject().apply {
                addProperty("code", e.code)
                addProperty("message", e.message)
            })
        }
        val bytes = answer.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer(args.firstOrNull()?.toInt() ?: 0).start()
            println("backend stand-in on ${server.baseUrl}")
        }
    }
}
