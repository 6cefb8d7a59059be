/*
 * Lets the user select downloaded programs of one album and delete them. The "album_id" extra is
 * set on a DownloadDetailViewModel, and loading is started once, in initObservers. The programs
 * stream refills the adapter, and selectedPrograms sets the delete button's count and enabled
 * state. Selections come from row taps (through switchSelect) and from the select-all and
 * select-listened toggles (through selectWhere). Delete calls deleteSelected, and cancel only
 * finishes.
 */
package com.md.fm.feature.album.activity

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.md.fm.core.ui.ext.applyDimension
import com.md.fm.feature.album.R
import com.md.fm.feature.album.adapter.DownloadDetailProgramAdapter
import com.md.fm.feature.album.databinding.ActivityDownloadDetailManageBinding
import com.md.fm.feature.album.viewmodel.DownloadDetailViewModel
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import com.md.fm.core.ui.ext.EmptyViewFactory
import com.md.fm.core.ui.R as UiR

@AndroidEntryPoint
class DownloadDetailManageActivity : Hilt_DownloadDetailManageActivity() {

    override val contentBinding: ActivityDownloadDetailManageBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDownloadDetailManageBinding.inflate(layoutInflater)
    }

    override val viewModel: DownloadDetailViewModel by viewModels()

    lateinit var mAdapter: DownloadDetailProgramAdapter

    override fun initObservers() {
        setTitleRes(R.string.download_detail_manage)

        val albumId = intent.getIntExtra("album_id", 0)
        viewModel.albumId = albumId

        // Unlike the detail screen, loading happens only here and not on resume, and it runs after
        // albumId has been assigned.
        viewModel.loadCompleted(viewModel)
    }

    override fun initView() {
        viewModel.programs.observe(this) {
            mAdapter.setList(it)
        }
        viewModel.selectedPrograms.observe(this) {
            // A null list counts as 0. For example, three selected programs format delete_count
            // with 3 and enable the button, while an empty or null list disables it.
            contentBinding.tvDelete.text = resources.getString(R.string.delete_count, it?.size ?: 0)
            contentBinding.tvDelete.isEnabled = !it.isNullOrEmpty()
        }
    }

    override fun initParams(savedInstanceState: Bundle?) {
        showTitleLine()

        contentBinding.tvSelectAll.setOnClickListener {
            selectWhere(contentBinding.tvSelectAll.isChecked) { true }
        }
        contentBinding.tvSelectListened.setOnClickListener {
            // A program counts as listened when its id is a key of playedProgramIds.
            selectWhere(contentBinding.tvSelectListened.isChecked) { viewModel.playedProgramIds.containsKey(it.id) }
        }


        with(contentBinding.recyclerView) {
            mAdapter = DownloadDetailProgramAdapter(true)
            adapter = mAdapter

            val divider = LinearItemDecoration(LinearItemDecoration.Builder().apply {
                dividerSize = applyDimension(0.5F, TypedValue.COMPLEX_UNIT_DIP).toInt()
                color(com.md.fm.core.ui.ext.getColor(UiR.color.color_eeeeee))
            })
            removeItemDecoration(divider)
            addItemDecoration(divider)

            val emptyView = EmptyViewFactory.create(
                this@DownloadDetailManageActivity,
                R.string.download_empty_title,
                R.string.download_empty_content,
                R.drawable.download_empty
            )
            mAdapter.setEmptyView(emptyView)

        }

        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            viewModel.switchSelect(position)
        }

        contentBinding.tvDelete.setOnClickListener {
            viewModel.deleteSelected()
        }
        contentBinding.tvCancel.setOnClickListener {
            finish()
        }

        // Sets the zero-count label before selectedPrograms has emitted anything.
        contentBinding.tvDelete.text = resources.getString(R.string.delete_count, 0)   //初始化显示删除按钮
    }

    /** 列表点击：按位置切换节目的选中状态 */
    private fun DownloadDetailViewModel.switchSelect(position: Int) {
        // The extension receiver is unused, and the tap goes to DownloadSelectItemClickListener
        // with this screen's adapter, list and position.
        DownloadSelectItemClickListener(this@DownloadDetailManageActivity).onItemClick(mAdapter, contentBinding.recyclerView, position)
    }

    /** 勾选（或取消勾选）符合条件的节目 */
    private fun selectWhere(select: Boolean, predicate: (com.md.fm.core.data.db.table.DownloadAlbumProgramEntity) -> Boolean) {
        // Only matching programs change: each gets selectType 1 when select is true, otherwise 0,
        // and gets one toggleSelection call. For example, with 2 played programs out of 5,
        // checking select-listened sets those 2 and makes 2 calls.
        mAdapter.data.forEach {
            if (predicate(it)) {
                it.selectType = if (select) 1 else 0
                viewModel.toggleSelection(it)
            }
        }
        // Rebinds every row with the "select" payload, so rows get a partial bind rather than a
        // full one.
        mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount, "select")
    }
}
