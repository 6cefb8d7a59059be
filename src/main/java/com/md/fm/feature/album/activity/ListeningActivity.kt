/*
 * Shows the user's recently listened programs in a refreshable, paged list whose items can be
 * selected and deleted in an edit mode. initParams wires the buttons and the adapter, and initView
 * subscribes the screen to the view model's page, list, selection and state data. Refresh and
 * load-more both call loadData, passing a starting position. Selection goes through the adapter
 * items and the view model together.
 */
package com.md.fm.feature.album.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.md.fm.core.data.model.bean.MyListenProgram
import com.md.fm.core.ui.R as CoreR
import com.md.fm.core.ui.ext.getColor
import com.md.fm.core.ui.ext.notifyAdapterChanged
import com.md.fm.feature.album.R
import com.md.fm.feature.album.adapter.RecentListeningAdapter
import com.md.fm.feature.album.databinding.ActivityRecentListeningBinding
import com.md.fm.feature.album.viewmodel.RecentViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import com.md.fm.core.ui.ext.EmptyViewFactory

@AndroidEntryPoint
class ListeningActivity : Hilt_ListeningActivity() {
    companion object{
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned only in initParams. onViewReady, clearSelectionThen and onLoadMore all read it, so
     * they depend on initParams having already run.
     */
    lateinit var mAdapter: RecentListeningAdapter
    private val viewModelLazy by viewModels<RecentViewModel>()
    /**
     * The binding is built on first access to contentBinding. NONE skips locking, so only the main
     * thread may touch it.
     */
    private val bindingLazy by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRecentListeningBinding.inflate(layoutInflater)
    }
    internal val initializerLazy = lazy(ListeningSectionDecorationFactory())
    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        showTitleLine();
        contentBinding.cbSelectAll.setOnClickListener(ListeningClickListener(this, 0))
        contentBinding.cbSelectListened.setOnClickListener(ListeningActionClickListener(this, 0))
        mAdapter = RecentListeningAdapter(activity)
        recyclerBinding.recyclerView.adapter = mAdapter
        /** 空数据 */
        val emptyView = EmptyViewFactory.create(
            this, R.string.listened_empty_title, R.string.empty_content, R.drawable.subscribe_empty
        )
        mAdapter.setEmptyView(emptyView)
        mAdapter.setOnItemClickListener(ListeningItemClickListener(this))
        contentBinding.tvDelete.setOnClickListener(ListeningPlayClickListener(this))
        contentBinding.tvCancel.setOnClickListener(ClearSelectionClickListener(this))
        // The delete button starts at a count of DEFAULT_VALUE, which is 0, before anything is
        // selected.
        contentBinding.tvDelete.text =
            resources.getString(
                R.string.delete_count,
                DEFAULT_VALUE
            )
    }

    override fun initObservers() {
        /** 最近播放 */
        setTitleRes(R.string.recently_listened)
        setRightText2(R.string.manage)
        titleBarLayout.setRightTextColor(getColor(CoreR.color.color_ff2d34))
        getRefreshLayout()?.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        // 恢复后需要刷新
        when (viewModel.state.value) {
            is ListeningSelectState.ListeningEvent -> {
                viewModel.loadData(0)
            }

            else -> {}
        }
    }

    override fun initView() {
        super.initView()
        viewModel.page.observe(this, ListeningDataCallback(this, 0))
        viewModel.list.observe(this) { androidx.room.ListeningRoomCallback(this, 2)(it) }
        viewModel.selected.observe(this, ListeningSelectedObserver(this))
        viewModel.state.observe(this, ListeningStateObserver(this))
    }

    /**
     * Each adapter item with selectType 1 is reset to 0 and then passed to selectProgram. Edit
     * mode is turned on and the adapter redrawn, and only after that does the callback run, so it
     * sees no item selected.
     */
    fun clearSelectionThen(function: () -> Unit) {
        for (mapper in mAdapter.data) {
            if (mapper.selectType == 1) {
                mapper.selectType = 0
                viewModel.selectProgram(mapper)
            }
        }
        mAdapter.isEditMode = true
        mAdapter.notifyAdapterChanged()
        // 这里就开始执行真正的逻辑了
        function()
    }


    override val viewModel get() = viewModelLazy

    override val contentBinding get() = bindingLazy

    /**
     * Setting the ListeningEvent state here is what lets onResume reload the list later.
     */
    override fun onViewReady() {
        mAdapter.isEditMode = true
        mAdapter.notifyAdapterChanged()
        viewModel.setState(ListeningSelectState.ListeningEvent)
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return contentBinding.smartRefreshLayout
    }

    override fun onRefresh() {
        viewModel.loadData(DEFAULT_VALUE)
    }

    override fun onLoadMore() {
        // With 20 items shown, load-more calls loadData(20), while a refresh passes 0.
        viewModel.loadData(mAdapter.data.size)
    }
}
