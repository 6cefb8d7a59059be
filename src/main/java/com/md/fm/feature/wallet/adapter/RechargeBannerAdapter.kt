/*
 * Banner adapter whose pages are plain image URL strings. Each is loaded into
 * item_recharge_banner's image view with an 8 dp imgRadius and no activity context.
 */
package com.md.fm.feature.wallet.adapter

import android.widget.ImageView

import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.wallet.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

import com.md.fm.core.common.util.glide.ImageLoader

class RechargeBannerAdapter : BaseBannerAdapter<String>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_recharge_banner
    }

    /**
     * A null holder or item reaches ImageLoader as a null view or a null URL.
     */
    override fun bindData(holder: BaseViewHolder<String>?, item: String?, position: Int, pageSize: Int) {
        val image = holder?.findViewById(R.id.iv_image) as ImageView?
        ImageLoader.load(
            null,
            item,
            image,
            4,
            imgRadius = 8.dpToPx()
        )
    }

}
