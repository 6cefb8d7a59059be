/*
 * Checks three view helpers from the code-entry forms on plain framework views: the send-code
 * countdown on a Button, the clear icon bound to an EditText and the password eye bound to a
 * CheckBox. Time is moved forward by idling Robolectric's main looper.
 */
package com.md.fm.feature.account.widget

import android.app.Application
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CodeInputWidgetsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun countdownLocksTheSendButtonThenGivesItBack() {
        val button = Button(context).apply { text = "Send" }
        // start() returns the timer, which is kept so it can be cancelled at the end.
        val timer = CodeCountDownTimer(button).start()

        // The button is locked as soon as the countdown starts.
        assertFalse(button.isEnabled)
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        // Ten seconds in, the button shows 50s and is still locked.
        assertEquals("50s", button.text.toString())
        assertFalse(button.isEnabled)

        // Another 51 seconds, 61 in all, passes the end, and the label and the enabled state come
        // back.
        ShadowLooper.idleMainLooper(51, TimeUnit.SECONDS)
        assertEquals("Send", button.text.toString())
        assertTrue(button.isEnabled)
        timer.cancel()
    }

    @Test
    fun clearIconFollowsTheTextAndEmptiesTheField() {
        val edit = EditText(context)
        val clear = ImageView(context)
        edit.bindClearIcon(clear)
        // Bound to an empty field, the icon starts hidden.
        assertEquals(View.GONE, clear.visibility)

        edit.setText("138")
        assertEquals(View.VISIBLE, clear.visibility)
        // Clicking the icon empties the field, and the empty field hides the icon again.
        clear.performClick()
        assertEquals("", edit.text.toString())
        assertEquals(View.GONE, clear.visibility)
    }

    @Test
    fun eyeShowsAndHidesThePassword() {
        val edit = EditText(context).apply { transformationMethod = PasswordTransformationMethod.getInstance() }
        val eye = CheckBox(context)
        edit.bindPasswordToggle(eye)

        // Checked shows the text in the clear, and unchecked puts the password mask back.
        eye.isChecked = true
        assertFalse(edit.transformationMethod is PasswordTransformationMethod)
        eye.isChecked = false
        assertTrue(edit.transformationMethod is PasswordTransformationMethod)
    }
}
