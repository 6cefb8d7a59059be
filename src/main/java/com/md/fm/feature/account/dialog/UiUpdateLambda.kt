/*
 * A one-argument callback that pushes new data into the screen chosen by kind. Kind 0 fills the
 * area-code list and scrolls to the selected code. Kind 1 fills the batch-purchase list. Any other
 * kind shows a playback speed on the player screen and applies it to the player. Each branch casts
 * owner and p1 to its own types.
 */
package com.md.fm.feature.account.dialog

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.model.bean.PlayerSpeedBean
import com.md.fm.feature.album.activity.BatchPurchaseActivity
import com.md.fm.feature.album.activity.PlayerActivity
import app.model.TextItemEntity

class UiUpdateLambda(val owner: Any, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val owner = owner as SelectAreaCodeDialog
                val dialogs = p1 as ArrayList<TextItemEntity>
                // The list is replaced first, so the search below runs over the new data.
                owner.mAdapter.setList(dialogs)
                val selectCode = owner.viewModel.getSelectedCode()
                // An empty list or an empty selected code skips scrolling, leaving the list where
                // it was.
                if (owner.mAdapter.data.isNotEmpty() && selectCode.isNotEmpty()) {
                    // If no label equals the selected code, the list scrolls to position 0.
                    var targetIndex = 0
                    for (index in 0..<owner.mAdapter.data.size) {
                        val item = owner.mAdapter.data[index]
                        val letter = item.label
                        // Matching uses exact string equality on the label, not the first-letter
                        // test that the letter index uses on description.
                        if (selectCode == letter) {
                            targetIndex = index
                            break
                        }
                    }
                    LogUtils.logInfo("targetIndex: $targetIndex")
                    val layoutManager = owner.binding.recyclerView.layoutManager as LinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(targetIndex, 0)
                }
            }

            1 -> {
                val owner = owner as BatchPurchaseActivity
                // Because of type erasure, the element type is not checked here; the cast to
                // List<Nothing> only lets any list reach setList.
                val dialogs = p1 as List<Nothing>
                owner.batchAdapter.setList(dialogs)
            }

            else -> {
                val owner = owner as PlayerActivity
                val bean = p1 as PlayerSpeedBean
                val tvSpeed = owner.contentBinding.tvSpeed
                tvSpeed.text = bean.title
                // The icon goes in the top slot. An iconResId of 0 means no icon, so that slot is
                // cleared.
                tvSpeed.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    if (bean.iconResId != 0) ContextCompat.getDrawable(tvSpeed.context, bean.iconResId) else null,
                    null,
                    null
                )
                // The label is updated before the player. bean.value must hold a Float, or this
                // cast throws after the text has already changed.
                owner.viewModel.serviceConnection.getPlayer().setPlaybackSpeed(bean.value as Float)
            }
        }
    }
}
