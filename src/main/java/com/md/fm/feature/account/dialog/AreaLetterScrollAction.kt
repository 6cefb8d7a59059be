/*
 * Reacts to a letter picked on an index bar with the letter and its index as the two arguments.
 * The letter is shown in an overlay when the index is 2 or more. The dialog's list then scrolls so
 * that the first item whose description starts with the letter's first character sits at the top.
 */
package com.md.fm.feature.account.dialog

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.md.fm.core.common.ext.LogUtils

class AreaLetterScrollAction(val dialog: SelectAreaCodeDialog) : Function2<String?, Int, Unit> {
    override fun invoke(letter: String?, index: Int) {
        // 根据索引值决定文本视图的可见性
        dialog.binding.overlayText.apply {
            // For example, index 1 hides the overlay, and index 4 with "C" shows "C".
            visibility = if (index >= 2) View.VISIBLE else View.GONE
            // 将文本设置为当前字母
            text = letter
        }

        // With empty data or a null or empty letter, only the overlay is updated and the list does
        // not move.
        if (dialog.mAdapter.data.isNotEmpty() && !letter.isNullOrEmpty()) {
            // If no description matches, this stays 0 and the list scrolls to its first item.
            var targetIndex = 0
            for (index in 0..<dialog.mAdapter.data.size) {
                val item = dialog.mAdapter.data[index]
                // Items with a null description are skipped rather than matched.
                val itemLetter = item.description?.substring(0, 1) ?: continue
                // 匹配正确的索引
                if (TextUtils.equals(letter.substring(0, 1), itemLetter)) {
                    targetIndex = index
                    break
                }
            }
            LogUtils.logInfo("targetIndex: $targetIndex")
            // 滚动 RecyclerView 到选择的字母位置
            val layoutManager = dialog.binding.recyclerView.layoutManager as LinearLayoutManager
            // Offset 0 puts the matched item flush with the top edge of the list.
            layoutManager.scrollToPositionWithOffset(targetIndex, 0)
        }
    }
}
