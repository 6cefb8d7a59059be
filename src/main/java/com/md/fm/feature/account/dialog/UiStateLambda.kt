/*
 * A one-argument callback that reacts to a state value p1, with the branch and owner type chosen
 * by kind. Kind 0 reapplies the view model's selected code to the area-code adapter. Kind 1 shows
 * how many ids are in a selected set. Kind 2 loads a loading image into the player's state icon.
 * Any other kind clears DetailViewModel's subscribe-in-progress flag.
 */
package com.md.fm.feature.account.dialog

import androidx.collection.ArraySet
import com.md.fm.feature.album.R
import com.md.fm.feature.album.activity.BatchPurchaseActivity
import com.md.fm.feature.album.activity.PlayerActivity
import com.md.fm.feature.album.viewmodel.DetailViewModel
import com.md.fm.core.common.util.glide.ImageLoader

class UiStateLambda(val owner: Any, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val owner = owner as SelectAreaCodeDialog
                // p1 is ignored here; the code is read back from the view model.
                owner.mAdapter.selectedCode = owner.viewModel.getSelectedCode()
            }

            1 -> {
                // p1 must be an ArraySet; a null or any other type makes this cast throw.
                val selectedIds = p1 as ArraySet<*>
                val owner = owner as BatchPurchaseActivity
                val defaultValue = BatchPurchaseActivity.DEFAULT_VALUE
                // For example, a set of three ids formats the count string with 3.
                owner.contentBinding.tvSelectCount.setText(
                    owner.resources.getString(R.string.purchase_select_count, selectedIds.size)
                )
            }

            2 -> {
                val isLoading = p1 as Boolean
                val owner = owner as PlayerActivity
                val defaultValue = PlayerActivity.DEFAULT_VALUE
                // When loading is false, nothing changes, so the previous icon stays in place.
                if (isLoading) {
                    ImageLoader.load(
                        owner,
                        R.drawable.ic_player_loading,
                        owner.contentBinding.ivPlayState
                    )
                }
            }

            else -> (owner as DetailViewModel).isSubscribeInProgress = false
        }
    }

}
