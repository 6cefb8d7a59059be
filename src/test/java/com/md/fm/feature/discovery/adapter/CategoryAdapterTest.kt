/*
 * Builds a CategoryAdapter over two CategoryEntity rows, then takes each position through view
 * type, holder creation and binding, as a RecyclerView would. It checks each row's type and
 * tv_title text. The parent uses the app's theme so the item layouts can inflate.
 */
package com.md.fm.feature.discovery.adapter

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import app.model.CategoryEntity
import com.md.fm.feature.discovery.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The category page shows a category detail as a heading row and an attribute as a cell named by the attribute. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CategoryAdapterTest {

    @Test
    fun detailIsAHeadingAndAttributeACellWithItsOwnName() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = CategoryAdapter(activity)
        adapter.setList(
            listOf(
                CategoryEntity(Pair(7, 0), 1, Pair("Novels", null), 2, null),
                CategoryEntity(Pair(7, 3), 0, Pair("Novels", "Mystery"), 2, null),
            )
        )
        val parent = FrameLayout(ContextThemeWrapper(activity, R.style.Theme_ElfFM_NoActionBar))
        // The holder must be created for the type the adapter reports at that position before the
        // position can be bound to it.
        val texts = (0..1).map { position ->
            val type = adapter.getItemViewType(position)
            val holder = adapter.onCreateViewHolder(parent, type)
            adapter.onBindViewHolder(holder, position)
            type to holder.itemView.findViewById<TextView>(R.id.tv_title).text.toString()
        }
        // The entry whose name pair holds null second gets type -99 and shows its first name. The
        // other gets type -100 and shows its second name.
        assertEquals(listOf(-99 to "Novels", -100 to "Mystery"), texts)
    }
}
