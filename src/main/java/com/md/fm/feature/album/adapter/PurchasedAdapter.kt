/*
 * Binds purchased-album rows with the title, payment text, sign icon, a limit overlay and an
 * auto-pay switch. The full convert binds all of these. A "switch" payload updates only the
 * switch's checked state from isAutoPay. Taps on the switch reach the adapter's child-click
 * listener, and the covers load through ImageLoader with the owning activity.
 */
package com.md.fm.feature.album.adapter

import android.widget.ImageView
import android.widget.Switch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.PurchasedAlbumBean
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.album.R
import com.md.fm.feature.album.activity.PurchasedAlbumActivity
import com.md.fm.feature.album.util.getSignIcon
import com.md.fm.core.common.util.glide.ImageLoader

class PurchasedAdapter(private val activity: PurchasedAlbumActivity) :
    BaseQuickAdapter<PurchasedAlbumBean, BaseViewHolder>(R.layout.item_album_purchased) {
    init {
        addChildClickViewIds(R.id.btn_switch)
    }

    override fun convert(holder: BaseViewHolder, item: PurchasedAlbumBean) {
        var limitState: String?
        var showLimitBg: Boolean
        // Any nonzero status shows the mask and the limit label with statusDes. Status 0 hides
        // both and clears the text.
        if (item.status != 0) {
            limitState = item.statusDes
            showLimitBg = true
        } else {
            limitState = ""
            showLimitBg = false
        }
        // getSignIcon returning 0 hides the promotion icon.
        val signIconRes = item.signType.getSignIcon()
        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_content, item.payedDes)
            .setImageResource(R.id.iv_promotion, signIconRes)
            .setGone(R.id.iv_promotion, signIconRes == 0)
            .setGone(R.id.view_mask, !showLimitBg)
            .setGone(R.id.tv_limit, !showLimitBg)
            .setText(R.id.tv_limit, limitState)

        // Only the checked state is set here. Handling a tap on the switch is left to the
        // child-click listener.
        holder.getView<Switch>(R.id.btn_switch).isChecked = item.isAutoPay()
        ImageLoader.load(
            activity,
            item.img,
            holder.getView<ImageView>(R.id.iv_image),
            4,
            8.dpToPx()
        )
    }


    override fun convert(
        holder: BaseViewHolder,
        item: PurchasedAlbumBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        if (payloads.contains("switch")) {
            holder.getView<Switch>(R.id.btn_switch).isChecked = item.isAutoPay()
        }
    }
}
