/*
 * Renders the recommendation row of the multi-type list. Its nested RecyclerView is filled through
 * InnerAdapter with four Triples, each holding a title, an image address and content. Item taps go
 * to a RecommendClickListener that receives both the adapter and the provider. Taps on the section
 * title or on tv_more open DiscoveryMoreActivity with a null key_id and an empty key_title.
 * InnerAdapter sets each cover's width from the screen width and loads the image.
 */
package com.md.fm.feature.wallet.adapter.provider

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.ext.getScreenWidth
import com.md.fm.feature.discovery.activity.DiscoveryMoreActivity
import com.md.fm.feature.wallet.R
import app.model.OpenVipEntity
import com.md.fm.core.common.util.glide.ImageLoader
import java.io.Serializable

class OpenVipRecommendProvider(val activity: AppCompatActivity) : BaseItemProvider<OpenVipEntity>() {
    override val itemViewType: Int = 5
    override val layoutId: Int = R.layout.item_provider_recommend

    init {
        // Both views are registered so that onChildClick receives taps on them.
        addChildClickViewIds(R.id.tv_title, R.id.tv_more)
    }

    override fun convert(helper: BaseViewHolder, item: OpenVipEntity) {
        helper.getView<RecyclerView>(R.id.recyclerView).apply {
            // Named arguments keep the positions fixed even though second is written after third:
            // first is the title, second the image address and third the content.
            val list = arrayListOf(
                Triple(
                    first = "修仙狂生之逆转", third = "诙谐轻松再现明朝那些事故事简介故事",
                    second = "https://img.win3000.com/m00/e1/3f/19178e41ef6f3245ebeae2bd5abc38c0_c_345_458.jpg"
                ),
                Triple(
                    first = "修仙狂生之逆转", third = "诙谐轻松再现明朝那些事故事简介故事",
                    second = "http://up.360tupian.com/6/pic_360/98/5a/3b/985a3b799b5ba0f6a50e9a3155c0bb4a.jpg"
                ),
                Triple(
                    first = "修仙狂生之逆转", third = "诙谐轻松再现明朝那些事故事简介故事",
                    second = "https://5b0988e595225.cdn.sohucs.com/images/20190625/751fd340ca7f4839aa90e0a54aa5e632.jpeg"
                ),
                Triple(
                    first = "修仙狂生之逆转", third = "诙谐轻松再现明朝那些事故事简介故事",
                    second = "https://i04piccdn.sogoucdn.com/1b15dbdc55d3a15f"
                ),
            )
            // The adapter is created with null data and is filled through setList after being
            // attached to the RecyclerView.
            val innerAdapter = InnerAdapter(
                layoutRes = R.layout.item_vip_recommend,
                data = null
            ).apply {
                // This must be set before any row binds, because convert reads the lateinit
                // activity to load images.
                this.activity = this@OpenVipRecommendProvider.activity
            }
            adapter = innerAdapter
            innerAdapter.setList(list)
            innerAdapter.setOnItemClickListener(
                RecommendClickListener(
                    adapter = innerAdapter, provider = this@OpenVipRecommendProvider
                )
            )
        }
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: OpenVipEntity, position: Int) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            R.id.tv_more, R.id.tv_title -> {
                val intent = Intent(activity, DiscoveryMoreActivity::class.java)
                // The cast picks the Serializable overload of putExtra; a bare null would be
                // ambiguous among the overloads.
                intent.putExtra("key_id", null as Serializable?)
                intent.putExtra("key_title", "")
                activity.startActivity(intent)
            }
            else -> Unit
        }
    }

    class InnerAdapter(
        layoutRes: Int,
        data: MutableList<Triple<String, String, String>>?
    ) : BaseQuickAdapter<Triple<String, String, String>, BaseViewHolder>(
        layoutResId = layoutRes,
        data = data
    ) {
        lateinit var activity: AppCompatActivity

        override fun convert(holder: BaseViewHolder, item: Triple<String, String, String>) {
            holder.setText(R.id.tv_title, item.first)
                .setText(R.id.tv_content, item.third)
                .setVisible(R.id.iv_promotion, true)
                .setVisible(R.id.iv_icon, true)
                .getView<ImageView>(R.id.iv_image)
                .apply {
                    // Multiplying before dividing keeps precision in integer math; for a 1080px
                    // screen, 1080*155/375 = 446px.
                    this.layoutParams.width = getScreenWidth() * 155 / 375
                    ImageLoader.load(
                        activity,
                        item.second,
                        this@apply,
                        4,
                        8.dpToPx()
                    )
                }
        }
    }
}
