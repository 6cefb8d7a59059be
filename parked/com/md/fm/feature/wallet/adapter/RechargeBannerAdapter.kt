package com.md.fm.feature.wallet.adapter

import android.widget.ImageView

import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.wallet.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

import com.md.fm.core.common.util.glide.ImageLoader

class RechargeBannerAdapter : BaseBannerAdapter<String>() {
    override fun c(): Int {
        return R.layout.item_recharge_banner
    }

    override fun b(holder: BaseViewHolder?, item: String?) {
        val image = holder?.a(R.id.iv_image) as ImageView?
        ImageLoader.load(
            null,
            item,
            image,
            4,
            radius = 8.dpToPx()
        )
    }

}
