/*
 * Lists the user's subscribed albums with a cover, tag, last-listened program and latest-update
 * text, and supports an edit mode. A full convert sets all views. The payload "select" makes the
 * payload convert also redraw the selection icon through refreshSelectState. editMode swaps the
 * action icon for the selection icon and hides the top marker. Clicks on iv_action are registered
 * as child clicks for the adapter's listener.
 */
package com.md.fm.feature.album.adapter

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.MySubscribeAlbum
import com.md.fm.core.ui.R as CoreR
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.album.R
import com.md.fm.feature.album.adapter.formatTimeStampToNormalTime
import com.md.fm.core.common.util.glide.ImageLoader

class SubscribeManageAdapter(val activity: AppCompatActivity) :
    BaseQuickAdapter<MySubscribeAlbum, BaseViewHolder>(R.layout.item_subscribe_manage){
    /**
     * Read only while binding, so a toggle needs a rebind of the rows for the change to show.
     */
    var editMode = false

    init {
         addChildClickViewIds(R.id.iv_action)
    }

    override fun convert(
        holder: BaseViewHolder,
        bean: MySubscribeAlbum
    ) {
        // A nonzero albumStatus shows the mask and the limit text with albumStatusDes; 0 hides
        // both.
        val hasStatus = bean.albumStatus != 0
        val statusText = if (hasStatus) bean.albumStatusDes else ""

        // The VIP tag wins over the update tag when both apply; when neither applies, a background
        // of 0 makes the tag gone.
        val (tagResId, tagBgResId) = when {
            bean.albumSignType == 3 -> R.string.vip to CoreR.drawable.gradient_ffe2b6_e5ab28_tl_br_r8
            bean.albumIsUpdate == 1 -> R.string.update to CoreR.drawable.gradient_ff1375_ff3711_tl_br_r8
            else -> R.string.empty to 0
        }
        // With no last program the row says nothing has been listened to; otherwise its name fills
        // the listen_to format.
        val contentText = if (bean.lastListenProgram == null) {
            context.getString(R.string.no_listen)
        } else {
            context.getString(R.string.listen_to, bean.lastListenProgram?.name )
        }
        holder
            .setText(R.id.tv_title, bean.albumName)
            .setText(R.id.tv_content, contentText)
            .setText(
                R.id.tv_description,
                context.getString(
                    R.string.update_program_desc,
                    bean.lastProgramTimestamp.formatTimeStampToNormalTime(),
                    bean.lastProgramName
                )
            )
            .setBackgroundResource(R.id.tv_tag,tagBgResId)
            .setGone(R.id.iv_action,editMode)
            .setGone(R.id.view_mask,!hasStatus)
            .setGone(R.id.tv_limit,!hasStatus)
            .setGone(R.id.tv_tag,tagBgResId==0)
            .setVisible(R.id.tv_at_top,bean.isTop == 1 && !editMode)
            .setVisible(R.id.sl_notification,false)
            .setText(R.id.tv_limit, statusText)
            .setText(R.id.tv_tag,tagResId)
        refreshSelectState(holder, bean)
        ImageLoader.load(
            activity,
            bean.albumImg, holder.getView<ImageView>(R.id.iv_image),
            4, dpToPx(8)
        )
    }

    override fun convert(
        holder: BaseViewHolder,
        bean: MySubscribeAlbum,
        payloads: List<Any>
    ) {
        super.convert(holder, bean, payloads)
        // Only the "select" payload is handled here; other payloads change nothing beyond the
        // super call.
        if (payloads.contains("select")) {
            refreshSelectState(holder,bean)
        }
    }

    fun refreshSelectState(holder: BaseViewHolder,bean: MySubscribeAlbum){
        // selectType 1 shows the selected icon and 0 the unselected one; any other value passes
        // resource 0, leaving no image. The icon is gone outside edit mode.
        holder.setImageResource(R.id.iv_select,
            when(bean.selectType){
                1->{
                    CoreR.drawable.setting_select
                }
                0->{
                    CoreR.drawable.setting_unselect
                }
                else->0
            }).setGone(R.id.iv_select,!editMode)

    }
}
