/*
 * Handles a tap on an area-code row: the row's label is passed to the dialog's view model as the
 * selected key, marked as selected in the adapter, and then the dialog closes.
 */
package com.md.fm.feature.account.dialog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class AreaCodeItemClickListener(val dialog: SelectAreaCodeDialog) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = dialog.mAdapter.data[position]
        // A row with a null label does nothing, so the dialog stays open.
        item.label?.let {
            // 通知 ViewModel 用户选择了一个新的区号 更新选择的key
            dialog.viewModel.updateSelectKey(it)

            // 更新 Adapter 的选中状态
            dialog.mAdapter.selectedCode = item.label

            // 退出
            dialog.dismiss()
        }
    }
}
