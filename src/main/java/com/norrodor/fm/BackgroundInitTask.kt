package com.norrodor.fm

import com.md.fm.core.common.third.UmInitConfig

/** Runs on a worker thread once the user has agreed to the privacy policy: starts the analytics SDK. */
class BackgroundInitTask : () -> Unit {
    /**
     * This work runs off the main thread, so it may block.
     */
    override fun invoke() {
        UmInitConfig.init()
    }
}
