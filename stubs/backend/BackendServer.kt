/*
 * Stand-in for the app's backend, the REST API that the interfaces in api/ declare (the real servers cannot be reached here).
 * A small HTTP server on 127.0.0.1 with an in-memory store seeded from stubs/backend/seed.json. Every answer is the
 * envelope the app reads as ApiResponse: {"response": ...} on success, {"errorResponse": {"code", "message"}} on failure.
 * Run alone with `BackendServer.main` (prints its base URL); tests and the start command create one per run.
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
import java.util.UUID

class BackendServer(port: Int = 0, seedFile: File = File(System.getProperty("backend.seed", "stubs/backend/seed.json"))) {

    /** A request as the handlers see it: query parameters, JSON body and the caller's token, if any. */
    class Call(val query: Map<String, String>, val body: JsonObject, val token: String?)

    /** Failure answered as {"errorResponse": {"code", "message"}}. */
    class ApiError(val code: Int, message: String) : Exception(message)

    private val gson = Gson()
    private val seed: JsonObject = JsonParser.parseString(seedFile.readText()).asJsonObject
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val routes = HashMap<String, (Call) -> Any?>()

    /** Anonymous users by device id, and every issued token with the user id it belongs to. */
    val anonymousUsers = LinkedHashMap<String, JsonObject>()
    val tokens = HashMap<String, Int>()
    private var nextUserId = seed["firstUserId"]?.asInt ?: 1000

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
        route("POST /v1/user/createAnonymousUser") { call ->
            val device = call.body["androidId"]?.takeIf { !it.isJsonNull }?.asString
                ?: call.body.getAsJsonObject("deviceInfo")?.get("deviceId")?.takeIf { !it.isJsonNull }?.asString
                ?: throw ApiError(400, "no device id")
            anonymousUsers.getOrPut(device) {
                val id = nextUserId++
                val token = UUID.randomUUID().toString()
                tokens[token] = id
                JsonObject().apply {
                    addProperty("userId", id)
                    addProperty("userName", "Guest$id")
                    add("tokenResult", JsonObject().apply {
                        addProperty("scheme", "Bearer")
                        addProperty("parameter", token)
                    })
                    addProperty("deviceTokenResult", UUID.randomUUID().toString())
                    addProperty("isSuccess", 1)
                }
            }
        }
        server.createContext("/") { exchange -> handle(exchange) }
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
            val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
            val token = exchange.requestHeaders.getFirst("Authorization")?.substringAfter(' ')
            answer.add("response", gson.toJsonTree(handler(Call(query(exchange.requestURI.rawQuery), body, token))))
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
