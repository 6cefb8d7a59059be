package com.md.fm.feature.album.activity

import com.md.fm.core.data.model.bean.MySubscribeAlbum

class TopSubscribeHandler(
    val activity: SubscribeManageActivity,
) : (MySubscribeAlbum) -> Unit {
    override fun invoke(subscribe: MySubscribeAlbum) {
        if (subscribe.isTop() == 1) {
            val index = activity.mAdapter.data.indexOf(subscribe)
            if (index != -1) {
                activity.mAdapter.u(index)
            }
            // move the album to the top of the list
            activity.mAdapter.run {
                data.add(0, subscribe)
                notifyItemInserted(if (o()) 1 else 0)
                f(1)
            }
        } else {
            activity.viewModel.reload()
        }
    }
}
