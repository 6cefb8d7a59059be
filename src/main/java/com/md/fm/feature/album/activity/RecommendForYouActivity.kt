/*
 * Shows recommended albums in two linked pagers, a banner of covers on top and a description pager
 * below, each kept on the same page as the other by its page-change callback. Both pagers are
 * created empty in initParams, so albums arrive later through the view model's LiveData.
 * initObservers triggers the load, and initView sends the recommended albums, the current album
 * and the playback state to handlers built with this activity. Selecting a banner page also writes
 * that album into viewModel.currentAlbum. Closing the screen slides it out toward the bottom.
 */
package com.md.fm.feature.album.activity

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.norrodor.fm.ui.ActivityEventHandler
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.core.data.viewmodel.EventViewModel
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.ext.getScreenWidth
import com.md.fm.feature.album.R
import com.md.fm.feature.album.adapter.RecommendForYouDescAdapter
import com.md.fm.feature.album.adapter.RecommendForYouItemAdapter
import com.md.fm.feature.album.databinding.ActivityRecommendForYouBinding
import com.md.fm.feature.album.viewmodel.RecommendForYouViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.md.fm.core.player.media.MusicServiceClient

@AndroidEntryPoint
class RecommendForYouActivity : Hilt_RecommendForYouActivity() {

    override val contentBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityRecommendForYouBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<RecommendForYouViewModel>()

    @Inject
    lateinit var eventViewModel: EventViewModel

    @Inject
    lateinit var serviceConnection: MusicServiceClient

    internal lateinit var descAdapter: RecommendForYouDescAdapter

    override fun onStatusBarVisibilityChanged(statusBarHeight: Int) {
        // The safe cast means a pager with other layout params gets no change; otherwise the top
        // margin clears the status bar plus 64dp, so the banner starts below the title bar.
        val params = contentBinding.bannerViewPager.layoutParams as? ConstraintLayout.LayoutParams
        params?.topMargin = statusBarHeight + 64.dpToPx()
    }


    override fun finish() {
        super.finish()
        // Set after super.finish, so leaving the screen uses no enter animation and the shared
        // bottom slide-out animation.
        overridePendingTransition(0, com.md.fm.core.common.R.anim.bottom_slide_out)
    }

    override fun initView() {
        viewModel.recommendedAlbumsData().observe(this, BannerUpdateHandler(this, 0))
        // currentAlbum can hold null; only non-null albums reach the handler.
        viewModel.currentAlbumData().observe(this) { album -> album?.let(ActivityActionHandler(this, 0)) }
        eventViewModel.playbackState.observe(this, ActivityEventHandler(this, 2))
    }

    override fun initObservers() {
        setTitleRes(R.string.recommend_for_you)
        titleBarLayout.setTitleColor(Color.WHITE)
        viewModel.loadRecommendData()
    }

    override fun initParams(savedInstanceState: Bundle?) {
        setLeftImage(com.md.fm.core.ui.R.drawable.ic_expand_white)
        contentBinding.bannerViewPager.apply {
            setLifecycleRegistry(lifecycle)
            setPageStyle(8, 0.85f)
            // Sizes scale from a 375-wide design with integer division: on a 1080px-wide screen
            // the margin is 24*1080/375 = 69 and the reveal width is 84*1080/375 = 241.
            setPageMargin((24 * getScreenWidth() / 375))
            setRevealWidth((84 * getScreenWidth() / 375))
            setAdapter(RecommendForYouItemAdapter(this@RecommendForYouActivity))
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // data is the banner's own item list, built from AlbumItemBean lists like the
                    // empty one given to create below. Each selection updates the view model and
                    // then scrolls the description pager to match.
                    viewModel.currentAlbum.value = data[position] as AlbumItemBean
                    contentBinding.descViewPager.setCurrentItem(position, true)
                }
            })
        }.also { it.create(arrayListOf<AlbumItemBean>()) }

        contentBinding.descViewPager.apply {
            setLifecycleRegistry(lifecycle)
            setPageMargin((8 * getScreenWidth() / 375))
            setRevealWidth((12 * getScreenWidth() / 375))
            descAdapter = RecommendForYouDescAdapter(RecommendClickHandler(this@RecommendForYouActivity, 0))
            // Seeds the adapter with the playback state as it is now, which can still be null.
            descAdapter.setPlaybackState(eventViewModel.playbackState.value)
            setAdapter(descAdapter)

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    contentBinding.bannerViewPager.setCurrentItem(position, true)
                    LogUtils.log("position: $position")
                    if (eventViewModel.getCurrentProgram() != null) {
                        // The partial update with the "update_play_state" payload happens only
                        // while a current program exists, so with nothing playing the page is not
                        // redrawn.
                        descAdapter.notifyItemChanged(position, "update_play_state")
                    }
                }
            })
        }.also { it.create(arrayListOf<AlbumItemBean>()) }
    }

    override val isTitleBarAboveContent = false
    override val isFitSystemWindows = false
}
