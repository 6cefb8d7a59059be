/*
 * Lists an album's programs for batch download: initParams reads the album from the intent and
 * wires the adapter and buttons, initView observes the view model, and initObservers starts the
 * load. The view model keeps the selection as a map of program id to program. applySelection
 * copies that map onto each row's selectType and the bottom counter, and submitPrograms downloads
 * the chosen programs, sending paid ones through a purchase sheet first.
 */
package com.md.fm.feature.album.activity

import androidx.activity.viewModels
import com.md.fm.core.data.model.bean.AlbumProgramBean
import com.md.fm.core.ui.base.BaseActivity
import com.md.fm.core.ui.ext.inflate
import com.md.fm.feature.album.R
import com.md.fm.feature.album.adapter.BatchDownloadAdapter
import com.md.fm.feature.album.databinding.ActivityBatchDownloadBinding
import com.md.fm.feature.album.viewmodel.BatchDownloadViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 批量下载：专辑的节目列表，勾选后加入下载队列
 */
@AndroidEntryPoint
class BatchDownloadActivity : Hilt_BatchDownloadActivity() {
    companion object {
        /**
         * Album id used when the intent carries no "album_id".
         */
        const val DEFAULT_VALUE = 0
    }

    override val contentBinding: ActivityBatchDownloadBinding by inflate()

    override val viewModel: BatchDownloadViewModel by viewModels()

    /**
     * Set in initParams; reading mAdapter or adapter before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: BatchDownloadAdapter

    val adapter: BatchDownloadAdapter
        get() = mAdapter

    fun getHostActivity(): BaseActivity = this

    override fun initParams(savedInstanceState: android.os.Bundle?) {
        viewModel.albumId = intent.getIntExtra("album_id", DEFAULT_VALUE)
        viewModel.albumName = intent.getStringExtra("album_name")
        viewModel.albumImg = intent.getStringExtra("album_img")
        setTitleRes(R.string.download_select)
        showTitleLine()
        mAdapter = BatchDownloadAdapter(this)
        mAdapter.setOnItemClickListener(BatchDownloadItemClickListener(this))
        contentBinding.recyclerView.adapter = mAdapter
        contentBinding.tvDownloadSelect.setOnClickListener(ActivityClickListener(this, 0))
        contentBinding.btnDownload.setOnClickListener(BatchDownloadSubmitClickListener(this))
        contentBinding.tvDownloadAll.setOnClickListener {
            viewModel.setSelectAll(true)
            viewModel.selectPrograms(mAdapter.data.filterIsInstance<AlbumProgramBean>(), true)
            // Applies the new selection to the rows at once, from the view model's current map.
            applySelection(viewModel.selectedPrograms.value)
        }
    }

    override fun initView() {
        viewModel.programList.observe(this) { AlbumListUpdateCallback(this).invoke(it) }
        viewModel.downloadInfo.observe(this) { AlbumResultHandler(this, 0).invoke(it) }
        viewModel.selectedPrograms.observe(this) { BatchDownloadCallback(this, 0).invoke(it) }
        viewModel.mobileTrafficAlert.observe(this) { AlbumEventHandler(this, 0).invoke(it) }
        viewModel.batchDownloadData.observe(this) { range ->
            // 选集弹框确认的起止集数：选中该范围内未下载的节目
            val programs = mAdapter.data.filterIsInstance<AlbumProgramBean>()
            // Turns the picker's 1-based inclusive range into a subList: with 20 programs, (3,
            // null) gives start 3, end 20 and subList(2, 20). A missing start means 1, and a range
            // past the list, such as (25, 30), selects nothing.
            val start = (range.first ?: 1).coerceAtLeast(1)
            val end = (range.second ?: programs.size).coerceAtMost(programs.size)
            if (start <= end) viewModel.selectPrograms(programs.subList(start - 1, end), true)
        }
    }

    override fun initObservers() {
        viewModel.loadPrograms()
    }

    /** 按选中表刷新每个节目的勾选状态与底部的已选信息 */
    fun applySelection(selected: HashMap<Int, AlbumProgramBean>?) {
        val downloaded = mAdapter.downloadEntities
        mAdapter.data.forEachIndexed { index, item ->
            item as AlbumProgramBean
            if (downloaded?.get(item.id) == null) {
                val type = if (selected?.containsKey(item.id) == true) 1 else 0
                // Only rows whose state changes are rebound, with the "select" payload for a
                // partial bind; e.g. selected ids {5, 7} turn an unchecked row 7 to 1.
                if (item.selectType != type) {
                    item.selectType = type
                    mAdapter.notifyItemChanged(index, "select")
                }
            }
        }
        // A null map counts as none selected, which disables the download button.
        val count = selected?.size ?: 0
        contentBinding.tvSelectInfo.text = count.toString()
        contentBinding.btnDownload.isEnabled = count > 0
    }

    /** 下载选中的节目 */
    fun submitPrograms(programs: List<AlbumProgramBean>?) {
        // 付费节目先购买：购买成功后全部下载，否则只下载免费节目
        val paid = programs.orEmpty().filter { it.isNeedPay() }
        // With no paid program the list goes straight to downloadPrograms.
        if (paid.isEmpty()) return viewModel.downloadPrograms(programs, false)
        // Example: of 10 programs, 3 paid: a declined purchase downloads the 7 free ones, a
        // successful one all 10.
        com.md.fm.feature.album.fragment.DownloadPurchaseFragment.show(
            this, viewModel.albumId, programs.orEmpty().size, paid.first().name ?: "", paid.map { it.id }
        ) { purchased -> viewModel.downloadPrograms(if (purchased) programs else programs.orEmpty() - paid.toSet(), false) }
    }
}
