/*
 * Serves two unrelated listeners, picked by the owner's runtime type. A row click casts the owner
 * to SelectQualityDialog. It sends the row's value to the view model's online or offline selector,
 * then closes the dialog. A child click casts the owner to PurchasedAlbumActivity. For the switch
 * button, it asks that activity's view model to update auto-pay and then refreshes only that row.
 */
package com.md.fm.feature.account.dialog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.md.fm.core.data.model.bean.PurchasedAlbumBean
import com.md.fm.feature.album.R
import com.md.fm.feature.album.activity.PurchasedAlbumActivity

class QualityAndAlbumClickListener(val owner: Any) : OnItemClickListener,
    OnItemChildClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Each method casts the same owner to a different type, so this instance must be
        // registered only for the callback that matches its owner.
        val owner = owner as SelectQualityDialog
        val item = owner.qualityAdapter.data[position]
        val value = item.value
        // 根据当前对话框是在线还是离线模式来调用相应的选择方法
        if (owner.type == "online_play") {
            owner.viewModel.selectOnline(value)
        } else {
            owner.viewModel.selectOffline(value)
        }
        owner.dismiss()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val owner = owner as PurchasedAlbumActivity
        val initialPage = PurchasedAlbumActivity.INITIAL_PAGE
        val item: PurchasedAlbumBean = owner.mAdapter.data[position]
        // 确保子视图的 ID 与开关按钮的 ID 匹配
        if (view.id == R.id.btn_switch) {
            // 通过 ViewModel 更新开关状态
            owner.viewModel.updateAutoPay(item.id, item.toggleAutoPay, position)
            // Passing "switch" as the payload lets the adapter rebind the row partially instead of
            // redrawing the whole item.
            owner.mAdapter.notifyItemChanged(position, "switch")
        }
    }
}
