/*
 * Puts a minimal BaseRefreshFragment into a bare AppCompatActivity and checks how it uses its
 * refresh layout. RecordingLayout is a SmartRefreshLayout that keeps the listeners set on it and
 * every finishRefresh argument. ListFragment supplies that layout and counts its onRefresh and
 * onLoadMore calls. The test fires the captured listeners by hand, then assigns two LoadState
 * values to the view model's refreshEvent and reads what finishRefresh received.
 */
package com.md.fm.core.ui.base

import android.app.Application
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.md.fm.core.ui.viewmodel.BaseRefreshViewModel
import com.md.fm.core.ui.viewmodel.LoadState
import com.norrodor.fm.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A BaseRefreshFragment wires pull-to-refresh and load-more to onRefresh/onLoadMore, and ends the refresh on each LoadState. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseRefreshFragmentTest {

    /**
     * Each override records its argument and then calls super, so the real layout still behaves as
     * usual.
     */
    class RecordingLayout(context: Context) : SmartRefreshLayout(context) {
        /**
         * These hold whichever listeners the fragment's base class registered; they stay null if
         * none was set.
         */
        var refreshListener: OnRefreshListener? = null
        var loadMoreListener: OnLoadMoreListener? = null
        /**
         * Holds the finishRefresh arguments in call order, one entry per call.
         */
        val finished = mutableListOf<Boolean>()
        override fun setOnRefreshListener(listener: OnRefreshListener?): RefreshLayout {
            refreshListener = listener
            return super.setOnRefreshListener(listener)
        }
        override fun setOnLoadMoreListener(listener: OnLoadMoreListener?): RefreshLayout {
            loadMoreListener = listener
            return super.setOnLoadMoreListener(listener)
        }
        override fun finishRefresh(success: Boolean): RefreshLayout {
            finished += success
            return super.finishRefresh(success)
        }
    }

    /**
     * Only the hooks the test observes do anything; the other overrides are empty so that setup
     * touches nothing else.
     */
    class ListFragment : BaseRefreshFragment<ViewBinding>() {
        /**
         * A plain BaseRefreshViewModel, whose refreshEvent the test sets directly.
         */
        override val viewModel = BaseRefreshViewModel()
        var refreshes = 0
        var loads = 0
        /**
         * Created on the first getRefreshLayout call and kept afterwards. That way the base class
         * and the test work on the same RecordingLayout.
         */
        private var layout: RecordingLayout? = null
        override fun onRefresh() { refreshes++ }
        override fun onLoadMore() { loads++ }
        override fun initState() {}
        override fun initToolbar() {}
        override fun refreshData() {}
        /**
         * A single empty View serves as the content, since no real layout is needed.
         */
        override fun createContentBinding(): ViewBinding = ViewBinding { View(requireContext()) }
        override fun getRefreshLayout(): RecordingLayout =
            layout ?: RecordingLayout(requireContext()).also { layout = it }
    }

    @Test
    fun refreshAndLoadMoreReachTheScreenAndLoadStateEndsTheRefresh() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is applied before setup() creates the activity's views, because AppCompat
        // widgets need an AppCompat theme.
        controller.get().setTheme(R.style.Theme_ElfFM_NoActionBar)
        val activity = controller.setup().get()
        val fragment = ListFragment()
        // commitNow attaches the fragment synchronously, so its view exists and the listeners are
        // registered before the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val layout = fragment.getRefreshLayout()

        // Calling the captured listeners acts as a pull-to-refresh and a load-more gesture; each
        // must reach the fragment's hook exactly once.
        layout.refreshListener!!.onRefresh(layout)
        layout.loadMoreListener!!.onLoadMore(layout)
        assertEquals(1, fragment.refreshes)
        assertEquals(1, fragment.loads)

        // First a failed refresh, then a successful load-more with no further pages.
        fragment.viewModel.refreshEvent.value = LoadState(isRefresh = true, isSuccess = false)
        fragment.viewModel.refreshEvent.value = LoadState(isRefresh = false, isSuccess = true, hasMore = false)
        // Both states end the refresh, and finishRefresh receives true in both cases, including
        // the state whose isSuccess is false.
        assertEquals(listOf(true, true), layout.finished)
    }
}
