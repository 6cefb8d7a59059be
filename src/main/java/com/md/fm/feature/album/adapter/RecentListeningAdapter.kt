/*
 * Binds recently listened program rows with the program and album names, listening progress, a VIP
 * tag, a limit overlay, a select icon and a rounded album cover. The full convert binds all of
 * these. A "select" payload refreshes only the select icon through bindSelect. The public editMode
 * decides whether that icon shows, and assigning it redraws nothing until the caller refreshes the
 * rows.
 */
package com.md.fm.feature.album.adapter

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.MyListenProgram
import com.md.fm.core.ui.R.drawable
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.album.R
import app.util.TimeFormatter
import com.md.fm.core.common.util.glide.ImageLoader

class RecentListeningAdapter(private val activity: AppCompatActivity) :
    BaseQuickAdapter<MyListenProgram, BaseViewHolder>(R.layout.item_recent_listened) {
    var editMode: Boolean = false
    override fun convert(holder: BaseViewHolder, item: MyListenProgram) {
        var limitState: String?
        var showLimitBg: Boolean
        // The tag text defaults to R.string.empty. It changes only when the VIP branch below
        // applies.
        var tagText = R.string.empty
        // Any nonzero album status shows the mask and albumStatusDes. Zero hides them and clears
        // the text.
        if (item.albumStatus != 0) {
            limitState = item.albumStatusDes
            showLimitBg = true
        } else {
            limitState = ""
            showLimitBg = false
        }
        var tagBgRes = 0
        // Only albumSignType 3 gets the gradient background and the VIP text. Every other type
        // leaves tagBgRes at 0, which hides the tag.
        if (item.albumSignType == 3) {
            tagBgRes = drawable.gradient_ffe2b6_e5ab28_tl_br_r8
            tagText = R.string.vip
        }
        // programDuration is scaled by 1000 before formatting, so 90 becomes 90000.
        val durationText =
            TimeFormatter.formatDuration(item.programDuration * 1000L, "", false, 20)
        holder.setText(R.id.tv_title, item.programName)
            .setText(R.id.tv_content, item.albumName)
            .setText(
                R.id.tv_description, context.getString(
                    R.string.listen_progress, durationText, item.progress
                )
            )
            .setBackgroundResource(R.id.tv_tag, tagBgRes)
            .setGone(R.id.view_mask, !showLimitBg)
            .setGone(R.id.tv_limit, !showLimitBg)
            .setGone(R.id.tv_tag, tagBgRes == 0)
            .setText(R.id.tv_limit, limitState)
            .setText(R.id.tv_tag, tagText)

        bindSelect(holder, item)
        ImageLoader.load(
            activity,
            item.albumImg,
            holder.getView<ImageView>(R.id.iv_image),
            4,
            8.dpToPx()
        )
    }

    override fun convert(
        holder: BaseViewHolder,
        item: MyListenProgram,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        if (payloads.contains("select")) {
            bindSelect(holder, item)
        }
    }

    fun bindSelect(holder: BaseViewHolder, item: MyListenProgram) {
        holder.setImageResource(
            R.id.iv_select, when (item.selectType) {
                0 -> drawable.setting_unselect
                1 -> drawable.setting_select
                else -> 0
            }
        ).setGone(R.id.iv_select, !editMode)
    }

    init {
        // Routes taps on iv_action to the child-click listener.
        addChildClickViewIds(R.id.iv_action)
    }
}
