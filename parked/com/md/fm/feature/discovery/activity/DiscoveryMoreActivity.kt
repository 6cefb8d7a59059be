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
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

/**
 * 发现-更多
 */
@AndroidEntryPoint
class DiscoveryMoreActivity : BaseRefreshActivity<ActivityDiscoveryMoreBinding, DiscoveryMoreModel>() {

    override val binding: ActivityDiscoveryMoreBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityDiscoveryMoreBinding.inflate(layoutInflater) }

    override val viewModel: DiscoveryMoreModel by viewModels()

    override fun getRefreshLayout(): SmartRefreshLayout = binding.smartRefreshLayout

    lateinit var mAdapter: AlbumAdapter

    override fun onRefresh() {
        viewModel.getData(mAdapter.data.size, false)
    }

    override fun onLoadMore() {
        viewModel.refresh()
    }

    override fun initView() {
        super.initView()
        viewModel.result.observe(this) { mAdapter.setList(it) }
    }

    override fun initObservers() {
        val title = intent.getStringExtra("key_title") ?: "更多"
        setTitle2(title)
        viewModel.sectionId = intent?.getIntExtra("key_id", DEFAULT_ID) ?: DEFAULT_ID
        viewModel.refresh()
    }

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)

        showTitleLine()
        binding.rgCondition.setOnCheckedChangeListener { _, checkedId -> viewModel.changeCondition(checkedId) }

        getRecyclerBinding().recyclerView.run {
            setPadding(0, 16.dpToPx(), 0, 0)
            this@DiscoveryMoreActivity.mAdapter = AlbumAdapter(this@DiscoveryMoreActivity).apply {
                applyAnimation()
                setOnItemClickListener { _, _, position ->
                    viewModel.onItemClick(this@DiscoveryMoreActivity, position)
                }
                v(com.md.fm.core.ui.ext.EmptyViewFactory.create(this@DiscoveryMoreActivity))
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    val totalItemCount = layoutManager.itemCount

                    if (lastVisibleItem >= totalItemCount - 3) {
                        viewModel.getData(this@DiscoveryMoreActivity.mAdapter.data.size, false)
                    }
                }
            })
            adapter = this@DiscoveryMoreActivity.mAdapter
            val decoration = LinearItemDecoration(
                LinearItemDecoration.Builder().apply {
                    dividerSize = 32.dpToPx()
                    asSpace = true
                }
            )
            removeItemDecoration(decoration)
            addItemDecoration(decoration)
        }
    }

    override fun createFooter(): m7.b {
        return CustomClassicsFooter(this).apply { setTopPadding(1) }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
