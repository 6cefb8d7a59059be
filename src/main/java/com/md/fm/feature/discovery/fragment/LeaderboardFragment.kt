/*
 * Shows a paged ranking list inside a pull-to-refresh layout that can also load more. The range
 * type and category id come from the fragment arguments and are stored on the view model before
 * the first page is requested. Every request goes through getRanks with an offset: 0 restarts the
 * list (first load, refresh, reload), and the adapter's current item count asks for the next page
 * (load-more or scrolling near the end). Each listData result is handed to the adapter-side action
 * and also closes the footer's load-more state.
 */
package com.md.fm.feature.discovery.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.widget.CustomClassicsFooter
import com.md.fm.feature.account.activity.AccountDataAction
import com.md.fm.feature.account.activity.AccountListAction
import com.md.fm.feature.album.fragment.PurchaseItemClickListener
import com.md.fm.feature.discovery.adapter.LeaderboardListAdapter
import com.md.fm.feature.discovery.databinding.FragmentLeaderBoardBinding
import com.md.fm.feature.discovery.viewmodel.LeaderBoardItemViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import com.md.fm.core.ui.ext.EmptyViewFactory

class LeaderboardFragment : Hilt_LeaderboardFragment<FragmentLeaderBoardBinding>() {
    override val viewModel: LeaderBoardItemViewModel by viewModels()
    lateinit var listAdapter: LeaderboardListAdapter

    /**
     * Returns null until the content binding exists, which is why every caller reaches the layout
     * through a safe call.
     */
    override fun getRefreshLayout(): SmartRefreshLayout? {
        return contentBinding2?.smartRefreshLayout
    }

    override fun afterViewCreated() {
        getRefreshLayout()?.run {
            setEnableLoadMore(true)
        }
        // The elvis covers a missing arguments bundle; a bundle without the key already yields 0
        // from getInt.
        viewModel.rangeIdType = arguments?.getInt("range_type") ?: 0
        viewModel.rangeId = arguments?.getInt("category_id") ?: 0
        // The view model fields must be set before this call, since the first page is fetched with
        // them.
        viewModel.getRanks(0)
    }

    override fun initArgs(bundle: Bundle?) {
        super.initArgs(bundle)
        contentBinding2?.run {
            recyclerView.run {
                listAdapter = LeaderboardListAdapter(this@LeaderboardFragment)
                listAdapter.setOnItemClickListener(PurchaseItemClickListener(this@LeaderboardFragment, 1))
                listAdapter.setEmptyView(EmptyViewFactory.create(mActivity))
                adapter = listAdapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, pdx: Int, pdy: Int) {
                        // This cast throws if the list is ever given a layout manager that is not
                        // a LinearLayoutManager.
                        val manager = recyclerView.layoutManager as LinearLayoutManager
                        // Load the next page once one of the last three items is visible
                        if (manager.findLastVisibleItemPosition() >= manager.itemCount - 3) {
                            // The offset is the number of rows already shown, so with 20 rows
                            // loaded the next request is getRanks(20).
                            val count = listAdapter.data.size
                            viewModel.getRanks(count)
                        }
                    }
                })
                // The 32 dp divider is drawn as empty space between rows.
                val builder = LinearItemDecoration.Builder()
                builder.dividerSize = 32.dpToPx()
                builder.asSpace = true
                LinearItemDecoration(builder)
                    .run {
                        removeItemDecoration(this)
                        addItemDecoration(this)
                    }
            }
        }
    }

    override fun onRefresh() {
        viewModel.getRanks(0)
    }

    override fun createFooter(): RefreshFooter {
        val footer = CustomClassicsFooter(mActivity)
        footer.setTopPadding(1)
        return footer
    }

    override fun onLoadMore() {
        // Uses the same offset rule as the scroll listener: the current row count.
        viewModel.getRanks(listAdapter.data.size)
    }

    /**
     * Restarts from offset 0, the same request as a pull-to-refresh.
     */
    fun onReload() {
        viewModel.getRanks(0)
    }

    override fun initView() {
        super.initView()
        viewModel.listData.observe(this, AccountDataAction(this, 2))
        // Ends the footer animation with no delay. It passes the request's success flag, and a
        // result with no items marks that there is no more data.
        viewModel.listData.observe(this) { getRefreshLayout()?.finishLoadMore(0, it.success, !it.hasItems()) }
        viewModel.toolbarTitle.observe(this, AccountListAction(this, 1))
    }

    override fun createContentBinding(): FragmentLeaderBoardBinding {
        // The generated binding's static inflate(LayoutInflater) is called by reflection, so
        // invoke takes null as its receiver.
        return FragmentLeaderBoardBinding::class.java.getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as FragmentLeaderBoardBinding
    }
}
