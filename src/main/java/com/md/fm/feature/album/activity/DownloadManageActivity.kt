/*
 * Shows the downloaded albums with storage and in-progress counts, and switches between a browse
 * mode and a selection mode driven by the view model's storageState. initParams builds the adapter
 * and click handlers, initView binds each LiveData from DownloadViewModel to views and the
 * adapter, and onResume asks the view model to refresh with the adapter's current row count. While
 * storageState holds anything other than DownloadIdleState, taps go to selectAlbum and the bottom
 * bar with delete and cancel is visible; in the idle state taps open DownloadDetailActivity
 * instead.
 */
package com.md.fm.feature.album.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.md.fm.core.ui.R.color
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.album.R.drawable
import com.md.fm.feature.album.R.id
import com.md.fm.feature.album.R.string
import com.md.fm.feature.album.adapter.DownloadManageAdapter
import com.md.fm.feature.album.databinding.ActivityDownloadBinding
import com.md.fm.feature.album.viewmodel.DownloadViewModel
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import com.md.fm.core.ui.viewmodel.UiState
import com.md.fm.core.ui.ext.EmptyViewFactory

@AndroidEntryPoint
class DownloadManageActivity : Hilt_DownloadManageActivity() {

    override val viewModel: DownloadViewModel by viewModels()

    /**
     * Assigned in initParams; the observers, click handlers and onResume all read it, and any read
     * before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: DownloadManageAdapter

    /**
     * Inflated on first access with no synchronization, so it relies on being touched only from
     * the main thread.
     */
    override val contentBinding: ActivityDownloadBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDownloadBinding.inflate(layoutInflater)
    }

    override fun initView() {
        viewModel.storageInfo.observe(this) {
            contentBinding.storageInfo.text = it
        }
        viewModel.downloadingCount.observe(this) {
            contentBinding.downloadingInfo.text = it
        }
        viewModel.albums.observe(this) {
            // orEmpty treats a null list like an empty one: both hide the list container and its
            // header, while the adapter still receives the value.
            if (it.orEmpty().isEmpty()) {
                contentBinding.downloadContainer.visibility = View.GONE
                contentBinding.tvMyDownload.visibility = View.GONE
            } else {
                contentBinding.downloadContainer.visibility = View.VISIBLE
                contentBinding.tvMyDownload.visibility = View.VISIBLE
            }
            mAdapter.submitList(it)
        }
        viewModel.downloadingMap.observe(this) {
            mAdapter.updateItem(it)
            LiveDataObserverDispatcher(this, 0).invoke(it)
        }
        viewModel.requestStatus.observe(this) {
            titleBarLayout.setRightText(it)
        }
        viewModel.storageState.observe(this) {
            // Edit mode is on for every state except DownloadIdleState, e.g. PartialSelectionState
            // or AllSelectedState; notifyDataSetChanged rebinds all rows so each picks up the new
            // editMode.
            mAdapter.editMode = it !is UiState.DownloadIdleState
            contentBinding.bottomLayout.visibility = if (mAdapter.editMode) View.VISIBLE else View.GONE
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes each time the screen returns to the foreground, passing how many rows are
        // currently listed (0 when nothing is shown).
        viewModel.refreshData(mAdapter.data.size)
    }

    override fun initObservers() {
        titleBarLayout.setRightTextColor(com.md.fm.core.ui.ext.getColor(color.color_ff2d34))
        viewModel.initData()
    }

    override fun initParams(savedInstanceState: Bundle?) {
        showTitleLine()
        // Adds 20dp above the first row; the decoration below inserts 32dp gaps between rows as
        // blank space because asSpace is true.
        contentBinding.recyclerView.setPadding(0, 20.dpToPx(), 0, 0)
        mAdapter = DownloadManageAdapter(activity)
        contentBinding.recyclerView.adapter = mAdapter
        val decoration = LinearItemDecoration(LinearItemDecoration.Builder().apply {
            dividerSize = 32.dpToPx()
            asSpace = true
        })
        contentBinding.recyclerView.removeItemDecoration(decoration)
        contentBinding.recyclerView.addItemDecoration(decoration)
        val emptyView = EmptyViewFactory.create(
            this,
            string.download_empty_title,
            string.download_empty_content,
            drawable.download_empty
        )
        mAdapter.setEmptyView(emptyView)
        // In any non-idle state a tap hands the album to selectAlbum, otherwise it opens the
        // album's detail screen; a position with no item does nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItemOrNull(position)?.let {
                if (viewModel.storageState.value !is UiState.DownloadIdleState) {
                    viewModel.selectAlbum(it)
                } else {
                    DownloadDetailActivity.launch(activity, it)
                }
            }
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                id.iv_select -> mAdapter.getItemOrNull(position)?.let {
                    if (viewModel.storageState.value !is UiState.DownloadIdleState) {
                        viewModel.selectAlbum(it)
                    } else {
                        DownloadDetailActivity.launch(activity, it)
                    }
                }
            }
        }
        mAdapter.setOnItemChildClickListener(DownloadManageListener(this))
        contentBinding.downloadingInfo.setOnClickListener {
            startActivity(android.content.Intent(this, DownloadingActivity::class.java))
        }
        contentBinding.downloadingInfo.setOnClickListener(OpenDownloadingClickListener())
        contentBinding.deleteText.setOnClickListener {
            // deleteAlbum is the private extension at the end of this class, which calls
            // removeSelectAlbum with a DownloadRemoveCallback bound to this activity.
            viewModel.deleteAlbum()
        }
        contentBinding.cancelText.setOnClickListener {
            // Returning to the idle state makes the storageState observer leave edit mode and hide
            // the bottom bar.
            viewModel.storageState.value = UiState.DownloadIdleState(0)
        }

        // The delete label starts with a count of 0, formatted through the delete_count string
        // resource.
        contentBinding.deleteText.text = resources.getString(string.delete_count, 0)
    }

    // Switches the selection state to the next one.
    override fun onViewReady() {
        val state = viewModel.storageState
        // The !! throws if storageState has no value yet. Trace: idle goes to partial, partial to
        // all, all back to partial, so once started it alternates between partial and all
        // selection; any other state resets to idle.
        state.value = when (state.value!!) {
            is UiState.DownloadIdleState -> UiState.PartialSelectionState(3)
            is UiState.PartialSelectionState -> UiState.AllSelectedState(3)
            is UiState.AllSelectedState -> UiState.PartialSelectionState(3)
            else -> UiState.DownloadIdleState(0)
        }
    }

    /** 删除选中的专辑，删除后从列表移除 */
    private fun DownloadViewModel.deleteAlbum() =
        removeSelectAlbum(com.md.fm.feature.account.activity.DownloadRemoveCallback(this@DownloadManageActivity, 1))
}
