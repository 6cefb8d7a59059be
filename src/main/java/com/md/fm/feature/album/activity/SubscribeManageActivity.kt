/*
 * Hosts the subscription list with pull-to-refresh and paging. initParams builds the adapter and
 * list and attaches the click listeners. initObservers sets the title and starts a refresh.
 * initView binds the view model's LiveData to handler objects that update this screen. onViewReady
 * steps the view model's uiState through a fixed selection cycle.
 */
package com.md.fm.feature.album.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.md.fm.core.ui.R as UiR
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.widget.CustomClassicsFooter
import com.md.fm.feature.account.activity.AccountStateAction
import com.md.fm.feature.album.R
import com.md.fm.feature.album.adapter.SubscribeManageAdapter
import com.md.fm.feature.album.databinding.ActivitySubscribeManageBinding
import com.md.fm.feature.album.viewmodel.SubscribeViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import com.md.fm.core.ui.ext.EmptyViewFactory
import com.md.fm.core.ui.viewmodel.UiState

@AndroidEntryPoint
class SubscribeManageActivity : Hilt_SubscribeManageActivity() {

    override val viewModel by viewModels<SubscribeViewModel>()
    /**
     * Inflation calls the binding's static inflate(LayoutInflater) by reflection on first access;
     * LazyThreadSafetyMode.NONE assumes access only from the main thread.
     */
    override val contentBinding: ActivitySubscribeManageBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySubscribeManageBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivitySubscribeManageBinding
    }

    /**
     * Set in initParams; onLoadMore or the listener wiring before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: SubscribeManageAdapter


    /**
     * The cycle is idle to partial, partial to all, and all back to partial, each built with 3;
     * other states stay unchanged. From idle, three calls give partial, then all, then partial.
     * The non-null assertion throws if uiState holds no value.
     */
    override fun onViewReady() {
        val model = viewModel
        val currentState = model.uiState.value!!
        val nextState = when (currentState) {
            is UiState.DownloadIdleState -> {
                UiState.PartialSelectionState(3)
            }

            is UiState.PartialSelectionState -> {
                UiState.AllSelectedState(3)
            }

            is UiState.AllSelectedState -> {
                UiState.PartialSelectionState(3)
            }

            else -> currentState
        }

        model.uiState.value = nextState
    }

    override fun createFooter(): com.scwang.smart.refresh.layout.api.RefreshFooter {
        return CustomClassicsFooter(this).apply {
            setTopPadding(1)
        }
    }

    /**
     * Without the renamed JVM getter, this property's getter and getRefreshLayout() would share
     * one JVM signature.
     */
    @get:JvmName("refreshLayoutView")
    val refreshLayout: SmartRefreshLayout
        get() = contentBinding.smartRefreshLayout

    override fun getRefreshLayout(): SmartRefreshLayout = refreshLayout

    override fun onRefresh() {
        val model = viewModel
        // A refresh always restarts at offset 0.
        model.loadData(start = 0)
    }

    override fun onLoadMore() {
        val model = viewModel
        // The offset is the number of rows already shown, so with 20 loaded rows the next page
        // requests start=20.
        model.loadData(start = mAdapter.data.size)
    }

    override fun initView() {
        super.initView()
        // Each observer is tied to this activity's lifecycle, so it only receives values while the
        // activity is active.
        viewModel.pageResultLive.observe(this, AccountStateAction(this, 3))
        viewModel.totalCountLive.observe(this, FragmentObserver(this, 2))
        viewModel.selectedAlbumsLive.observe(this, ProfileUiManager(this, 1))
        viewModel.removedAlbumsLive.observe(this, HistorySelectionListener(this, 1))
        viewModel.topAlbumLive.observe(this, TopSubscribeHandler(this))
        viewModel.uiStateLive.observe(this, CheckinDialogHeightAction(this, 1))
    }

    override fun onResume() {
        super.onResume()
        val state = viewModel.uiStateLive.value
        // Only the idle state reloads; in any selection state, returning to the screen keeps the
        // current list.
        if (state is UiState.DownloadIdleState) {
            viewModel.loadData()
        }
    }

    override fun initObservers() {
        setTitleRes(R.string.subscribe)
        titleBarLayout.setRightTextColor(com.md.fm.core.ui.ext.getColor(UiR.color.color_ff2d34))
        // Starts a refresh on the layout as soon as the title is set.
        refreshLayout.autoRefresh()

    }

    override fun initParams(savedInstanceState: Bundle?) {
        super.initParams(savedInstanceState)
        showTitleLine()
        contentBinding.rgCondition.setOnCheckedChangeListener(SortConditionCheckedListener(this))

        recyclerBinding.recyclerView.run {
            // Adds 20dp of top padding above the first row.
            setPadding(0, dpToPx(20), 0, 0)
            this@SubscribeManageActivity.mAdapter = SubscribeManageAdapter(activity).also { currentAdapter ->
                val emptyView =
                    EmptyViewFactory.create(this@SubscribeManageActivity, R.string.subscribe_empty_title)
                // The adapter shows this empty view whenever its list has no items.
                currentAdapter.setEmptyView(emptyView)
            }
            setAdapter(this@SubscribeManageActivity.mAdapter)
            val decoration = LinearItemDecoration(LinearItemDecoration.Builder().apply {
                // With asSpace set, the 32dp dividers are blank gaps between rows.
                dividerSize = dpToPx(32)
                asSpace = true
            })
            removeItemDecoration(decoration)
            addItemDecoration(decoration)
        }

        // These listeners need mAdapter, which is assigned just above.
        mAdapter.setOnItemClickListener(SubscribeItemClickListener(this))
        mAdapter.setOnItemChildClickListener(SubscribeActionPopupListener(this))

        contentBinding.tvUnsubscribe.setOnClickListener(ButtonClickListener(this, 1))
        contentBinding.tvCancel.setOnClickListener(RetryClickListener(this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
