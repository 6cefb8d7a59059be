/*
 * Part of the backend stand-in (see BackendServer.kt): the endpoints of the home page, categories, leaderboards, search (jobs 23-33).
 * Everything is built from the seeded catalogue: the channels' sections, the ranks, the category filters and the search
 * matches come from the albums' categoryId, attributeId, popularity, playCount, isOver, signType and program dates.
 * Off-shelf albums (status 1) are listed nowhere here.
 */
package backend

import com.google.gson.JsonObject

/** A home section: its id, kind (1 album, 2 topic, 3 category, 4 attribute), show type, title and its pool of albums. */
private class HomeSection(val id: Int, val type: Int, val showType: Int, val title: String, val pool: List<JsonObject>) {
    /** Albums shown at once by a section that can swap them. */
    val window get() = 3
}

/** Each section's swap version: the n-th version shows the pool from n * window on. */
private val sectionVersions = HashMap<BackendServer, HashMap<Int, Int>>()

/** The filter bar of a category's albums: type to (name, item names by id; item 0 is "all" / the default order). */
private val categoryFilters = linkedMapOf(
    1 to ("Status" to listOf("All", "Ongoing", "Finished")),
    2 to ("Price" to listOf("All", "Free", "Paid")),
    3 to ("Sort" to listOf("Popular", "Most played", "Recently updated")),
)

private val rankNames = listOf("Most played this week", "Rising fast", "Best-selling", "New arrivals")

fun BackendServer.discoveryRoutes() {
    route("GET /v1/public/getChannels") {
        page(catalogue.getAsJsonArray("channels").map { it.asJsonObject }, 0, Int.MAX_VALUE)
    }
    route("GET /v1/public/getChannelHome") { call ->
        val channelId = call.int("channelId")
        val channel = channels().firstOrNull { it["id"].asInt == channelId } ?: throw BackendServer.ApiError(404, "no such channel: $channelId")
        val versions = sectionVersions.getOrPut(this) { HashMap() }
        JsonObject().apply {
            if (channel["type"].asInt == 1) add("banners", list(catalogue.getAsJsonArray("banners").map { linked(it.asJsonObject) }))
            if (channel["type"].asInt == 1) add("vipInfo", vipInfo(accountOf(call)))
            add("sections", list(sections(channelId).map { sectionJson(it, versions[it.id] ?: 0) }))
            addProperty("hotKeyWord", catalogue["hotKeyWord"].asString)
        }
    }
    route("GET /v1/public/getReplaceSectionAlbums") { call ->
        val section = section(call.int("sectionId"))
        if (section.type != 1) throw BackendServer.ApiError(400, "section ${section.id} has no albums to swap")
        val versions = sectionVersions.getOrPut(this) { HashMap() }
        val version = call.int("version") + 1
        versions[section.id] = version
        mapOf("version" to version, "list" to window(section, version).map(::albumItem))
    }
    route("GET /v1/public/getSectionMore") { call ->
        val section = section(call.int("sectionId"))
        page(sorted(section.pool, call.int("sort")).map(::albumItem), call.int("start"), call.int("limit", 9))
    }
    route("GET /v1/public/getTopics") { call ->
        val pageType = call.int("pageType")
        page(topics(pageType), 0, Int.MAX_VALUE)
    }
    route("GET /v1/media/getCategory") {
        val categories = catalogue.getAsJsonArray("categories").map { it.asJsonObject }
        mapOf(
            "categories" to categories.map { mapOf("id" to it["id"].asInt, "name" to it["name"].asString, "icon" to it["icon"].asString) },
            "categoryDetails" to categories.map { mapOf("id" to it["id"].asInt, "name" to it["name"].asString, "attributes" to it["attributes"]) },
            "hotKeyWord" to catalogue["hotKeyWord"].asString,
        )
    }
    route("POST /v1/media/getCategoryAlbums") { call ->
        val categoryId = call.body["categoryId"]?.asInt ?: 0
        val category = catalogue.getAsJsonArray("categories").map { it.asJsonObject }.firstOrNull { it["id"].asInt == categoryId }
            ?: throw BackendServer.ApiError(404, "no such category: $categoryId")
        val attributeId = call.body["attributeId"]?.asInt ?: 0
        val chosen = call.body.getAsJsonArray("filterItems")?.associate { it.asJsonObject["filterType"].asInt to it.asJsonObject["filterItemId"].asInt }.orEmpty()
        var found = shelf().filter { it["categoryId"].asInt == categoryId && (attributeId == 0 || it["attributeId"].asInt == attributeId) }
        when (chosen[1]) { 1 -> found = found.filter { it["isOver"].asInt == 0 }; 2 -> found = found.filter { it["isOver"].asInt == 1 } }
        when (chosen[2]) { 1 -> found = found.filter { it["signType"].asInt == 0 }; 2 -> found = found.filter { it["signType"].asInt == 1 } }
        found = sorted(found, chosen[3] ?: 0)
        val start = call.body["start"]?.asInt ?: 0
        val limit = call.body["limit"]?.asInt ?: 10
        mapOf(
            "list" to found.drop(start).take(limit).map(::albumItem),
            "total" to found.size,
            "limit" to limit,
            "attributes" to listOf(mapOf("attributeId" to 0, "attributeName" to "All")) + category.getAsJsonArray("attributes").map { it },
            "filters" to categoryFilters.map { (type, filter) ->
                mapOf("name" to filter.first, "type" to type, "items" to filter.second.mapIndexed { id, name -> mapOf("id" to id, "name" to name) })
            },
            "categoryId" to categoryId,
            "categoryName" to category["name"].asString,
        )
    }
    route("GET /v1/media/getRank") { call ->
        val rankType = call.int("rankType")
        if (rankType !in rankNames.indices) throw BackendServer.ApiError(400, "no such rank type: $rankType")
        val categoryId = call.int("categoryId")
        val inCategory = shelf().filter { categoryId == 0 || it["categoryId"].asInt == categoryId }
        val ranked = when (rankType) {
            0 -> sorted(inCategory, 1)
            1 -> inCategory.sortedByDescending { it["popularity"].asInt * 1.0 / it["playCount"].asString.toInt().coerceAtLeast(1) }
            2 -> sorted(inCategory.filter { it["signType"].asInt == 1 }, 0)
            else -> sorted(inCategory, 2)
        }
        val categories = listOf(mapOf("id" to 0, "name" to "All")) +
            catalogue.getAsJsonArray("categories").map { mapOf("id" to it.asJsonObject["id"].asInt, "name" to it.asJsonObject["name"].asString) }
        page(ranked.map(::albumItem), call.int("start"), call.int("limit", 10)) + mapOf("rankDes" to rankNames[rankType], "categorys" to categories)
    }
    route("GET /v1/media/getDefaultRec") {
        page(sorted(shelf(), 0).map(::albumItem), 0, Int.MAX_VALUE)
    }
    route("GET /v1/search/getSearchDefault") {
        mapOf("hotAlbums" to sorted(shelf(), 1).take(4).map(::albumItem), "topics" to topics(0))
    }
    route("GET /v1/search/getSearchMatchAlbum") { call ->
        page(matching(call.query["keyWord"]).map { mapOf("id" to it["id"].asInt, "name" to it["name"].asString) }, 0, 10)
    }
    route("GET /v1/search/GetSearchAlbum") { call ->
        page(matching(call.query["keyWord"]).map(::albumItem), call.int("start"), call.int("limit", 10))
    }
}

private fun BackendServer.Call.int(name: String, default: Int = 0): Int = query[name]?.toIntOrNull() ?: default

private fun BackendServer.channels(): List<JsonObject> = catalogue.getAsJsonArray("channels").map { it.asJsonObject }

/** The albums on shelf, in the catalogue's order. */
private fun BackendServer.shelf(): List<JsonObject> = albums.filter { (it["status"]?.asInt ?: 0) == 0 }

/** 0: overall (popularity), 1: most played, 2: recently updated (newest program first; of two, the later album). */
private fun sorted(albums: List<JsonObject>, sort: Int): List<JsonObject> = when (sort) {
    1 -> albums.sortedByDescending { it["playCount"].asString.toLong() }
    2 -> albums.sortedWith(compareByDescending<JsonObject> { a -> a.getAsJsonArray("programs").maxOfOrNull { it.asJsonObject["createTimestamp"].asLong } ?: 0 }
        .thenByDescending { it["id"].asInt })
    else -> albums.sortedByDescending { it["popularity"].asInt }
}

/** Albums whose name holds the keyword (any case); none for a blank keyword. */
private fun BackendServer.matching(keyWord: String?): List<JsonObject> {
    val word = keyWord.orEmpty().trim()
    if (word.isEmpty()) return emptyList()
    return sorted(shelf().filter { it["name"].asString.contains(word, ignoreCase = true) }, 0)
}

private fun BackendServer.topics(pageType: Int): List<JsonObject> =
    catalogue.getAsJsonArray("topics").map { it.asJsonObject }.filter { it["pageType"].asInt == pageType }
        .map { JsonObject().apply { addProperty("img", it["img"].asString); addProperty("routeUrl", link(it["routeUrl"].asString)) } }

/** A banner or topic with its routeUrl path made a link on this server. */
private fun BackendServer.linked(item: JsonObject): JsonObject =
    item.deepCopy().apply { addProperty("routeUrl", link(item["routeUrl"].asString)) }

/** An album as lists show it (AlbumItemBean). */
private fun albumItem(album: JsonObject): Map<String, Any?> = mapOf(
    "id" to album["id"].asInt,
    "name" to album["name"].asString,
    "img" to album["img"].asString,
    "authors" to album.getAsJsonArray("authors").map { it.asString },
    "recWords" to album["recWords"].asString,
    "content" to album["content"].asString,
    "isOver" to album["isOver"].asInt,
    "popularity" to album["popularity"].asInt,
    "programCount" to album.getAsJsonArray("programs").size().toString(),
    "playCount" to album["playCount"].asString,
    "signType" to album["signType"].asInt,
)

private fun page(items: List<Any>, start: Int, limit: Int): Map<String, Any> =
    mapOf("list" to items.drop(start.coerceAtLeast(0)).take(limit.coerceAtLeast(0)), "total" to items.size, "limit" to limit.coerceAtMost(items.size))

private fun list(items: List<JsonObject>) = com.google.gson.JsonArray().apply { items.forEach { add(it) } }

/**
 * A channel's sections. The recommend channel: the albums by popularity (covers, swappable), the topics, the categories,
 * the most played (a scroll row), every attribute with its albums, the newest (a carousel). Another channel shows the
 * category of its name: its albums in columns (swappable), by width, and its attributes.
 */
private fun BackendServer.sections(channelId: Int): List<HomeSection> {
    val channel = channels().first { it["id"].asInt == channelId }
    val base = channelId * 100
    if (channel["type"].asInt == 1) {
        return listOf(
            HomeSection(base + 1, 1, 0, "Picked for you", sorted(shelf(), 0)),
            HomeSection(base + 2, 2, 0, "Topics", emptyList()),
            HomeSection(base + 3, 3, 0, "Categories", emptyList()),
            HomeSection(base + 4, 1, 3, "Most played", sorted(shelf(), 1)),
            HomeSection(base + 5, 4, 0, "By theme", shelf()),
            HomeSection(base + 6, 1, 2, "Just updated", sorted(shelf(), 2)),
        )
    }
    val category = catalogue.getAsJsonArray("categories").map { it.asJsonObject }
        .firstOrNull { it["name"].asString == channel["name"].asString }
    val inCategory = shelf().filter { it["categoryId"].asInt == category?.get("id")?.asInt }
    return listOf(
        HomeSection(base + 1, 1, 1, channel["name"].asString, sorted(inCategory, 0)),
        HomeSection(base + 2, 1, 4, "Most played in ${channel["name"].asString}", sorted(inCategory, 1)),
        HomeSection(base + 3, 4, 0, "By theme", inCategory),
    )
}

private fun BackendServer.section(id: Int): HomeSection =
    channels().flatMap { sections(it["id"].asInt) }.firstOrNull { it.id == id } ?: throw BackendServer.ApiError(404, "no such section: $id")

/** The albums a swappable section shows at [version]: the next [HomeSection.window] of its pool, wrapping round. */
private fun window(section: HomeSection, version: Int): List<JsonObject> {
    if (section.pool.size <= section.window) return section.pool
    val from = version * section.window % section.pool.size
    return (0 until section.window).map { section.pool[(from + it) % section.pool.size] }
}

private fun BackendServer.sectionJson(section: HomeSection, version: Int): JsonObject {
    val gson = com.google.gson.Gson()
    val json = JsonObject()
    json.addProperty("id", section.id)
    json.addProperty("type", section.type)
    when (section.type) {
        1 -> {
            val swappable = section.showType == 0 || section.showType == 1
            json.add("albumSection", gson.toJsonTree(mapOf(
                "title" to section.title, "showMore" to 1, "moreTitle" to "More", "showReplace" to if (swappable) 1 else 0,
                "showType" to section.showType, "items" to (if (swappable) window(section, version) else section.pool).map(::albumItem),
            )))
        }
        2 -> json.add("topicSection", gson.toJsonTree(mapOf("items" to topics(0))))
        3 -> json.add("categorySection", gson.toJsonTree(mapOf(
            "title" to section.title, "showMore" to 0, "moreTitle" to "",
            "items" to catalogue.getAsJsonArray("categories").map { mapOf("id" to it.asJsonObject["id"].asInt, "name" to it.asJsonObject["name"].asString, "img" to it.asJsonObject["icon"].asString) },
        )))
        4 -> {
            val attributes = catalogue.getAsJsonArray("categories").flatMap { it.asJsonObject.getAsJsonArray("attributes").map { a -> a.asJsonObject } }
                .filter { a -> section.pool.any { it["attributeId"].asInt == a["attributeId"].asInt } }
            json.add("attributeSection", gson.toJsonTree(mapOf(
                "title" to section.title, "showMore" to 0, "moreTitle" to "",
                "items" to attributes.map { a ->
                    mapOf("id" to a["attributeId"].asInt, "name" to a["attributeName"].asString,
                        "attributeAlbums" to section.pool.filter { it["attributeId"].asInt == a["attributeId"].asInt }.map(::albumItem))
                },
            )))
        }
    }
    return json
}

/**
 * The home page's VIP card: the caller's membership (none: opening one has no endpoint, so no one is a member) and the
 * seeded privileges and gifts.
 */
private fun BackendServer.vipInfo(account: JsonObject?): JsonObject = catalogue.getAsJsonObject("vipInfo").deepCopy().apply {
    if (account != null) add("vip", JsonObject().apply {
        addProperty("userId", account["userId"].asInt)
        add("userName", account["userName"])
        add("userHead", account["userHead"])
        addProperty("isVip", 0)
    })
}
