/*
 * Part of the backend stand-in (see BackendServer.kt): the endpoints of the Mine page and settings (jobs 71-78).
 * The settings' web pages are the core's pages under /pages/; the wallet balance is the wallet area's (WalletRoutes.kt).
 */
package backend

fun BackendServer.mineRoutes() {
    // the topic banners of a page (TopicBanner.MINE = 0, RECHARGE = 1, VIP = 2) from the seeded catalogue
    route("GET /v1/public/getTopics") { call ->
        val pageType = call.query["pageType"]?.toIntOrNull() ?: throw BackendServer.ApiError(400, "pageType is required")
        val list = catalogue.getAsJsonArray("topics").map { it.asJsonObject }.filter { it["pageType"].asInt == pageType }
            .map { mapOf("img" to link(it["img"].asString), "routeUrl" to link(it["routeUrl"].asString)) }
        mapOf("list" to list, "total" to list.size, "limit" to list.size)
    }
}
