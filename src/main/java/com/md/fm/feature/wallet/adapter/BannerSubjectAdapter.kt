/*
 * Binds each TopicBanner page of a banner view by loading its img into the page's image view, with
 * an imgRadius of 8 dp converted to pixels.
 */
package com.md.fm.feature.wallet.adapter

import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.md.fm.core.data.model.bean.TopicBanner
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.wallet.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

import com.md.fm.core.common.util.glide.ImageLoader

class BannerSubjectAdapter : BaseBannerAdapter<TopicBanner>() {
    /**
     * Stays null until a caller assigns it; bindData passes it to ImageLoader as is, whatever its
     * value.
     */
    var activity: FragmentActivity? = null
    override fun getLayoutId(viewType: Int): Int {
        return com.md.fm.core.ui.R.layout.banner_recycle_item
    }

    override fun bindData(holder: BaseViewHolder<TopicBanner>?, item: TopicBanner?, position: Int, pageSize: Int) {
        val image = holder?.findViewById(R.id.iv_image) as ImageView?
        ImageLoader.load(
            activity, item?.img, image, 4, imgRadius = 8.dpToPx()
        )
    }

}
