/*
 * Reloads the pay status in PlayerPurchaseFragment when a launched screen reports success.
 */
package com.md.fm.feature.album.fragment

import androidx.activity.result.ActivityResultCallback

class PurchaseConfirmCallback(
    val fragment: PlayerPurchaseFragment,
) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(isOk: Boolean) {
        // A false result leaves the shown prices untouched.
        if (isOk) {
            // 重新加载价格
            fragment.viewModel.loadPayStatus(
                fragment.playerViewModel.albumId,
                fragment.viewModel.albumId
            )
        }
    }
}
