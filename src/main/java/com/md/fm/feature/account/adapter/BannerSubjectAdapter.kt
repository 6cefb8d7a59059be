/*
 * Supplies pages for a banner view. Each TopicBanner page inflates the shared core banner layout
 * and loads the banner's img into iv_image through ImageLoader, passing 8 dp converted to pixels.
 */
package com.md.fm.feature.account.adapter

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.md.fm.core.data.model.bean.TopicBanner
import com.md.fm.core.ui.R as CoreR
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.account.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.md.fm.core.common.util.glide.ImageLoader

class BannerSubjectAdapter : BaseBannerAdapter<TopicBanner>() {

    /**
     * The adapter never assigns this itself; callers set it, and until then ImageLoader receives
     * null.
     */
    var activity: FragmentActivity? = null
    override fun bindData(
        holder: BaseViewHolder<TopicBanner>?,
        data: TopicBanner?, position: Int, pageSize: Int) {
        val view = holder?.findViewById<ImageView>(R.id.iv_image)
        // Holder and data may both be null; the safe calls then pass a null view or image on to
        // ImageLoader.
        ImageLoader.load(activity, data?.img, view, 4, 8.dpToPx())
    }

    override fun getLayoutId(viewType: Int): Int {
        return CoreR.layout.banner_recycle_item
    }
}
