/*
 * Builds and splits media ids of the form albumId_programId. For example, "12_345" gives album 12
 * and program 345. A null id, a missing part or a non-numeric part parses as 0.
 */
package com.md.fm.core.player.media

/** 媒体id "albumId_programId" 与专辑id、节目id之间的转换 */
object IdConverter {
    private const val SEPARATOR = "_"

    @JvmStatic
    fun toMediaId(albumId: Int, programId: Int): String = "$albumId$SEPARATOR$programId"

    @JvmStatic
    fun parseAlbumId(mediaId: String?): Int = part(mediaId, 0)

    @JvmStatic
    fun parseProgramId(mediaId: String?): Int = part(mediaId, 1)

    private fun part(mediaId: String?, index: Int): Int =
        mediaId?.split(SEPARATOR)?.getOrNull(index)?.toIntOrNull() ?: 0
}
