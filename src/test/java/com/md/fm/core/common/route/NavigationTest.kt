/*
 * Calls each route function on the Robolectric application and reads back the intent it recorded,
 * checking the target activity's class name and the extras that screen reads. nextStartedActivity
 * removes the intent from the queue, so each test sees only what it started.
 */
package com.md.fm.core.common.route

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The navigation functions start their screens with the extras those screens read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun openPlayerPassesAlbumAndProgram() {
        // The program name and image arguments go unchecked; only the album id, program id and
        // album name are asserted.
        openPlayer(app, 7, 42, "Program", "img", "Album")
        val intent = shadowOf(app).nextStartedActivity
        // The component is compared as a class-name string; the !! fails the test if the intent
        // was implicit.
        assertEquals("com.md.fm.feature.album.activity.PlayerActivity", intent.component!!.className)
        assertEquals(7, intent.getIntExtra("key_album_id", 0))
        assertEquals(42, intent.getIntExtra("key_program_id", 0))
        assertEquals("Album", intent.getStringExtra("key_album_name"))
    }

    @Test
    fun openAlbumDetailAsExtensionPassesItsExtras() {
        // openAlbumDetail is called as a Context extension; the name argument "Name" is not
        // asserted.
        app.openAlbumDetail(5, "cover", "Name", "Desc")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.md.fm.feature.album.activity.DetailActivity", intent.component!!.className)
        assertEquals(5, intent.getIntExtra("key_album_id", 0))
        assertEquals("cover", intent.getStringExtra("key_image_url"))
        assertEquals("Desc", intent.getStringExtra("key_album_desc"))
    }

    @Test
    fun deepLinkOpensWebLinksAndRefusesEmptyOnes() {
        // A null link returns false and starts nothing, so the queue stays empty and yields null.
        assertFalse(handleDeepLink(app, null))
        assertNull(shadowOf(app).nextStartedActivity)
        // A web link returns true and opens WebActivity with the link, unchanged, in the "url"
        // extra.
        assertTrue(handleDeepLink(app, "https://127.0.0.1/page"))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.md.fm.feature.common.WebActivity", intent.component!!.className)
        assertEquals("https://127.0.0.1/page", intent.getStringExtra("url"))
    }
}
