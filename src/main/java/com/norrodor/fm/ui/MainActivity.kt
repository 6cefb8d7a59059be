/*
 * Runs the launcher screen. The splash stays up while SplashOrClickListener asks for it, the
 * layout binding inflates on first use, and initView hands the privacy answer and an event flag to
 * handler objects.
 */
package com.norrodor.fm.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.FragmentActivity
import com.md.fm.core.data.viewmodel.EventViewModel
import com.norrodor.fm.databinding.ActivityMainBinding

/** The launcher: splash, privacy check, then the four tabs over the bottom bar. */
class MainActivity : Hilt_MainActivity() {

    // injected by ActivityComponentImpl.injectMainActivity
    lateinit var eventViewModel: EventViewModel

    /**
     * viewModels() takes its factory from Hilt_MainActivity, so MainViewModel gets its
     * repositories from Hilt.
     */
    override val viewModel: MainViewModel by viewModels()

    /**
     * NONE skips the lazy lock; the binding is inflated the first time it is read.
     */
    override val contentBinding: ActivityMainBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.inflate(layoutInflater)
    }

    fun getHostActivity(): FragmentActivity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash API requires installSplashScreen to run before super.onCreate.
        installSplashScreen().setKeepOnScreenCondition(SplashOrClickListener(this))
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        // privacyAgreed has two observers; each gets its own handler.
        viewModel.privacyAgreed.observe(this, ActivityEventHandler(this, 0))
        viewModel.privacyAgreed.observe(this, UiRefreshHandler(this, 0))
        eventViewModel.flagOne.observe(this, UiStateHandler(this, 0))
    }
}
