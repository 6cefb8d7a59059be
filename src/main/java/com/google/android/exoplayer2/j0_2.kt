/*
 * Handles a tap on a program in AlbumProgramSheetFragment. The player view model's playMode
 * decides between opening the player screen and playing the program in place. The album image and
 * name come from the detail view model's current album. The sheet is dismissed in both branches,
 * but nothing happens when the tapped item is null.
 */
package com.google.android.exoplayer2

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.md.fm.core.data.model.bean.AlbumProgramBean
import com.md.fm.feature.album.fragment.AlbumProgramSheetFragment
import com.md.fm.feature.album.viewmodel.DetailViewModel
import com.md.fm.feature.album.viewmodel.PlayerViewModel
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.md.fm.core.common.route.openPlayer

/**
 * 点击节目条目：未在播放页时打开播放页，否则直接播放该节目；事件回调按 mode 分发给播放器监听器。
 */
class j0_2(@JvmField val fragment: Any, @JvmField val mode: Int) : OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val fragment = fragment as AlbumProgramSheetFragment
        // Both view models are Lazy. The player model is resolved on every non-null tap, while the
        // detail model is resolved only in the playMode 0 branch.
        val detailModel = fragment.detailViewModelLazy
        val playerModel = fragment.playerViewModelLazy
        val item = fragment.adapter?.data?.get(position) as AlbumProgramBean?
        if (item == null) return

        if ((playerModel.value as PlayerViewModel).playMode == 0) {
            val ctx = view.context
            val albumId = fragment.viewModel.albumId
            val programId = item.id
            val programName = item.name
            // The album detail may not have loaded yet, so the image and name can be null and are
            // then passed to openPlayer as null.
            val albumImg = (detailModel.value as DetailViewModel)
                .albumDetailLiveData.value?.img
            val albumName = (detailModel.value as DetailViewModel)
                .albumDetailLiveData.value?.name

            openPlayer(ctx, albumId, programId, programName, albumImg, albumName)
        } else {
            PlayerViewModel.playMedia(playerModel.value as PlayerViewModel, item.id)
        }
        fragment.dismiss()
    }
}
