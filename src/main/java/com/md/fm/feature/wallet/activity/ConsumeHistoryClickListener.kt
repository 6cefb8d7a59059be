/*
 * Opens the consume-detail dialog when a row in the consume history list is tapped. The listener
 * reads the tapped row from consumeAdapter's data, and only a row whose canViewDetail equals 1
 * passes its order id to the extension property below.
 */
package com.md.fm.feature.wallet.activity

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.md.fm.core.data.model.bean.PayHistoryBean
import com.md.fm.feature.wallet.adapter.ConsumeHistoryAdapter
import com.md.fm.feature.wallet.dialog.ConsumeDetailDialog

class ConsumeHistoryClickListener(
    private val consumeAdapter: ConsumeHistoryAdapter,
    private val tradeDetailActivity: TradeDetailActivity
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item: PayHistoryBean.ItemBean = consumeAdapter.data[position]
        if (item.canViewDetail != 1) return
        // A null order id becomes an empty string and the dialog still opens.
        val orderId = item.orderId.orEmpty()
        tradeDetailActivity.showConsumeDetailDialog(orderId)
    }
}

/**
 * Each read returns a new lambda that builds the dialog and puts the order id in its arguments
 * under the key order_id before showing it.
 */
val TradeDetailActivity.showConsumeDetailDialog
    get() = { orderId: String ->
        val dialog = ConsumeDetailDialog()
        val bundle = Bundle()
        bundle.putString("order_id", orderId)
        dialog.arguments = bundle
        dialog.showDialog(supportFragmentManager)
    }
