/*
 * Builds the empty-list view from list_empty: a title, an optional description and an icon, each
 * given by a resource id. The default arguments give the stock title, no description and the
 * no-data icon.
 */
package com.md.fm.core.ui.ext

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.md.fm.core.ui.R
import com.md.fm.core.ui.databinding.ListEmptyBinding

/**
 * 列表空数据视图(交给 adapter.setEmptyView)
 */
object EmptyViewFactory {

    /**
     * @param textRes 标题
     * @param contentRes 描述，0 时不显示
     * @param iconRes 图片
     */
    @JvmStatic
    fun create(
        context: Context,
        @StringRes textRes: Int = R.string.empty_title,
        @StringRes contentRes: Int = 0,
        @DrawableRes iconRes: Int = R.drawable.icon_no_data
    ): View {
        // Inflated with no parent, so the caller attaches it.
        val binding = ListEmptyBinding.inflate(LayoutInflater.from(context))
        binding.tvTitle.setText(textRes)
        // 0 is not a resource id, so it stands for no description. GONE then frees the
        // description's space instead of leaving a blank line.
        if (contentRes != 0) {
            binding.tvContent.setText(contentRes)
            binding.tvContent.visibility = View.VISIBLE
        } else {
            binding.tvContent.visibility = View.GONE
        }
        binding.ivImage.setImageResource(iconRes)
        return binding.root
    }
}
