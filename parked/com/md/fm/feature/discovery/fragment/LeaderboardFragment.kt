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
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import com.md.fm.core.ui.ext.EmptyViewFactory

class LeaderboardFragment : Hilt_LeaderboardFragment<ViewBinding>() {
    val viewModelLazy: LeaderBoardItemViewModel by viewModels()
    lateinit var listAdapter: LeaderboardListAdapter

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return (contentBinding as? FragmentLeaderBoardBinding)?.smartRefreshLayout
    }

    override fun afterViewCreated() {
        getRefreshLayout()?.run {
            this.V = true
            this.C = true
        }
        getViewModel().rangeIdType = arguments?.getInt("range_type") ?: 0
        getViewModel().rangeId = arguments?.getInt("category_id") ?: 0
        LeaderBoardItemViewModel.getRanks(getViewModel(), 0, 1)
    }

    override fun initArgs(bundle: Bundle?) {
        super.initArgs(bundle)
        (contentBinding as? FragmentLeaderBoardBinding)?.run {
            recyclerView.run {
                listAdapter = LeaderboardListAdapter(this@LeaderboardFragment)
                listAdapter.setOnItemClickListener(PurchaseItemClickListener(this@LeaderboardFragment, 1))
                listAdapter.v(EmptyViewFactory.create(requireAppActivity()))
                adapter = listAdapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, pdx: Int, pdy: Int) {
                        val manager = recyclerView.layoutManager as LinearLayoutManager
                        // Load the next page once one of the last three items is visible
                        if (manager.findLastVisibleItemPosition() >= manager.itemCount - 3) {
                            val count = listAdapter.b_3.size
                            LeaderBoardItemViewModel.getRanks(getViewModel(), count, 2)
                        }
                    }
                })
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
        LeaderBoardItemViewModel.getRanks(getViewModel(), 0, 3)
    }

    override fun createRefreshFooter(): m7.b {
        val footer = CustomClassicsFooter(requireAppActivity())
        footer.setTopPadding(1)
        return footer
    }

    override fun onLoadMore() {
        LeaderBoardItemViewModel.getRanks(getViewModel(), listAdapter.b_3.size, 2)
    }

    override fun onReload() {
        LeaderBoardItemViewModel.getRanks(getViewModel(), 0, 3)
    }

    override fun getViewModel(): LeaderBoardItemViewModel {
        return viewModelLazy
    }

    override fun initView() {
        super.initView()
        getViewModel().toolbarTitle.observe(this, AccountDataAction(this, 2))
        getViewModel().listData.observe(this, AccountListAction(this, 1))
    }

    override fun createBinding(): ViewBinding {
        return FragmentLeaderBoardBinding::class.java.getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as FragmentLeaderBoardBinding
    }
}
