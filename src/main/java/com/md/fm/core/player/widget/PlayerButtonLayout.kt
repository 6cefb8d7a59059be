/*
 * Shows a round player button that follows the shared playback state in EventViewModel. While
 * playing or buffering, a ValueAnimator spins the cover image; in any other state a mask and a
 * play icon are shown. While attached it observes three LiveData streams forever and starts
 * PlayHistoryLoader on a new thread. On detach it stops the spin and removes the same observer
 * instances.
 */
package com.md.fm.core.player.widget

import android.animation.ValueAnimator
import android.content.Context
import android.support.v4.media.session.PlaybackStateCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.db.table.PlayHistoryEntity
import com.md.fm.core.data.viewmodel.EventViewModel
import com.md.fm.core.player.R
import com.md.fm.core.player.databinding.PlayerButtonLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import app.download.db.PlayHistoryDao
import javax.inject.Inject
import kotlin.concurrent.thread
import com.md.fm.core.common.util.glide.ImageLoader

@AndroidEntryPoint
class PlayerButtonLayout : Hilt_PlayerButtonLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        // Inflated with attachToRoot true, so the layout becomes this view's child; taps on its
        // root go to PlayerClickListener.
        binding = PlayerButtonLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.root.setOnClickListener(
            PlayerClickListener(
                this,
                context
            )
        )
    }

    @Inject
    lateinit var eventViewModel: EventViewModel

    @Inject
    lateinit var playHistoryDao: PlayHistoryDao

    val binding: PlayerButtonLayoutBinding
    var rotationAngle = 0f
    var rotateAnimator: ValueAnimator? = null
    var playHistory: PlayHistoryEntity? = null

    /**
     * The observers are kept as fields so that onDetachedFromWindow removes exactly the instances
     * added in onAttachedToWindow.
     */
    private val playHistoryObserver = PlayHistoryObserver(this)

    private val eventStateObserver = EventStateObserver(this)

    private val playbackStateObserver = PlaybackStateObserver(this)

    /**
     * 更新专辑封面
     */
    fun updateCoverAndProgress(coverUrl: String?, progress: Int?) {
        // A null cover URL or a null progress leaves the current image or bar untouched.
        coverUrl?.let {
            val context = context
            ImageLoader.load(
                context as? FragmentActivity, it, binding.ivImage, 0, 0, 0, null, 0,
                R.drawable.ic_player_button_launcher
            )
        }
        progress?.let {
            binding.progressBar.setProgress(it)
        }
    }


    /**
     * 播放状态改变
     */
    fun onPlaybackStateChanged(state: PlaybackStateCompat) {
        if (state.state == PlaybackStateCompat.STATE_PLAYING || state.state == PlaybackStateCompat.STATE_BUFFERING) {
            // Repeated playing or buffering updates return here, so only one animator spins at a
            // time.
            if (rotateAnimator?.isRunning == true) return
            rotationAngle = binding.ivImage.rotation
            rotateAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
                addUpdateListener(RotationUpdateListener(this@PlayerButtonLayout))
                // One full turn per 10000 ms, that is 36 degrees per second, repeating until
                // cancelled.
                duration = 10000 // 10秒完成一圈
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                start()
            }
            binding.viewMask.visibility = GONE
            binding.ivPlayState.visibility = GONE
        } else {
            // Every other state, such as paused or stopped, shows the play arrow and the mask.
            binding.ivPlayState.setImageResource(com.md.fm.core.ui.R.drawable.home_play_arrow)
            stopRotation()
        }
    }

    fun stopRotation() {
        binding.viewMask.visibility = VISIBLE
        binding.ivPlayState.visibility = VISIBLE
        // The animator is cancelled but kept; isRunning then reads false, so the next playing
        // state builds a new one.
        rotateAnimator?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogUtils.d("onAttachedToWindow")
        isEnabled = false
        thread(block = PlayHistoryLoader(this))
        // observeForever is not tied to a lifecycle, so each call here must be matched by a
        // removeObserver call on detach.
        eventViewModel.playbackState.observeForever(playbackStateObserver)
        eventViewModel.currentProgram.observeForever(playHistoryObserver)
        eventViewModel.progressLiveData.observeForever(eventStateObserver)
        // Applies the latest known state at once, so the spin and the mask are right as soon as
        // the view is attached.
        eventViewModel.playbackState.value?.let {
            onPlaybackStateChanged(it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtils.d("onDetachedFromWindow")
        stopRotation()
        eventViewModel.playbackState.removeObserver(playbackStateObserver)
        eventViewModel.currentProgram.removeObserver(playHistoryObserver)
        eventViewModel.progressLiveData.removeObserver(eventStateObserver)
    }
}
