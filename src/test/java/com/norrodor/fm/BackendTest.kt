package com.norrodor.fm

import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A test class against the backend stand-in: the stand-in starts before the app, so that its base URL points at it; each
 * test's device is online, and each test is a first start (the next app opens a new DataStore in its own folder).
 */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTest {
    protected val app get() = RuntimeEnvironment.getApplication()
    protected val server get() = TestBackend.server

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Reading the lazy server starts it and sets the base URL before any test builds the
            // app.
            TestBackend.server
            // Drops a DataStore left by an earlier class in the same process, so the first test is
            // also a first start.
            TestBackend.forgetDataStore()
        }
    }

    @Before
    fun online() = TestBackend.connect(app)

    @After
    fun newDataStore() = TestBackend.forgetDataStore()
}
