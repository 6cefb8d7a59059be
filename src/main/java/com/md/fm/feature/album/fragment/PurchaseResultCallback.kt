/*
 * Starts playback after a successful purchase result, then dismisses PlayerPurchaseFragment.
 */
package com.md.fm.feature.album.fragment

import androidx.activity.result.ActivityResultCallback

class PurchaseResultCallback(
    val fragment: PlayerPurchaseFragment,
) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(isOk: Boolean) {
        if (isOk) {
            // 购买成功，开始播放
            fragment.playerViewModel.playMedia()
        }
        // Dismissal happens whatever the result.
        fragment.dismiss()
    }
}
