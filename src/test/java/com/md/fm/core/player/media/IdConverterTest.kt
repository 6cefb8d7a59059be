/*
 * Checks that a media id built from an album id and a program id gives both back, and that a null
 * media id parses to program 0.
 */
package com.md.fm.core.player.media

import org.junit.Assert.assertEquals
import org.junit.Test

class IdConverterTest {
    @Test
    fun mediaIdCarriesAlbumAndProgram() {
        val mediaId = IdConverter.toMediaId(12, 345)
        assertEquals(12, IdConverter.parseAlbumId(mediaId))
        assertEquals(345, IdConverter.parseProgramId(mediaId))
        assertEquals(0, IdConverter.parseProgramId(null))
    }
}
