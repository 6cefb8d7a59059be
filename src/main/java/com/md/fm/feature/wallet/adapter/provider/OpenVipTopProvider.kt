/*
 * Binds the header card of a VIP purchase list as one view type in a multi-type quick adapter.
 * convert loads an avatar image through ImageLoader with the activity as context, fills the name,
 * expiry, status and discount views with fixed text, and sets a VIP badge drawable. It then gives
 * the nested privilege RecyclerView a new HomeVipDescAdapter built from a fixed list of icon,
 * title and subtitle triples, which that adapter binds row by row. The OpenVipEntity passed in is
 * not read.
 */
package com.md.fm.feature.wallet.adapter.provider

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.ui.R.drawable
import com.md.fm.core.ui.R.layout
import com.md.fm.feature.wallet.R
import com.md.fm.core.common.util.glide.ImageLoader
import app.model.OpenVipEntity

class OpenVipTopProvider(private val activity: AppCompatActivity) : BaseItemProvider<OpenVipEntity>() {
    /**
     * The multi-type adapter uses this value to route items to this provider, so no other provider
     * registered with it may also use 1.
     */
    override val itemViewType: Int = 1

    override val layoutId: Int = R.layout.item_provider_vip

    override fun convert(helper: BaseViewHolder, item: OpenVipEntity) {
        ImageLoader.load(
            activity,
            "https://images.9k9k.com/m/glogo/202208/16144821olzm.png",
            helper.getView<ImageView>(R.id.iv_avatar)
        )

        helper
            .setText(R.id.tv_name, "Jordan")
            .setText(R.id.tv_desc, "2022-05-21 到期")
            .setText(R.id.tv_vip_status, "您已享有超级会员特权")
            .setImageResource(R.id.iv_vip, drawable.vip_valid)
            .setText(R.id.tv_discount, "现在开通会员，立享9折优惠！")

        // A new adapter and list are created on every bind, so a recycled header view always gets
        // its privilege rows rebuilt.
        helper.getView<RecyclerView>(R.id.rv_privilege).apply {
            adapter = HomeVipDescAdapter(
                arrayListOf(
                    Triple(drawable.vip_privilege1, "会员畅听", "海量专辑免费"),
                    Triple(drawable.vip_privilege2, "付费特惠", "会员8折"),
                    Triple(drawable.vip_privilege3, "每周礼包", "价值$5礼包"),
                    Triple(drawable.vip_privilege4, "每日礼包", "价值$0.2礼包"),
                    Triple(drawable.vip_privilege4, "每日礼包", "价值$0.2礼包"),
                    Triple(drawable.vip_privilege4, "每日礼包", "价值$0.2礼包")
                )
            )
        }
    }

    class HomeVipDescAdapter(list: MutableList<Triple<Int, String, String>>) :
        BaseQuickAdapter<Triple<Int, String, String>, BaseViewHolder>(layout.recycle_item_privilege, list) {
        /**
         * Each triple is read as icon resource, then title, then subtitle text.
         */
        override fun convert(holder: BaseViewHolder, item: Triple<Int, String, String>) {
            holder
                .setImageResource(R.id.iv_image, item.first)
                .setText(R.id.tv_title, item.second)
                .setText(R.id.tv_content, item.third)

        }
    }
}
