/*
 * Binds downloaded-album rows with the title, stored size, program count, a rounded cover and
 * either an action button or a select icon. The public editMode flag decides which of the two
 * shows. Assigning editMode does not redraw anything, so the caller must refresh the rows
 * afterwards. A "select" payload redraws only the select icon from pendingState.
 */
package com.md.fm.feature.album.adapter

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.ui.R.drawable
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.album.R
import app.model.DownloadedAlbumInfoEntity
import com.md.fm.core.common.util.glide.ImageLoader

class DownloadManageAdapter(private val activity: AppCompatActivity) :
    BaseQuickAdapter<DownloadedAlbumInfoEntity, BaseViewHolder>(R.layout.item_download_manage) {

    /**
     * When true, iv_action is hidden and iv_select is shown; when false, the reverse. The two are
     * never visible together.
     */
    var editMode: Boolean = false
    override fun convert(holder: BaseViewHolder, item: DownloadedAlbumInfoEntity) {
        // The precision of 2 gives two decimal places in the formatted size.
        val sizeText = ConvertUtils.byte2FitMemorySize(item.totalLength, 2)
        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_content, sizeText)
            .setText(R.id.tv_description, "${item.programsCount}")
            .setGone(R.id.iv_action, editMode)

        holder.setImageResource(
            R.id.iv_select, when (item.pendingState) {
                0 -> drawable.setting_unselect
                1 -> drawable.setting_select
                else -> 0
            }
        ).setGone(R.id.iv_select, !editMode)
        ImageLoader.load(
            activity,
            item.img,
            holder.getView<ImageView>(R.id.iv_image),
            4,
            8.dpToPx()
        )
    }

    override fun convert(
        holder: BaseViewHolder,
        item: DownloadedAlbumInfoEntity,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // This repeats the select binding from the full convert, so the two blocks must be changed
        // together.
        if (payloads.contains("select")) {
            holder.setImageResource(
                R.id.iv_select, when (item.pendingState) {
                    0 -> drawable.setting_unselect
                    1 -> drawable.setting_select
                    else -> 0
                }
            ).setGone(R.id.iv_select, !editMode)
        }
    }

    init {
        // Makes taps on iv_action reach the adapter's child-click listener.
        addChildClickViewIds(R.id.iv_action)
    }
}
