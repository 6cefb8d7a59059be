/*
 * Renders the promotion row of the multi-type list. On each bind, convert resets the "remind me"
 * checkbox and sets a two-column vertical grid on rv_promotion. It then attaches 16dp grid spacing
 * that skips the outer edges and installs a new InnerAdapter holding two fixed entries. Each entry
 * is a Triple of drawable, title and content. InnerAdapter binds those three values and gives
 * tv_action its own PromotionClickListener.
 */
package com.md.fm.feature.wallet.adapter.provider

import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.common.widget.GridItemDecoration
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.wallet.R
import app.model.OpenVipEntity
import com.md.fm.core.ui.R as UiR

class OpenVipPromotionProvider : BaseItemProvider<OpenVipEntity>() {
    override val itemViewType: Int = 4
    override val layoutId: Int = R.layout.item_provider_promotion

    override fun convert(helper: BaseViewHolder, item: OpenVipEntity) {
        // Reset on every bind, so a check the user made is cleared whenever this row is bound
        // again.
        helper.getView<CheckBox>(R.id.tv_remind_me).isChecked = false
        helper.getView<RecyclerView>(R.id.rv_promotion).apply {
            this.layoutManager = GridLayoutManager(
                this@OpenVipPromotionProvider.context, 2, GridLayoutManager.VERTICAL, false
            )
            repeat(itemDecorationCount) { removeItemDecorationAt(it) }
            GridItemDecoration(GridItemDecoration.Builder().apply {
                dividerWidth = 16.dpToPx()
                excludeEdges = true
            }).attachToRecyclerView(this)
            adapter = InnerAdapter(
                layoutResId = R.layout.item_vip_promotion,
                data = arrayListOf(
                    Triple(UiR.drawable.vip_promotion1, "每日礼包", "5 赠币/每天"),
                    Triple(UiR.drawable.vip_promotion2, "每周礼包", "50 赠币/每7天"),
                )
            )
        }
    }

    class InnerAdapter(
        layoutResId: Int, data: MutableList<Triple<Int, String, String>>?
    ) : BaseQuickAdapter<Triple<Int, String, String>, BaseViewHolder>(layoutResId, data) {

        /**
         * The no-argument form passes defaultLayoutId, which is 0, and null data.
         */
        constructor() : this(defaultLayoutId, null)

        companion object {
            private const val defaultLayoutId = 0
        }

        /**
         * first is a drawable resource id, second the title and third the content text.
         */
        override fun convert(holder: BaseViewHolder, item: Triple<Int, String, String>) {
            holder.setImageResource(R.id.iv_image, item.first)
                .setText(R.id.tv_title, item.second)
                .setText(R.id.tv_content, item.third)
            // A new listener instance is set on every bind, replacing the one left on a recycled
            // view.
            holder.getView<TextView>(R.id.tv_action).setOnClickListener(PromotionClickListener())
        }
    }
}
