/*
 * Lists the downloads in progress and lets the user pause, resume or cancel them one at a time or
 * all together, driven by DownloadingViewModel. initView binds the download list, an overall state
 * flag, a no-network flag and the app-wide downloadingUpdateEvent; initObservers sets the title
 * and calls resumeDownloads; initParams wires the adapter and buttons. A row tap changes that
 * item's downloadStatus locally, redraws the row, then tells the view model to start or pause the
 * task.
 */
package com.md.fm.feature.album.activity

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import com.md.fm.core.ui.R.color
import com.md.fm.core.ui.ext.applyDimension
import com.md.fm.feature.album.R.drawable
import com.md.fm.feature.album.R.string
import com.md.fm.feature.album.adapter.DownloadingAdapter
import com.md.fm.feature.album.databinding.ActivityDownloadingBinding
import com.md.fm.feature.album.viewmodel.DownloadingViewModel
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import com.md.fm.core.ui.ext.EmptyViewFactory
import com.md.fm.core.data.viewmodel.AppEvents

@AndroidEntryPoint
class DownloadingActivity : Hilt_DownloadingActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }


    override val contentBinding: ActivityDownloadingBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDownloadingBinding.inflate(layoutInflater)
    }

    override val viewModel: DownloadingViewModel by viewModels()

    /**
     * Assigned in initParams; the observers and click handlers read it, and a read before that
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: DownloadingAdapter

    override fun initView() {
        viewModel.downloads.observe(this) {
            mAdapter.submitList(it)
        }
        viewModel.state.observe(this) {
            // A state of 1 makes the control button offer start all (全部开始) with the start
            // background and accent text; any other value shows pause all (全部暂停) in white.
            if (it == 1) {
                contentBinding.tvControlAll.setBackgroundResource(drawable.bg_downloading_start)
                contentBinding.tvControlAll.setTextColor(com.md.fm.core.ui.ext.getColor(color.color_FF9000))
                contentBinding.tvControlAll.text = "全部开始"
            } else {
                contentBinding.tvControlAll.setBackgroundResource(drawable.bg_downloading_pause)
                contentBinding.tvControlAll.setTextColor(Color.WHITE)
                contentBinding.tvControlAll.text = "全部暂停"
            }
        }
        viewModel.noNetwork.observe(this) {
            // The disconnect error (当前网络已断开) appears only when the flag is true and the list has
            // at least one row, so an empty screen stays silent.
            if (it && mAdapter.itemCount > 0) {
                showError("当前网络已断开")
            }
        }
        // Every downloadingUpdateEvent makes the view model reload, whatever its payload; the
        // value itself is ignored.
        AppEvents.get().downloadingUpdateEvent.observe(this) {
            viewModel.updateData()
        }
    }

    override fun initObservers() {
        setTitleRes(string.downloading)
        viewModel.resumeDownloads()
    }

    override fun initParams(savedInstanceState: Bundle?) {
        showTitleLine()
        // With no item animator, the frequent notifyItemChanged calls below redraw rows in place
        // without change animations.
        contentBinding.recyclerView.itemAnimator = null
        mAdapter = DownloadingAdapter()
        contentBinding.recyclerView.adapter = mAdapter
        val decoration = LinearItemDecoration(LinearItemDecoration.Builder().apply {
            // The converted size is truncated by toInt, dropping any fraction of a pixel.
            dividerSize = applyDimension(0.5f, 1).toInt()
            color(com.md.fm.core.ui.ext.getColor(color.color_eeeeee))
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
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItemOrNull(position)?.let {
                // PAUSE or FAIL becomes WAITING and the task is started; DOWNLOADING or WAITING
                // becomes PAUSE and the task is paused; any other status does nothing. The status
                // is set and the row redrawn, with the item as payload, before the view model
                // call, so the row updates at once.
                when (it.downloadStatus) {
                    DownloadStatusEnum.PAUSE -> {
                        it.downloadStatus = DownloadStatusEnum.WAITING
                        mAdapter.notifyItemChanged(position, it)
                        viewModel.startDownLoadTask(it)
                    }
                    DownloadStatusEnum.FAIL -> {
                        it.downloadStatus = DownloadStatusEnum.WAITING
                        mAdapter.notifyItemChanged(position, it)
                        viewModel.startDownLoadTask(it)
                    }
                    DownloadStatusEnum.DOWNLOADING -> {
                        it.downloadStatus = DownloadStatusEnum.PAUSE
                        mAdapter.notifyItemChanged(position, it)
                        viewModel.pauseDownloadTask(it)
                    }
                    DownloadStatusEnum.WAITING -> {
                        it.downloadStatus = DownloadStatusEnum.PAUSE
                        mAdapter.notifyItemChanged(position, it)
                        viewModel.pauseDownloadTask(it)
                    }
                    else -> {}
                }
            }
        }
        contentBinding.tvDeleteAll.setOnClickListener {
            // This handler leaves the adapter untouched; the list changes when downloads emits
            // again.
            viewModel.cancelAllDownloads()
        }
        contentBinding.tvControlAll.setOnClickListener {
            // Reads the same value as the state observer, so state 1 calls toggleAll under the
            // start-all label and any other value calls pauseAllDownloads under pause-all.
            if (viewModel.state.value == 1) {
                viewModel.toggleAll()
            } else {
                viewModel.pauseAllDownloads()
            }
        }
    }

}
