/*
 * Shows a paged, pull-to-refresh list of purchased albums backed by PurchasedViewModel. initParams
 * builds the list adapter, its empty view, the divider and the click listeners. initObservers sets
 * the title and requests the first page from offset 0. initView wires LiveData observers that
 * close load-more and react to page and autoPay updates. Refresh reloads from offset 0, while
 * load-more passes the current item count as the next offset, so the adapter created in initParams
 * must exist before either runs.
 */
package com.md.fm.feature.album.activity

import android.os.Bundle
import android.util.TypedValue
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.md.fm.core.player.media.PlayerEventHandler
import com.md.fm.core.ui.R.color
import com.md.fm.core.ui.databinding.BaseActivityRefreshBinding
import com.md.fm.core.ui.ext.applyDimension
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.widget.CustomClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.md.fm.feature.account.dialog.QualityAndAlbumClickListener
import com.md.fm.feature.album.R.drawable
import com.md.fm.feature.album.R.string
import com.md.fm.feature.album.adapter.PurchasedAdapter
import com.md.fm.feature.album.viewmodel.PurchasedViewModel
import com.md.fm.core.ui.ext.EmptyViewFactory
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import kotlin.LazyThreadSafetyMode.NONE

class PurchasedAlbumActivity : Hilt_PurchasedAlbumActivity() {
    companion object {
        /**
         * Offset passed to loadData for the first request and for every refresh.
         */
        const val INITIAL_PAGE = 0
    }

    override val viewModel: PurchasedViewModel by viewModels()
    override val contentBinding by lazy(NONE) {
        BaseActivityRefreshBinding.inflate(layoutInflater)
    }
    /**
     * Assigned in initParams, and onLoadMore reads its item count, so touching it before
     * initParams throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: PurchasedAdapter
    override fun initView() {
        super.initView()
        // Only load-more results close the footer here: finishLoadMore runs with no delay and the
        // reported success, and sets no-more-data when hasMore is false, so the footer stops
        // offering further pages.
        viewModel.refreshEvent.observe(this) { if (!it.isRefresh) getRefreshLayout()?.finishLoadMore(0, it.isSuccess, !it.hasMore) }
        viewModel.page.observe(this, PurchasedAlbumHandler(this, 1))
        viewModel.autoPay.observe(this, PlayerEventHandler(this, 2))

    }

    override fun createFooter(): RefreshFooter {
        return CustomClassicsFooter(this).apply {
            // Adds 40dp of top padding, converted to pixels, above the footer content.
            setTopPadding(40.dpToPx())
        }
    }

    // Requests items starting after the ones already shown
    override fun onLoadMore() = viewModel.loadData(mAdapter.data.size)

    override fun onRefresh() {
        viewModel.loadData(INITIAL_PAGE)
    }



    override fun initObservers() {
        setTitleRes(string.purchased)
        viewModel.loadData(INITIAL_PAGE)

    }

    override fun initParams(savedInstanceState: Bundle?) {
        super.initParams(savedInstanceState)
        showTitleLine()
        val recyclerviews = recyclerBinding.recyclerView
        mAdapter = PurchasedAdapter(this)
        val layoutId = EmptyViewFactory.create(
            this,
            string.purchased_empty_title,
            string.purchased_empty_content,
            drawable.purchased_empty
        )
        mAdapter.setEmptyView(layoutId)
        recyclerviews.adapter = mAdapter
        // 0.5dp divider line
        val decoration = LinearItemDecoration(
            LinearItemDecoration.Builder().apply {
                // The 0.5dp size is converted to pixels and then truncated by toInt, so 1.5px at
                // density 3 becomes 1px.
                dividerSize = applyDimension(0.5f, TypedValue.COMPLEX_UNIT_DIP).toInt()
                color(com.md.fm.core.ui.ext.getColor(color.color_eeeeee))
            }
        )
        recyclerviews.removeItemDecoration(decoration)
        recyclerviews.addItemDecoration(decoration)
        mAdapter.setOnItemClickListener(PurchasedItemClickListener(this))
        mAdapter.setOnItemChildClickListener(QualityAndAlbumClickListener(this))
    }

}
