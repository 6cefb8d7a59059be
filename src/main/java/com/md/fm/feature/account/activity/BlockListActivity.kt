/*
 * Shows a paged list of blocked users with SmartRefreshLayout pull-to-refresh and load-more,
 * backed by BlockListViewModel. initParams builds the adapter, divider and a footer TextView.
 * initView observes blockUsers to replace the adapter's list and pageInfo to write the total into
 * the footer. Refresh reloads from offset 0, load-more continues from the number of rows already
 * shown, and a tap on an item's child view unblocks that entry.
 */
package com.md.fm.feature.account.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.TextView
import androidx.activity.viewModels
import com.md.fm.core.ui.ext.inflate
import androidx.core.content.ContextCompat
import com.md.fm.core.ui.R as CoreR
import com.md.fm.core.ui.ext.applyDimension
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.ext.getColor as getResColor
import com.md.fm.feature.account.R
import com.md.fm.feature.account.adapter.BlockListAdapter
import com.md.fm.feature.account.databinding.ActivityBlockListBinding
import com.md.fm.feature.account.viewmodel.BlockListViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import com.md.fm.core.ui.ext.EmptyViewFactory

@AndroidEntryPoint
class BlockListActivity : Hilt_BlockListActivity() {

    private val listViewModel: BlockListViewModel by viewModels()

    override val contentBinding: ActivityBlockListBinding by inflate()
    lateinit var mAdapter: BlockListAdapter
    lateinit var footerView: TextView
    override fun getRefreshLayout(): SmartRefreshLayout = contentBinding.smartRefreshLayout
    /**
     * The offset is the adapter's current item count; for example, 20 loaded rows request items
     * starting at 20. It passes false where onRefresh passes true.
     */
    override fun onLoadMore() {
        listViewModel.loadBlockUsers(
            mAdapter.data.size,
            false
        )
    }

    override fun onRefresh() {
        // Clearing the no-more-data flag is posted to the main looper, so it runs after the
        // current callback rather than inside it; the reload then starts from offset 0 with true.
        Handler(Looper.getMainLooper()).post {
            getRefreshLayout().setNoMoreData(false)
        }
        listViewModel.loadBlockUsers(
            0,
            true
        )
    }

    override val viewModel get() = listViewModel

    fun updateFooterText(count: Int) = showBlockTotal(count)

    /**
     * Example: count 3 formats total_block_number with 3, while 0 or any negative count shows
     * none_block_number instead.
     */
    fun showBlockTotal(count: Int) {
        val text = if (count > 0) {
            resources.getString(R.string.total_block_number, count)
        } else {
            resources.getString(R.string.none_block_number)
        }
        footerView.text = text
    }

    override fun initView() {
        super.initView()
        // setList replaces the whole list, so whatever blockUsers holds becomes the entire
        // displayed list.
        listViewModel.blockUsers.observe(this) { blockUsers ->
            mAdapter.setList(blockUsers?.items)
        }
        // Only the pair's second value is used, as the footer total; footerView is lateinit, so
        // this relies on initParams having built it before pageInfo emits.
        listViewModel.pageInfo.observe(this) { pageInfo ->
            pageInfo?.let {
                showBlockTotal(it.second)
            }
        }
    }

    override fun initObservers() {
        setTitleRes(R.string.block_list)
        showTitleLine()
        // The first load is started by triggering the refresh layout's automatic refresh rather
        // than by calling the view model directly.
        getRefreshLayout().autoRefresh()
    }

    override fun initParams(savedInstanceState: Bundle?) {
        super.initParams(savedInstanceState)
        val recyclerView = recyclerBinding.recyclerView

        mAdapter = BlockListAdapter(this).apply {
            // The tapped item is read from data by position, and the item and its position are
            // both handed to unblockUser.
            setOnItemChildClickListener { _, _, position ->
                listViewModel.unblockUser(data[position], position)
            }
            setEmptyView(EmptyViewFactory.create(this@BlockListActivity))
        }
        recyclerView.adapter = mAdapter
        val dividerBuilder = LinearItemDecoration.Builder()
        // toInt truncates the converted 0.5 value, so a result below 1 gives a zero-size divider.
        dividerBuilder.dividerSize = applyDimension(0.5f, 1).toInt()
        dividerBuilder.color(getResColor(CoreR.color.color_eeeeee))
        dividerBuilder.hideLastDivider = true
        val divider = LinearItemDecoration(dividerBuilder)
        mAdapter.let {
            recyclerView.removeItemDecoration(divider)
            recyclerView.addItemDecoration(divider)
        }
        // 初始化footerView
        footerView = TextView(this).apply {
            gravity = Gravity.CENTER
            textSize = 12f
            setTextColor(ContextCompat.getColor(this@BlockListActivity, CoreR.color.color_331a203c))
            layoutParams = android.widget.LinearLayout.LayoutParams(
                android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                android.widget.LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = 20.dpToPx()
                bottomMargin = 20.dpToPx()
            }
        }

        // 将footerView设置到adapter的footer中
        mAdapter.addFooterView(footerView)
    }
}
