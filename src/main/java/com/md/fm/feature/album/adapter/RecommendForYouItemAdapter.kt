/*
 * Shows album cover images in a banner on RecommendForYouActivity. Each bind sizes the image to
 * 160/375 of the screen width and loads the cover through ImageLoader with an 8 dp value.
 */
package com.md.fm.feature.album.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.ext.getScreenWidth
import com.md.fm.feature.album.R
import com.md.fm.feature.album.activity.RecommendForYouActivity
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.md.fm.core.common.util.glide.ImageLoader

class RecommendForYouItemAdapter(val activity: RecommendForYouActivity) :
    BaseBannerAdapter<AlbumItemBean>() {
    override fun bindData(holder: BaseViewHolder<AlbumItemBean>?, data: AlbumItemBean?, position: Int, pageSize: Int) {
        val iv=holder?.findViewById(R.id.iv_image) as ImageView?
        (iv?.layoutParams as? ConstraintLayout.LayoutParams)?.width = activity.getScreenWidth()*160/375
        ImageLoader.load(
            activity,
            data?.img,
            iv, 4, dpToPx(8)
        )
    }

    override fun getLayoutId(viewType: Int)=R.layout.item_recommend_for_you

}
