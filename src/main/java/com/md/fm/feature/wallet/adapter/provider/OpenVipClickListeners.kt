package com.md.fm.feature.wallet.adapter.provider

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.md.fm.feature.discovery.activity.DiscoveryMoreActivity
import java.io.Serializable

/** A recommended album of the VIP page opens the recommendations list, as the section's "more" does. */
class RecommendClickListener(
    private val adapter: OpenVipRecommendProvider.InnerAdapter,
    private val provider: OpenVipRecommendProvider
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item's first value is the title sent as "key_title".
        val item = this.adapter.getItem(position)
        val intent = Intent(provider.activity, DiscoveryMoreActivity::class.java)
        // The cast picks the Serializable overload of putExtra, so "key_id" is sent as null.
        intent.putExtra("key_id", null as Serializable?)
        intent.putExtra("key_title", item.first)
        provider.activity.startActivity(intent)
    }
}

/** The gift button of a VIP promotion: the gifts are handed out by the server, so the tap is only taken. */
class PromotionClickListener : View.OnClickListener {
    /**
     * Only takes the tap; nothing runs on click.
     */
    override fun onClick(v: View?) {}
}
