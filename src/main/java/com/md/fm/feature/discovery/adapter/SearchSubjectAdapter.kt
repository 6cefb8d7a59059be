/*
 * Binds topic banner pages by loading each item's image into the iv_image view of the core banner
 * layout through ImageLoader.
 */
package com.md.fm.feature.discovery.adapter

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.md.fm.core.data.model.bean.TopicBanner
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.discovery.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.md.fm.core.common.util.glide.ImageLoader

class SearchSubjectAdapter : BaseBannerAdapter<TopicBanner>() {
    /**
     * Set by the owner before pages bind; it is passed unchanged to ImageLoader and may be null.
     */
    var activity: AppCompatActivity? = null

    override fun bindData(holder: BaseViewHolder<TopicBanner>?, item: TopicBanner?, position: Int, pageSize: Int) {
        // A null holder yields a null imageView, which is still handed to the loader along with a
        // possibly null url.
        val imageView = holder?.findViewById(R.id.iv_image) as ImageView?
        ImageLoader.load(
            activity = activity,
            url = item?.img,
            imageView = imageView,
            drawableRadius = 4,
            imgRadius = 8.dpToPx()
        )
    }

    override fun getLayoutId(viewType: Int): Int = com.md.fm.core.ui.R.layout.banner_recycle_item
}
