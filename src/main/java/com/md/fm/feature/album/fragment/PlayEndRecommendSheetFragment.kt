/*
 * Shows a grid of recommended albums for one album id. The id is read from the fragment arguments
 * into the view model, and the view model loads the recommendation data. Each emitted result
 * replaces the adapter's list with its recAlbums. The adapter and grid spacing are set up in
 * initArgs, and the observer registered in initView writes into that adapter.
 */
package com.md.fm.feature.album.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.account.activity.AccountActionClickListener
import com.md.fm.feature.account.activity.ResetPwdClickListener
import com.md.fm.feature.album.adapter.DialogRecommendAdapter
import com.md.fm.feature.album.databinding.DialogPlayendRecommendBinding
import com.md.fm.feature.album.viewmodel.PlayEndViewModel
import com.zyyoona7.itemdecoration.provider.GridItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlayEndRecommendSheetFragment : Hilt_PlayEndRecommendSheetFragment<DialogPlayendRecommendBinding>() {

    override val viewModel: PlayEndViewModel by viewModels()

    var adapter: DialogRecommendAdapter? = null

    override fun createBinding(): DialogPlayendRecommendBinding {
        return DialogPlayendRecommendBinding.inflate(layoutInflater)
    }

    override fun initDialog() {
        // Falls back to 0 when there are no arguments or the key is absent.
        viewModel.albumId = arguments?.getInt("key_album_id", 0) ?: 0
    }

    override fun initView() {
        viewModel.recommendDataLive.observe(this) {
            // If initArgs has not created the adapter yet, this update is silently dropped.
            adapter?.setList(it.recAlbums)
        }
    }

    override fun initData() {
        viewModel.getRecommendData()
    }

    override fun initArgs(arguments: Bundle?) {
        // Throws if the binding has not been created yet.
        val recyclerView = binding!!.recyclerView
        adapter = DialogRecommendAdapter(this).also { recyclerView.adapter = it }
        // The spacing is 16 dp converted to pixels for the current display.
        val gridSpace = GridItemDecoration.Builder().space(16.dpToPx()).isColorDrawable(true).build()
        recyclerView.removeItemDecoration(gridSpace)
        recyclerView.addItemDecoration(gridSpace)

        adapter?.setOnItemClickListener(PlayEndRecommendItemClickListener(this))
        binding!!.cancelText.setOnClickListener(ResetPwdClickListener(this, 1))
        binding!!.refreshBg.setOnClickListener(AccountActionClickListener(this, 1))
    }
}
