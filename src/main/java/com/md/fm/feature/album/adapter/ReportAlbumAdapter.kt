/*
 * Lists album report reasons, each with a checkbox; a row is checked when its bean.type equals
 * selectedIndex, so selection is by type and not by list position.
 */
package com.md.fm.feature.album.adapter

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.view.updateLayoutParams
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.ReportItemBean
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.album.R

class ReportAlbumAdapter :
    BaseQuickAdapter<ReportItemBean, BaseViewHolder>(R.layout.item_report) {
    /**
     * Starting at -1, no row is checked unless a bean has type -1; a rebind is needed for a change
     * to show.
     */
    var selectedIndex = -1
    override fun convert(
        holder: BaseViewHolder,
        bean: ReportItemBean
    ) {
        // Each row gets a fixed height of 52 dp, and a width of -1, which is MATCH_PARENT.
        holder.itemView.updateLayoutParams<ViewGroup.LayoutParams>{
            height= dpToPx(52)
            width=-1
        }
        holder
            .setText(R.id.tv_title, bean.des)
            .getView<CheckBox>(R.id.cb_report)
            .isChecked = (bean.type == selectedIndex)
    }
}
