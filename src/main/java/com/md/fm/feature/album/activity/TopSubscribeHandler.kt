/*
 * Updates SubscribeManageActivity's list after a subscription changes: an album with isTop 1 is
 * moved to position 0, and anything else triggers a full reload.
 */
package com.md.fm.feature.album.activity

import com.md.fm.core.data.model.bean.MySubscribeAlbum

class TopSubscribeHandler(
    val activity: SubscribeManageActivity,
) : (MySubscribeAlbum) -> Unit {
    override fun invoke(subscribe: MySubscribeAlbum) {
        if (subscribe.isTop == 1) {
            // When no equal entry exists, nothing is removed and the album is still inserted at 0.
            val index = activity.mAdapter.data.indexOf(subscribe)
            if (index != -1) {
                activity.mAdapter.removeAt(index)
            }
            // move the album to the top of the list
            activity.mAdapter.addData(0, subscribe)
        } else {
            activity.viewModel.reload()
        }
    }
}
