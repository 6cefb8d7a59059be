/*
 * Builds the banner row of a multi-type list. On every bind it gives the BannerViewPager a new
 * InnerAdapter and hands it the activity's lifecycle. It then creates the pages from a fixed list
 * of three image addresses. InnerAdapter inflates item_recharge_banner for each page and loads
 * that page's address into iv_image through ImageLoader.
 */
package com.md.fm.feature.wallet.adapter.provider

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.wallet.R
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import app.model.OpenVipEntity
import com.md.fm.core.common.util.glide.ImageLoader

class OpenVipBannerProvider(val activity: AppCompatActivity) : BaseItemProvider<OpenVipEntity>() {
    /**
     * Must differ from the other providers in the same list: payment uses 2, promotion 4 and
     * recommend 5.
     */
    override val itemViewType: Int = 3
    override val layoutId: Int = R.layout.item_provider_banner

    override fun convert(helper: BaseViewHolder, item: OpenVipEntity) {
        helper.getView<BannerViewPager<String>>(R.id.bannerViewPager).apply {
            val list = listOf(
                "https://img.zcool.cn/community/0154586043177111013ef90f583d99.jpg@1280w_1l_2o_100sh.jpg",
                "https://macjpeg.mac89.com/macw/pic/202104/01111050_dc61a8cfaa.jpeg",
                "https://macjpeg.mac89.com/macw/pic/202009/17085414_175b64c7a8.jpeg"
            )
            // The activity must be set before create(list), because bindData reads this lateinit
            // field and would throw if it were unset.
            adapter = InnerAdapter().apply {
                this.activity = this@OpenVipBannerProvider.activity
            }
            setLifecycleRegistry(activity.lifecycle)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
            create(list)
        }
    }

    class InnerAdapter : BaseBannerAdapter<String>() {

        lateinit var activity: AppCompatActivity

        /**
         * The values 4 and 8.dpToPx() go to ImageLoader unchanged; the holder and item are
         * nullable here, and safe calls pass a null view through instead of skipping the load.
         */
        override fun bindData(holder: com.zhpan.bannerview.BaseViewHolder<String>?, item: String?, position: Int, pageSize: Int) {
            ImageLoader.load(
                activity,
                item,
                holder?.findViewById(R.id.iv_image),
                4,
                8.dpToPx()
            )
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_recharge_banner
        }
    }
}
