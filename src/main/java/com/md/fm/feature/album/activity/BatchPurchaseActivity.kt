/*
 * Lets the user pick several programs of one album and buy them together. The album id and
 * preselected program id from the intent go into BatchPurchaseViewModel, which loads the list. Its
 * LiveData then drives the adapter rows, the buy button, the select-all label and single-row
 * refreshes. Row clicks and the select-all toggle feed selections back, and once purchaseState
 * emits, the activity returns RESULT_OK and closes.
 */
package com.md.fm.feature.album.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.collection.ArraySet
import com.md.fm.core.data.model.bean.AlbumProgramBean
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.md.fm.core.ui.ext.applyDimension
import com.md.fm.feature.album.R
import com.md.fm.feature.album.adapter.BatchPurchaseAdapter
import com.md.fm.feature.album.databinding.ActivityBatchPurchaseBinding
import com.md.fm.feature.album.viewmodel.BatchPurchaseViewModel
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint

/**
 * 批量购买
 */
@AndroidEntryPoint
class BatchPurchaseActivity : Hilt_BatchPurchaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }


    override val viewModel: BatchPurchaseViewModel by viewModels()

    override val contentBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBatchPurchaseBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Assigned only in initParams, but the observers registered in initView dereference it.
     * initParams must therefore run before any of that LiveData delivers a value, or the lateinit
     * access throws.
     */
    internal lateinit var batchAdapter: BatchPurchaseAdapter

    override fun initObservers() {
        // 设置标题
        setTitleRes(R.string.purchase_batch_title)
        setRightText2(R.string.select_all)
        titleBarLayout.setRightTextColor(
            com.md.fm.core.ui.ext.getColor(com.md.fm.core.ui.R.color.color_ff2d34)
        )
        // 设置数据
        viewModel.albumId = intent.getIntExtra("albumId", 0)
        // If an extra is missing, that id falls back to 0.
        viewModel.selectedProgramId = intent.getIntExtra("programId", 0)
        viewModel.loadData()

    }


    override fun initView() {
        viewModel.programListLive.observe(this, Observer {
            batchAdapter.setList(it)
        })
        // Each change of the selected id set enables or disables the buy button and is also passed
        // to UiStateLambda along with this activity.
        viewModel.selectedIdsLive.observe(this, Observer {
            setButtonStatus(it)
            com.md.fm.feature.account.dialog.UiStateLambda(this, 1).invoke(it)
        })
        // This value serves as the select-all flag. True means every row is selected, so the title
        // action offers to cancel the selection.
        viewModel.loading.observe(this, Observer { isCancelAllSelect ->
            setRightText2(
                if (isCancelAllSelect) R.string.cancel_select_all else R.string.select_all
            )
        })
        // Only the row at the emitted position is rebound, not the whole list.
        viewModel.selectedIndexLive.observe(this, Observer {
            batchAdapter.notifyItemChanged(it)
        })
    }

    override fun initParams(savedInstanceState: Bundle?) {
        showTitleLine()
        contentBinding.recyclerView.apply {
            adapter = BatchPurchaseAdapter().apply {
                setOnItemClickListener { _, _, position ->
                    viewModel.selectItem(position)
                }
                batchAdapter = this
            }
            // 分割线
            val builder = LinearItemDecoration.Builder()
            builder.dividerSize = applyDimension(0.5f, 1).toInt()
            builder.color(com.md.fm.core.ui.ext.getColor(com.md.fm.core.ui.R.color.color_eeeeee))
            val item = LinearItemDecoration(builder)
            this.removeItemDecoration(item)
            this.addItemDecoration(item)
        }
        contentBinding.buyNowText.setOnClickListener {
            // 立即购买
            val isNoSelect = viewModel.selectedIdsLive.value?.isEmpty() == true
            // Only a non-null empty set counts as nothing selected. If selectedIdsLive has no
            // value yet, the click goes on to the purchase listener.
            if (isNoSelect) {
                CustomToast.show(R.string.program_please_select)
                return@setOnClickListener
            }
            // 返回结果并关闭界面
            BatchPurchaseClickListener2(this).onClick(it)
        }
        // the purchase sheet bought the programs: the result goes back to the player's purchase sheet
        viewModel.purchaseState.observe(this) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Toggles between selecting and clearing every row, skipping adapter items that are not
     * AlbumProgramBean. With loading true and rows flagged 1, 0, 1, the two rows at 1 are set to 0
     * and each is handed to the view model, while the row at 0 is left alone. The other branch
     * does the reverse. Any number of rows may change, so the whole list is redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewReady() {
        if (viewModel.loading.value == true) {
            // 取消全选
            viewModel.loading.value = false
            batchAdapter.data.filterIsInstance<AlbumProgramBean>().forEach {
                if (it.selectType == 1) {
                    it.selectType = 0
                    viewModel.selectItem(it)
                }
            }

        } else {
            // 全选
            viewModel.loading.value = true
            batchAdapter.data.filterIsInstance<AlbumProgramBean>().forEach {
                if (it.selectType == 0) {
                    it.selectType = 1
                    viewModel.selectItem(it)
                }
            }

        }
        batchAdapter.notifyDataSetChanged()
    }


    /** 立即购买按钮：有选中的节目时可点 */
    private fun setButtonStatus(selectedIds: ArraySet<Int>) {
        contentBinding.buyNowText.isEnabled = selectedIds.isNotEmpty()
    }

    /** 列表点击：按位置切换节目的选中状态 */
    private fun BatchPurchaseViewModel.selectItem(position: Int) {
        BatchPurchaseItemClickListener(this@BatchPurchaseActivity).onItemClick(batchAdapter, contentBinding.recyclerView, position)
    }
}
