/*
 * Shows an album's detail page. initParams reads the album id, name, description and cover URL
 * from the launching Intent into the view model and the views. It also wires the click, layout and
 * scroll listeners. initObservers starts the album detail, recommended albums and play history
 * loads, and initView observes the view model's LiveData for the results. onResume copies the
 * subscription state from the player when this album is the one playing. updatePlayButton picks
 * the play button's label and icon from the playback state. onDestroy cancels any countdown timer.
 */
package com.md.fm.feature.album.activity

import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.norrodor.fm.ui.ActivityClickHandler
import com.norrodor.fm.ui.ActivityStateHandler
import com.md.fm.core.data.model.bean.AlbumDetailBean
import com.md.fm.core.data.viewmodel.EventViewModel
import com.md.fm.core.player.media.PlayerManager
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.ext.getStringById
import com.md.fm.feature.account.dialog.DetailUpdateCallback
import com.md.fm.feature.account.fragment.LoginOrReportClickListener
import com.md.fm.feature.account.fragment.SheetClickListener
import com.md.fm.feature.album.R
import com.md.fm.feature.album.adapter.RecommendAdapter
import com.md.fm.feature.album.databinding.ActivityDetailBinding
import com.md.fm.feature.album.viewmodel.DetailViewModel
import com.zyyoona7.itemdecoration.provider.GridItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import com.md.fm.core.player.media.MusicServiceClient
import com.md.fm.core.common.util.glide.ImageLoader

@AndroidEntryPoint
class DetailActivity : Hilt_DetailActivity() {
	companion object {
		/**
		 * Used as the album id when the Intent has no "key_album_id" extra.
		 */
		const val DEFAULT_ALBUM_ID=0
	}

	private val detailViewModel: DetailViewModel by viewModels()

	override val contentBinding:ActivityDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
		ActivityDetailBinding.inflate(layoutInflater)
	}

	/** 专辑封面地址（由打开页面的 Intent 传入） */
	var imageUrl: String? = null

	@JvmField
	var playState = 0
	@JvmField
	var playProgress = 0

	/**
	 * Stays null until a timer is created, which is why onDestroy uses a safe call.
	 */
	var countDownTimer: DetailCountdownTimer?=null

	lateinit var recommendAdapter : RecommendAdapter

	lateinit var albumHelper: MusicServiceClient

	lateinit var eventViewModel: EventViewModel

	override val isTitleBarEnabled = false


	override val viewModel get() = detailViewModel

	override fun initObservers() {
		viewModel.run {
			loadAlbumDetail(true)

			loadAlbumDetail(false)

			loadRecommendAlbums()

			loadPlayHistory()
		}
    }

	override fun initParams(bundle:Bundle?) {
		// The run block makes detailViewModel the receiver, so albumId here is the view model's
		// property.
		detailViewModel.run {
			imageUrl=intent.getStringExtra("key_image_url")

			albumId=intent.getIntExtra("key_album_id", DEFAULT_ALBUM_ID)

			ImageLoader.load(this@DetailActivity, imageUrl, contentBinding.coverImage, 4, 12.dpToPx())

			contentBinding.albumName.text=intent.getStringExtra("key_album_name")

			val albumDesc=intent.getStringExtra("key_album_desc")

			contentBinding.albumDesc.text=albumDesc

			// A missing extra gives null and an empty one gives "", and both hide the description
			// view.
			contentBinding.albumDesc.isVisible=!albumDesc.isNullOrEmpty()

			recommendAdapter=RecommendAdapter(activity)
			contentBinding.recommendList.adapter=recommendAdapter

			val nearbyDecorator = GridItemDecoration(GridItemDecoration.Builder().apply {
				dividerSize = 16.dpToPx()
				asSpace = true
			})
			contentBinding.recommendList.removeItemDecoration(nearbyDecorator)
			// The decoration adds 16dp of spacing between recommended album items.
			contentBinding.recommendList.addItemDecoration(nearbyDecorator)

			recommendAdapter.setOnItemClickListener(RecommendItemClickListener(this@DetailActivity))

			contentBinding.albumName.addOnLayoutChangeListener(DetailAlbumNameLayoutListener(this@DetailActivity))

			contentBinding.playButtonLayout.addOnLayoutChangeListener(DetailPlayButtonLayoutListener(this@DetailActivity))

			contentBinding.scrollView.setOnScrollChangeListener(DetailScrollListener(this@DetailActivity))

			contentBinding.goBackImage.setOnClickListener(DetailCloseClickListener(this@DetailActivity))

			contentBinding.downloadImage.setOnClickListener(OpenBatchDownloadClickListener(this@DetailActivity))

			contentBinding.shareImage.setOnClickListener(BaseActivityClickListener(this@DetailActivity, 0))

			contentBinding.shareImage.isVisible=false

			contentBinding.subscribeAnimation.setOnClickListener(DetailLoginClickListener(this@DetailActivity))

			contentBinding.topPlayButtonLayout.setOnClickListener(DetailClickListener(this@DetailActivity))

			contentBinding.playButtonLayout.setOnClickListener(PlayToggleClickListener(this@DetailActivity))

			contentBinding.menuComment.setOnClickListener(ActivityClickHandler(this@DetailActivity, 1))

			contentBinding.menuProgram.setOnClickListener(SheetClickListener(this@DetailActivity, 1))

			contentBinding.reportImage.setOnClickListener(LoginOrReportClickListener(this@DetailActivity, 1))
		}
    }

	override fun initView() {
		viewModel.run {
			// Each LiveData is observed with this activity as owner, so callbacks stop after it is
			// destroyed.
			albumDetailLiveData.observe(this@DetailActivity, DetailUpdateCallback(this@DetailActivity, 1))

			recommendAlbumsLiveData.observe(this@DetailActivity, RecommendAlbumsCallback(this@DetailActivity, 1))

			subscribeStateLiveData.observe(this@DetailActivity, ActivityStateHandler(this@DetailActivity, 1))
		}
	}

	override fun onDestroy() {
		super.onDestroy()

		// Cancelled after super.onDestroy so a running timer cannot fire into the destroyed
		// screen.
		countDownTimer?.cancel()
	}

	override fun onResume() {
		super.onResume()

		// Only the album loaded in the player reports its subscription state
		if (PlayerManager.isCurrentAlbum(viewModel.albumId)) {
			// The player stores the flag as an Int, and only 1 counts as subscribed. A null
			// program makes the comparison false.
			viewModel.updateSubscribeStatus(PlayerManager.currentAlbumProgram.value?.isSubscribed==1, false)
		}
	}

	/**
	 * Chooses a label and icon pair for three cases, then applies it to both play buttons.
	 */
	fun updatePlayButton(compat: PlaybackStateCompat, bean: AlbumDetailBean?) {
		// Label and icon of the play button
		val pair = if (PlayerManager.isCurrentAlbum(viewModel.albumId)) {
			// Buffering is treated like playing. For example, the current album in STATE_BUFFERING
			// shows the pause label and icon.
			if (compat.state==PlaybackStateCompat.STATE_PLAYING||compat.state==PlaybackStateCompat.STATE_BUFFERING) {
				Pair(R.string.pause_play, R.drawable.ic_album_pause)
			} else {
				Pair(R.string.resume_play, R.drawable.ic_album_play)
			}
		} else if (bean?.lastListenProgram!=null) {
			Pair(R.string.resume_play, R.drawable.ic_album_play)
		} else {
			Pair(R.string.start_play, R.drawable.ic_album_play)
		}

		contentBinding.playState.text=getStringById(pair.first)
		contentBinding.playStateImage.setImageResource(pair.second)
		// The top bar button gets the same icon, so both play buttons always show the same state.
		contentBinding.topPlayStateImage.setImageResource(pair.second)
	}
}
