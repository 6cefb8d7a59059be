/*
 * Shows a paged list of albums for one section, whose id and title come from the launching intent.
 * Refreshing, loading more and scrolling near the end all ask the view model for data, passing the
 * number of albums already shown as the offset. Results come back through one LiveData. A refresh
 * replaces the list and a page appends to it, and each result then closes the load-more footer.
 * Changes to the radio group are handled by a separate listener.
 */
package com.md.fm.feature.discovery.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.md.fm.core.ui.ext.applyAnimation
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.widget.CustomClassicsFooter
import com.md.fm.feature.discovery.adapter.AlbumAdapter
import com.md.fm.feature.discovery.databinding.ActivityDiscoveryMoreBinding
import com.md.fm.feature.discovery.viewmodel.DiscoveryMoreModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.md.fm.feature.discovery.fragment.AlbumItemClickListener
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

/**
 * 发现-更多
 */
@AndroidEntryPoint
class DiscoveryMoreActivity : Hilt_DiscoveryMoreActivity() {

    override val contentBinding: ActivityDiscoveryMoreBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityDiscoveryMoreBinding.inflate(layoutInflater) }

    override val viewModel: DiscoveryMoreModel by viewModels()

    override fun getRefreshLayout(): SmartRefreshLayout = contentBinding.smartRefreshLayout

    /**
     * This is first assigned in initParams. onLoadMore, the scroll listener and the result
     * observer all read it.
     */
    lateinit var mAdapter: AlbumAdapter

    override fun onRefresh() {
        DiscoveryMoreModel.refresh(viewModel)
    }

    override fun onLoadMore() {
        // The offset is the count already loaded. For example, with 20 albums shown, the next
        // request starts at 20.
        viewModel.getData(mAdapter.data.size, false)
    }

    override fun initView() {
        super.initView()
        // A refresh replaces the list, and any other result appends its items when they are not
        // null. finishLoadMore is called with no delay and the success flag, and it is told there
        // is no more data when the result has no items. So an empty page stops further loading.
        viewModel.result.observe(this) { if (it.isRefresh) mAdapter.setList(it.items) else it.items?.let(mAdapter::addData); getRefreshLayout().finishLoadMore(0, it.success, !it.hasItems()) }
    }

    override fun initObservers() {
        // When the intent carries no title, the screen falls back to the default "更多" text.
        val title = intent.getStringExtra("key_title") ?: "更多"
        setTitle(title)
        // When the intent has no id, the section id is DEFAULT_ID (0).
        viewModel.sectionId = intent?.getIntExtra("key_id", DEFAULT_ID) ?: DEFAULT_ID
        DiscoveryMoreModel.refresh(viewModel)
    }

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        getRefreshLayout().setEnableLoadMore(true)

        showTitleLine()
        contentBinding.rgCondition.setOnCheckedChangeListener(DiscoveryMoreCheckedListener(this))

        recyclerBinding.recyclerView.run {
            setPadding(0, 16.dpToPx(), 0, 0)
            this@DiscoveryMoreActivity.mAdapter = AlbumAdapter(this@DiscoveryMoreActivity).apply {
                applyAnimation()
                setOnItemClickListener(AlbumItemClickListener(this, this@DiscoveryMoreActivity))
                setEmptyView(com.md.fm.core.ui.ext.EmptyViewFactory.create(this@DiscoveryMoreActivity))
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The cast requires the list to use a LinearLayoutManager. Any other layout
                    // manager throws ClassCastException here.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    val totalItemCount = layoutManager.itemCount

                    // For example, with 20 items this fires once the last visible index reaches
                    // 17. It fires on every scroll callback while the list is in that range.
                    if (lastVisibleItem >= totalItemCount - 3) {
                        viewModel.getData(this@DiscoveryMoreActivity.mAdapter.data.size, false)
                    }
                }
            })
            adapter = this@DiscoveryMoreActivity.mAdapter
            val decoration = LinearItemDecoration(
                LinearItemDecoration.Builder().apply {
                    // The dividers are 32dp tall, and asSpace makes them empty spacing rather than
                    // drawn lines.
                    dividerSize = 32.dpToPx()
                    asSpace = true
                }
            )
            removeItemDecoration(decoration)
            addItemDecoration(decoration)
        }
    }

    override fun createFooter(): RefreshFooter {
        // The footer gets a top padding of 1.
        return CustomClassicsFooter(this).apply { setTopPadding(1) }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
