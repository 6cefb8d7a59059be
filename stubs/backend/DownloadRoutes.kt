/*
 * Part of the backend stand-in (see BackendServer.kt): the endpoints of downloads (jobs 55-60).
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun BackendServer.downloadRoutes() {
    // the program's detail for a download: its editions (two bitrates, both at the program's audio), for a free program
    // or one the caller has bought (the wallet's purchases); a paid program not bought is refused
    route("GET /v1/media/downloadAlbumProgramDetail") { call ->
        val albumId = call.query["albumId"]?.toIntOrNull() ?: throw BackendServer.ApiError(400, "no albumId")
        val programId = call.query["programId"]?.toIntOrNull() ?: throw BackendServer.ApiError(400, "no programId")
        val album = album(albumId)
        if (album["status"]?.asInt ?: 0 != 0) throw BackendServer.ApiError(410, "album is off shelf")
        val program = programs(albumId).firstOrNull { it["id"].asInt == programId }
            ?: throw BackendServer.ApiError(404, "no such program: $programId")
        val payType = program["payType"]?.asInt ?: 0
        val hasPayed = payType != 0 && programId in wallet.purchased(callerId(call), albumId)
        if (payType != 0 && !hasPayed) throw BackendServer.ApiError(403, "program not bought")
        JsonObject().apply {
            addProperty("id", programId)
            addProperty("albumId", albumId)
            addProperty("albumName", album["name"].asString)
            addProperty("albumImg", album["img"]?.asString ?: "")
            addProperty("name", program["name"].asString)
            addProperty("duration", program["duration"]?.asLong ?: 0)
            addProperty("payType", payType)
            addProperty("isPlay", 1)
            addProperty("hasPayed", if (hasPayed) 1 else 0)
            addProperty("promotionType", 0)
            addProperty("promotionTimestamp", 0)
            add("programUrl", JsonObject().apply {
                add("editions", JsonArray().apply {
                    for (bitrate in listOf(32, 64)) add(JsonObject().apply {
                        addProperty("bitrate", bitrate)
                        add("urls", JsonArray().apply { add(audioUrl(programId)) })
                    })
                })
            })
        }
    }
}
