/*
 * Shows the VIP purchase page as one multi-type list and fades the title bar as that list scrolls.
 * initParams registers six item providers on one adapter and adds a scroll listener. initObservers
 * gives the title bar a white title and back icon and fills vipProducts with six entities built
 * from the numbers 1 to 6. initView passes vipProductsData to OpenVipListCallback. The scroll
 * listener turns the running scroll offset into a 0 to 1 fraction, which sets the title color, the
 * background alpha and the back icon together.
 */
package com.md.fm.feature.wallet.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.model.OpenVipEntity
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.ui.ext.applyDimension
import com.md.fm.core.ui.ext.getColor
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.wallet.R
import com.md.fm.feature.wallet.adapter.OpenVipAdapter
import com.md.fm.feature.wallet.adapter.provider.OpenVipBannerProvider
import com.md.fm.feature.wallet.adapter.provider.OpenVipPaymentProvider
import com.md.fm.feature.wallet.adapter.provider.OpenVipPromotionProvider
import com.md.fm.feature.wallet.adapter.provider.OpenVipRecommendProvider
import com.md.fm.feature.wallet.adapter.provider.OpenVipTopProvider
import com.md.fm.feature.wallet.databinding.ActivityOpenVipBinding
import com.md.fm.feature.wallet.viewmodel.OpenVipViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.md.fm.feature.wallet.adapter.provider.OpenVipDefaultProvider

/**
 * 开通vip
 */
@AndroidEntryPoint
class OpenVipActivity: Hilt_OpenVipActivity() {

    /**
     * Assigned in initParams.
     */
    lateinit var vipAdapter: OpenVipAdapter

    /**
     * The viewModel override exposes this only as BaseViewModel, so vipProducts and
     * vipProductsData are reached through this field.
     */
    private val openVipViewModel by viewModels<OpenVipViewModel>()

    // 通过反射调用 inflate 创建布局绑定
    override val contentBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Same reflective inflate as in CouponsActivity; the binding is built on first read.
        ActivityOpenVipBinding::class.java.getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityOpenVipBinding
    }


    override fun initView() {
        openVipViewModel.run {
            vipProductsData.observe(this@OpenVipActivity,
                OpenVipListCallback(this@OpenVipActivity))
        }
    }

    override val viewModel: BaseViewModel
        get() = openVipViewModel

    override fun initObservers() {
        setTitleRes(R.string.super_vip)
        // These match the scroll listener's state at zero offset: a white title and the white back
        // icon.
        titleBarLayout.setTitleColor(getColor(com.md.fm.core.ui.R.color.color_ffffff))
        setLeftImage(com.md.fm.core.ui.R.drawable.goback_white)
        // Assigning value replaces the whole list with six entities.
        openVipViewModel.vipProducts.value = arrayListOf(
            OpenVipEntity(1),
            OpenVipEntity(2),
            OpenVipEntity(3),
            OpenVipEntity(4),
            OpenVipEntity(5),
            OpenVipEntity(6))
    }

    override fun initParams(savedInstanceState: Bundle?) {
        contentBinding.recyclerView.run {
            val activity = this@OpenVipActivity
            // Every provider is added to the same adapter, and four of the six are given the
            // activity.
            vipAdapter = OpenVipAdapter(0).apply {
                addItemProvider(OpenVipTopProvider(activity))
                addItemProvider(OpenVipPaymentProvider(activity))
                addItemProvider(OpenVipBannerProvider(activity))
                addItemProvider(OpenVipPromotionProvider())
                addItemProvider(OpenVipRecommendProvider(activity))
                addItemProvider(OpenVipDefaultProvider())
            }
            adapter = vipAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // 记录整个页面的总滚动距离
                private var totalDy = 0

                // totalDy is the sum of every dy reported so far, not a position read back from
                // the list.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // 1. 累加总滚动距离
                    totalDy += dy

                    // 2. 设定一个触发动画的阈值（100dp）
                    val threshold = applyDimension(100.0f, 1)
                    // As a worked case, if totalDy is half the threshold, percent is 0.5 and alpha
                    // is 127. The back icon becomes base_icon_back because 127 > 125, and the text
                    // color is halfway between the two colors.
                    val percent = (totalDy / threshold).coerceAtMost(1f) // 限制最大 1.0

                    // 3. 计算 Alpha 值 (0 -> 255)
                    val alpha = (255 * percent).toInt().coerceAtMost(255)
                    // Writes a log line on every scroll callback.
                    LogUtils.log("totalDy: $totalDy, percent: $percent, alpha: $alpha")


                    // 4. 更新标题栏
                    val backIcon = if (alpha > 125) {
                        // The dark icon replaces the white one once alpha passes 125, about
                        // halfway to an opaque background.
                        com.md.fm.core.ui.R.drawable.base_icon_back
                    } else {
                        com.md.fm.core.ui.R.drawable.goback_white
                    }
                    // 插值计算标题颜色：从白色(ffffff)到深色(1a203c)
                    val startColor = getColor(com.md.fm.core.ui.R.color.color_ffffff)
                    val endColor = getColor(com.md.fm.core.ui.R.color.color_1a203c)
                    // A ratio of 0 gives the white start color and 1 gives the dark end color.
                    val textColor = androidx.core.graphics.ColorUtils.blendARGB(startColor, endColor, percent)

                    // 使用同一个 alpha 值
                    val backgroundColor = Color.argb(alpha, 255, 255, 255)

                    titleBarLayout.run {
                        setTitleColor(textColor)
                        // Qualified as the activity's method because the receiver inside run is
                        // the title bar.
                        this@OpenVipActivity.setLeftImage(backIcon)
                        setBackgroundColor(backgroundColor) // 渐变背景
                    }
                }
            })
        }
    }

    /**
     * Both layout flags are turned off for this page.
     */
    override val isTitleBarAboveContent: Boolean
        get() = false

    override val isFitSystemWindows: Boolean
        get() = false

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
