package com.norrodor.fm

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.norrodor.fm.ui.PrivacyPolicyActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Every ViewBinding in the build inflates its layout: the layout holds each view the binding looks up, with its type. */
@RunWith(RobolectricTestRunner::class)
class ViewBindingLayoutsTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // the app's own screen as the context: its Hilt views (the player button) are injected from it
        val context = ContextThemeWrapper(Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get(), R.style.Theme_ElfFM_NoActionBar)
        val inflater = LayoutInflater.from(context)
        // R.class sits three folders below the classes root (com/norrodor/fm). This works only
        // when classes are loose files, since a jar URL gives no File.
        val classes = File(javaClass.classLoader!!.getResource("com/norrodor/fm/R.class")!!.toURI()).parentFile
            .resolve("../../..").normalize()
        val bindings = classes.walk()
            .filter { it.path.contains("/databinding/") && it.name.endsWith("Binding.class") }
            .map { it.relativeTo(classes).path.removeSuffix(".class").replace('/', '.') }
            .toList()
        // A wrong folder would find no bindings and pass with nothing checked.
        assertTrue("no binding classes found under $classes", bindings.size > 10)
        val failures = bindings.mapNotNull { name ->
            val type = Class.forName(name)
            runCatching {
                // a <merge> layout's binding inflates into a parent it is given
                val merge = type.methods.none { it.name == "inflate" && it.parameterCount == 3 }
                if (merge) {
                    type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
                } else {
                    type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                        .invoke(null, inflater, FrameLayout(context), false)
                } as ViewBinding
            }.exceptionOrNull()?.let { "$name: ${(it.cause ?: it)}" }
        }
        // Comparing with an empty list reports every failing binding at once.
        assertEquals(emptyList<String>(), failures)
    }
}
