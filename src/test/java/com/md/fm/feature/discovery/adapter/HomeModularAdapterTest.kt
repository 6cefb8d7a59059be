/*
 * Checks that HomeModularAdapter.setDiffNewData replaces the albums of only the row its pair
 * names. The section helper wraps a set of albums into a HomeData row of type 1, under the section
 * id it is given.
 */
package com.md.fm.feature.discovery.adapter

import android.app.Application
import app.model.HomeData
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.core.data.model.bean.HomeResultBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeModularAdapterTest {

    private fun section(id: Int, vararg albums: AlbumItemBean) = HomeData(sectionId = 4).apply {
        section = HomeResultBean.Section(id = id, type = 1, albumSection = HomeResultBean.Section.AlbumSection(items = albums.toList()))
    }

    /** "Change albums" of a section puts the new albums into that section's row only. */
    @Test
    fun replacedAlbumsGoToTheirSection() {
        val adapter = HomeModularAdapter()
        adapter.setList(listOf(section(7, AlbumItemBean(id = 1)), section(8, AlbumItemBean(id = 2))))

        // The pair's first value selects the row by position, not by section id: 1 is the row with
        // id 8. Its album 2 becomes albums 3 and 4, while row 0 keeps album 1.
        adapter.setDiffNewData(Pair(1, listOf(AlbumItemBean(id = 3), AlbumItemBean(id = 4))))

        assertEquals(listOf(1), adapter.data[0].section?.albumSection?.items?.map { it.id })
        assertEquals(listOf(3, 4), adapter.data[1].section?.albumSection?.items?.map { it.id })
    }
}
