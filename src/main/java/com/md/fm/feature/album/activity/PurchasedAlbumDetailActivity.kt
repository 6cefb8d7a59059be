/*
 * Shows the programs of one purchased album in a list topped by an album header view, using
 * PurchasedDetailViewModel. initParams builds the adapter with the header and a divider.
 * initObservers reads the album id from the intent and requests its detail. initView routes
 * albumDetail updates to a PlayerActionHandler.
 */
package com.md.fm.feature.album.activity

import android.os.Bundle
import android.util.TypedValue
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.md.fm.core.player.media.PlayerActionHandler
import com.md.fm.core.ui.R.color
import com.md.fm.core.ui.ext.applyDimension
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.album.R.string
import com.md.fm.feature.album.adapter.PurchasedProgramAdapter
import com.md.fm.feature.album.databinding.ActivityPurchasedDetailBinding
import com.md.fm.feature.album.databinding.HeaderPurchasedAlbumBinding
import com.md.fm.feature.album.viewmodel.PurchasedDetailViewModel
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import kotlin.LazyThreadSafetyMode.NONE

class PurchasedAlbumDetailActivity : Hilt_PurchasedAlbumDetailActivity() {
    override val contentBinding by lazy(NONE) {
        ActivityPurchasedDetailBinding.inflate(layoutInflater)
    }
    internal val headerBinding by lazy(NONE) {
        HeaderPurchasedAlbumBinding.inflate(layoutInflater)
    }
    lateinit var mAdapter: PurchasedProgramAdapter
    override val viewModel: PurchasedDetailViewModel by viewModels()
    /**
     * Holds the id read from the "album_id" extra. It stays DEFAULT_ALBUM_ID (0) when the intent
     * has no such extra, and that 0 is still passed to loadAlbumDetail.
     */
    var albumId: Int = 0

    companion object {
        const val DEFAULT_ALBUM_ID = 0
    }

    override fun initView() {
        viewModel.albumDetail.observe(this, PlayerActionHandler(this, 2))
    }



    override fun initObservers() {
        setTitleRes(string.purchased_album)
        albumId = intent.getIntExtra("album_id", DEFAULT_ALBUM_ID)
        viewModel.loadAlbumDetail(albumId)
    }

    override fun initParams(savedInstanceState: Bundle?) {
        showTitleLine()
        contentBinding.recyclerView.apply {
            adapter = PurchasedProgramAdapter().apply {
                // The header view is added before the adapter is attached to the list, so it
                // appears above the program rows.
                addHeaderView(headerBinding.root)
            }.also {
                // Stores the adapter so that setOnItemClickListener, just after this block, can
                // use mAdapter; that call would throw if this assignment came later.
                this@PurchasedAlbumDetailActivity.mAdapter = it
            }
        }
        mAdapter.setOnItemClickListener(PurchasedDetailListener(this))
        // 0.5dp divider line
        val decoration = LinearItemDecoration(
            LinearItemDecoration.Builder().apply {
                dividerSize = applyDimension(0.5f, TypedValue.COMPLEX_UNIT_DIP).toInt()
                color(com.md.fm.core.ui.ext.getColor(color.color_eeeeee))
            }
        )
        contentBinding.recyclerView.removeItemDecoration(decoration)
        contentBinding.recyclerView.addItemDecoration(decoration)
    }

}
