/*
 * Binds the payment row of a multi-type list: it fills a horizontal-style channel list and a goods
 * list with generated sample data. Each bind builds fresh adapters and stores them in the public
 * fields, so click listeners and outside code see the adapters of the most recent bind. The open
 * button is registered as a child click, and tapping it shows the success sheet.
 */
package com.md.fm.feature.wallet.adapter.provider

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.GoodsBean
import com.md.fm.core.data.model.bean.RechargeInfoBean
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.wallet.R
import com.md.fm.feature.wallet.adapter.RechargeChannelAdapter
import com.md.fm.feature.wallet.fragment.OpenVipSuccessFragment
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import app.model.OpenVipEntity

class OpenVipPaymentProvider(val activity: AppCompatActivity) : BaseItemProvider<OpenVipEntity>() {
    override val itemViewType: Int = 2
    override val layoutId: Int = R.layout.item_provider_payment
    /**
     * Reassigned on every convert, so it always points at the adapter of the last bound row.
     */
    lateinit var channelAdapter: RechargeChannelAdapter
    lateinit var goodsAdapter: GoodsAdapter

    init {
        // Registration is what makes taps on this button reach onChildClick.
        addChildClickViewIds(R.id.btn_open_vip)
    }

    override fun convert(helper: BaseViewHolder, item: OpenVipEntity) {
        helper.getView<RecyclerView>(R.id.rv_channel).apply {
            // Each listener gets this provider and the RecyclerView it belongs to.
            channelAdapter = RechargeChannelAdapter(activity)
            channelAdapter.setOnItemClickListener(
                ChannelClickListener(
                    provider = this@OpenVipPaymentProvider,
                    parent = this
                )
            )
            adapter = channelAdapter
            val decoration = linearItemDecoration(10)
            // Bound views are recycled, so old decorations are removed first; otherwise every
            // rebind would stack another spacing and widen the gaps.
            while (itemDecorationCount > 0) removeItemDecorationAt(0)
            addItemDecoration(decoration)
        }
        // Seven channel titles produce seven channels, each carrying the same seven goods.
        val titles = arrayListOf(
            "Google Pay", "Alipay", "Wechat", "Paypal", "Huawei Pay", "OnePaid", "Samsung pay",
        )
        val rCBean = RechargeInfoBean().apply {
            channels = titles.map { title ->
                RechargeInfoBean.ChannelBean(
                    displayName = title,
                    iconUrl = "https://images.9k9k.com/m/glogo/202208/16144821olzm.png",
                ).apply {
                    // The prices grow with the index. For index 0 this gives "$15/月", "$10" and
                    // "+100赠币". For index 6 it gives "$57/月", "$40" and "+1300赠币".
                    rechargeGoods = (0..6).map { index ->
                        GoodsBean(
                            goodsName = "连续包年",
                            originalAmountText = "$${15 + index * 7}/月",
                            amountText = "$${10 + index * 5}",
                            gbAmountText = "+${100 + index * 200}赠币",
                        )
                    }
                }
            }
        }
        channelAdapter.setList(rCBean.channels)
        helper.getView<RecyclerView>(R.id.rv_goods).apply {
            goodsAdapter = GoodsAdapter()
            goodsAdapter.setOnItemClickListener(
                GoodsClickListener(
                    provider = this@OpenVipPaymentProvider,
                    parent = this
                )
            )
            adapter = goodsAdapter
            val decoration = linearItemDecoration(20)
            while (itemDecorationCount > 0) removeItemDecorationAt(0)
            addItemDecoration(decoration)
        }
        // Only the first channel's goods are shown at first. The titles list is never empty, so
        // first() has an element.
        goodsAdapter.setList(rCBean.channels?.first()?.rechargeGoods)
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: OpenVipEntity, position: Int) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            R.id.btn_open_vip -> {
                OpenVipSuccessFragment().showSheet(activity.supportFragmentManager)
            }
        }
    }

    /**
     * Builds a decoration of spacing only, with no drawn divider, of the given dp size converted
     * to pixels.
     */
    private fun linearItemDecoration(dividerDp: Int): LinearItemDecoration =
        LinearItemDecoration(LinearItemDecoration.Builder().apply {
            dividerSize = dividerDp.dpToPx()
            asSpace = true
        })

    class GoodsAdapter :
        BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_open_vip_goods) {

        // Starts at 0, so the first goods item shows the selection mark until this is changed.
        var selectedPosition = 0

        override fun convert(holder: BaseViewHolder, item: GoodsBean) {
            // Whether the mark is visible depends on comparing the item's position with
            // selectedPosition, not on any flag stored in GoodsBean.
            holder.setVisible(R.id.iv_select, getItemPosition(item) == selectedPosition)
                .setText(R.id.tv_title, item.goodsName)
                .setText(R.id.tv_price_annually, item.amountText)
                .setText(R.id.tv_price_per_month, item.originalAmountText)
                .setText(R.id.tv_promotion, item.gbAmountText)
        }

        override fun convert(holder: BaseViewHolder, item: GoodsBean, payloads: List<Any>) {
            super.convert(holder, item, payloads)
            // A partial refresh with the "select" payload only toggles the mark, leaving the text
            // views as they were.
            if (payloads.contains("select")) {
                holder.setVisible(R.id.iv_select, getItemPosition(item) == selectedPosition)
            }
        }
    }
}
