/*
 * Forwards a tapped goods item to the view model's selectGoods, reading it from goodsAdapter's
 * data at the tapped position and casting it to GoodsBean.
 */
package com.md.fm.feature.wallet.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.md.fm.core.data.model.bean.GoodsBean

class RechargeGoodsClickListener(private val activity: RechargeActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.viewModel.selectGoods(activity.goodsAdapter.data[position]
                as GoodsBean
        )
    }
}
