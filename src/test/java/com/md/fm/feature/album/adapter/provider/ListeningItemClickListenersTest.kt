/*
 * Checks that the two click listeners on the listening page's cards start the right screen with
 * the right extras. Each test wraps one bean in a one-item adapter and calls the listener's
 * onItemClick for position 0. It then reads the next activity recorded on Robolectric's shadow
 * application and compares that activity's class name and extras.
 */
package com.md.fm.feature.album.adapter.provider

import android.app.Application
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.MyListenAlbum
import com.md.fm.core.data.model.bean.MySubscribeAlbum
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The cards of the listening page open the player (recently heard) or the album (subscribed). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListeningItemClickListenersTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * A one-item adapter whose list holds only item, so position 0 reaches that bean; layout 0 and
     * an empty convert are enough because the test never binds a row.
     */
    private fun adapterOf(item: Any) = object : BaseQuickAdapter<Any, BaseViewHolder>(0, mutableListOf(item)) {
        override fun convert(holder: BaseViewHolder, item: Any) {}
    }

    /**
     * A provider with view type 1 and layout 0; the listeners take it as a constructor argument,
     * and nothing is bound through it.
     */
    private val provider = object : BaseItemProvider<Any>() {
        override val itemViewType = 1
        override val layoutId = 0
        override fun convert(helper: BaseViewHolder, item: Any) {}
    }

    @Test
    fun recentlyHeardAlbumOpensThePlayerAtItsLastProgram() {
        val adapter = adapterOf(MyListenAlbum(albumId = 3, albumName = "Album", lastListenProgramId = 12))
        // The started intent must carry albumId 3 as key_album_id and lastListenProgramId 12 as
        // key_program_id.
        TopicItemClickListener(adapter, provider, 1).onItemClick(adapter, View(app), 0)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.md.fm.feature.album.activity.PlayerActivity", intent.component!!.className)
        assertEquals(3, intent.getIntExtra("key_album_id", 0))
        assertEquals(12, intent.getIntExtra("key_program_id", 0))
    }

    @Test
    fun subscribedAlbumOpensItsDetail() {
        val adapter = adapterOf(MySubscribeAlbum(albumId = 8, albumName = "Sub"))
        SubscribeItemClickListener(adapter, provider).onItemClick(adapter, View(app), 0)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.md.fm.feature.album.activity.DetailActivity", intent.component!!.className)
        assertEquals(8, intent.getIntExtra("key_album_id", 0))
        assertEquals("Sub", intent.getStringExtra("key_album_name"))
    }
}
