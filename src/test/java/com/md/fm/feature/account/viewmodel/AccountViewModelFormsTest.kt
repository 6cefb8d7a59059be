/*
 * Checks BaseViewModel's request form that takes a loading dialog and a delay, timed on
 * Robolectric's main looper, and the masking done by PhoneMasker.
 */
package com.md.fm.feature.account.viewmodel

import android.app.Application
import android.os.Looper
import com.md.fm.core.data.model.bean.ApiResponse
import com.md.fm.core.ui.viewmodel.BaseViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountViewModelFormsTest {

    /** The older `request(block, success, isShowDialog, delay)` form shows the loading text and hands the data over after the delay. */
    @Test
    fun dialogFormDeliversAfterItsDelay() {
        val viewModel = BaseViewModel()
        var received: String? = null
        viewModel.request({ ApiResponse("bound") }, { received = it }, isShowDialog = true, delay = 500)
        // At 100 ms into the 500 ms delay nothing has arrived; the next 500 ms take the clock to
        // 600 ms, past the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertNull(received)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("bound", received)
        // The loading text goes out through the view model's events.
        assertEquals("加载中，请稍候...", viewModel.events.stringLiveData.value)
    }

    @Test
    fun maskHidesTheMiddleOfPhonesAndTheNameOfEmails() {
        // An 11-digit number keeps its first 3 and last 4 digits, and the 4 between become stars.
        assertEquals("138****5678", PhoneMasker.mask("13812345678"))
        assertEquals("a****@mail.com", PhoneMasker.mask("alice@mail.com"))
    }
}
