/*
 * Shows a dialog listing recommendations for an album identified by its arguments. initDialog
 * copies the album id and status into the view model, initData asks it to load recommendations,
 * and initView observes the resulting data with a bind action that receives this fragment.
 * initArgs sets up the recycler view's adapter, spacing and click listeners, and reads binding
 * with !!, so the binding must already exist when it runs.
 */
package com.md.fm.feature.album.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.google.android.exoplayer2.g0_2
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.account.fragment.MineActionClickListener
import com.md.fm.feature.account.fragment.MineClickListener
import com.md.fm.feature.album.activity.PlayerActivity
import com.md.fm.feature.album.adapter.DialogRecommendAdapter
import com.md.fm.feature.album.databinding.DialogAlbumDisableBinding
import com.md.fm.feature.album.viewmodel.AlbumDisableViewModel
import com.zyyoona7.itemdecoration.provider.GridItemDecoration

class AlbumDisableFragment : Hilt_AlbumDisableFragment<DialogAlbumDisableBinding>(){

    companion object {
        /** The sheet for an album taken off (status 1 or 2), with the same arguments the list screens pass. */
        fun newInstance(albumId: Int, status: Int) = AlbumDisableFragment().also {
            // These keys must match the ones initDialog reads back.
            it.arguments = androidx.core.os.bundleOf("key_album_id" to albumId, "status" to status)
        }
    }

    /**
     * Stays null until initArgs creates it.
     */
    var recommendAdapter: DialogRecommendAdapter? = null

    override val viewModel: AlbumDisableViewModel by viewModels()

    override fun createBinding(): DialogAlbumDisableBinding {
        return DialogAlbumDisableBinding.inflate(layoutInflater)
    }

    override fun initDialog() {
        // With no arguments, both the album id and the type fall back to 0.
        viewModel.albumId = arguments?.getInt("key_album_id", 0) ?: 0
        viewModel.type = arguments?.getInt("status", 0) ?: 0
    }

    override fun initData() {
        viewModel.loadRecommendData()
    }

    override fun initView() {
        // The observer is bound to this fragment's lifecycle rather than its view's.
        viewModel.recommendDataView.observe(this, AlbumDisableBindAction(this))
    }

    override fun initArgs(args: Bundle?) {
        val recycleView = binding!!.recyclerView
        recommendAdapter = DialogRecommendAdapter(this)
        recycleView.adapter = recommendAdapter

        val builder = GridItemDecoration.Builder()
        builder.dividerSize = 16.dpToPx()
        // The 16dp gap, converted to pixels, is left as empty space between grid cells instead of
        // being drawn.
        builder.asSpace = true
        val decoration = GridItemDecoration(builder)
        recycleView.removeItemDecoration(decoration)
        recycleView.addItemDecoration(decoration)

        recommendAdapter?.setOnItemClickListener(g0_2(this))
        // Inside PlayerActivity, neither back presses nor outside taps close the dialog; other
        // hosts keep the default behaviour.
        if (activity is PlayerActivity) {
            isCancelable = false
            dialog?.setCanceledOnTouchOutside(false)
        }

        binding!!.tvCancel.setOnClickListener(MineActionClickListener(this, 1))
        binding!!.viewRefreshBg.setOnClickListener(MineClickListener(this, 1))

    }


}
