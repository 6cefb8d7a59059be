/*
 * Shows a full-screen driving view of the current program, with the title bar and system-window
 * fitting turned off. The program detail arrives as the key_data extra, is stored in the view
 * model and is read back through its detail LiveData. Each time modeEnabled emits, the activity
 * swaps in the portrait or landscape layout, points the shared view fields at that layout's views,
 * reattaches the click listeners and redraws. The play button toggles playback through the music
 * service client.
 */
package com.md.fm.feature.album.activity

import android.content.ComponentName
import android.support.v4.media.session.PlaybackStateCompat
import com.md.fm.core.player.media.MusicService
import com.md.fm.core.player.media.MusicServiceClient
import android.content.res.Configuration
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.lifecycle.Observer
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.model.bean.AlbumProgramDetailBean
import com.md.fm.feature.album.R
import com.md.fm.feature.album.databinding.ActivityCarModeBinding
import com.md.fm.feature.album.databinding.PlayerCarModeLandscapeBinding
import com.md.fm.feature.album.databinding.PlayerCarModePortraitBinding
import com.md.fm.feature.album.viewmodel.CarModeViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.md.fm.core.common.util.glide.ImageLoader
import app.util.TimeFormatter

@AndroidEntryPoint
class CarModeActivity : Hilt_CarModeActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }


    /**
     * These are set only in the modeEnabled observer, and updatePlayerInfo uses them. A detail or
     * configuration callback that arrives before the first mode emission would hit an
     * uninitialized lateinit property.
     */
    private lateinit var ivClose: ImageView
    private lateinit var ivChangeOrientation: ImageView
    private lateinit var tvTitle: TextView
    internal lateinit var tvPlayTime: TextView
    private lateinit var ivPlay: ImageView
    internal lateinit var progressIndicator: LinearProgressIndicator
    private var ivAlbumImg: ImageView? = null
    private var tvAlbumName: TextView? = null
    private var tvCopyright: TextView? = null

    override val viewModel: CarModeViewModel by viewModels()
    override val contentBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCarModeBinding.inflate(layoutInflater)
    }

    private val portraitBinding by lazy(LazyThreadSafetyMode.NONE) {
        PlayerCarModePortraitBinding.inflate(layoutInflater)
    }
    private val landscapeBinding by lazy(LazyThreadSafetyMode.NONE) {
        PlayerCarModeLandscapeBinding.inflate(layoutInflater)
    }

    override val isTitleBarEnabled = false
    override val isFitSystemWindows = false

    override fun initObservers() {
        // If the extra is missing, the stored detail is left unchanged.
        IntentCompat.getParcelableExtra(intent, "key_data", AlbumProgramDetailBean::class.java)?.let {
            viewModel.mutableDetail.value = it
        }
    }


    override fun finish() {
        super.finish()
        // Runs after super.finish so the slide-out animation replaces the default exit transition,
        // with no enter animation for the screen beneath.
        overridePendingTransition(0, com.md.fm.core.common.R.anim.bottom_slide_out)
    }

    override fun initView() {
        viewModel.modeEnabled.observe(this, Observer {
            if (it) {
                // setContentView replaces the whole view tree, so the listeners below are attached
                // again on every switch.
                setContentView(portraitBinding.root)
                ivAlbumImg = portraitBinding.ivAlbumImg
                tvTitle = portraitBinding.tvTitle
                tvPlayTime = portraitBinding.tvPlayTime
                tvAlbumName = portraitBinding.tvAlbumName
                tvCopyright = portraitBinding.tvCopyright
                ivChangeOrientation = portraitBinding.ivChangeOrientation
                ivClose = portraitBinding.ivExit
                ivPlay = portraitBinding.ivPlayState
                progressIndicator = portraitBinding.progressIndicator
                updatePlayerInfo(viewModel.detail.value, true)
            } else {
                setContentView(landscapeBinding.root)
                ivAlbumImg = landscapeBinding.ivAlbumImg
                tvTitle = landscapeBinding.tvTitle
                tvPlayTime = landscapeBinding.tvPlayTime
                tvAlbumName = null
                tvCopyright = null
                ivChangeOrientation = landscapeBinding.ivChangeOrientation
                ivClose = landscapeBinding.exitIcon
                ivPlay = landscapeBinding.playStateIcon
                progressIndicator = landscapeBinding.progressIndicator
                updatePlayerInfo(viewModel.detail.value, false)
            }
            ivClose.setOnClickListener(CarModeCloseClickListener(this))
            ivChangeOrientation.setOnClickListener(OrientationClickListener(this))
            // A null playback state counts as not playing, so in that case the tap starts
            // playback.
            ivPlay.setOnClickListener { MusicServiceClient.getInstance(this, ComponentName(this, MusicService::class.java)).run { if (playbackState.value?.state == PlaybackStateCompat.STATE_PLAYING) transportControls.pause() else transportControls.play() } }
        })
        viewModel.detail.observe(this, Observer {
            updatePlayerInfo(viewModel.detail.value, true)
        })
    }

    /**
     * Only the texts, image and orientation icon are redrawn here. Orientations other than
     * portrait and landscape are ignored, and the layout itself changes only through modeEnabled.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtils.log("onConfigurationChanged: orientation: ${newConfig.orientation}, newConfig: $newConfig")
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                updatePlayerInfo(viewModel.detail.value, false)
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                updatePlayerInfo(viewModel.detail.value, true)
            }
        }

    }

    override val navigationBarColor: Int get() {
        return com.md.fm.core.ui.R.color.color_f9f9f9
    }

    private fun updatePlayerInfo(
        bean: AlbumProgramDetailBean?,
        isPortrait: Boolean
    ) {
        // With a null bean, every text is cleared, the image load receives a null source, and the
        // time reads format(0)/format(0).
        ImageLoader.load(this, bean?.albumImg, ivAlbumImg)

        tvTitle.text = bean?.name
        // A TextView ellipsized as a marquee scrolls only while selected, so this lets long titles
        // move.
        tvTitle.isSelected = true
        tvAlbumName?.text = bean?.albumName
        tvCopyright?.text = bean?.copyrightDes
        // The elapsed part is always format(0). The duration is multiplied by 1000 first, so a
        // duration of 90 is formatted from 90000.
        tvPlayTime.text =
            "${TimeFormatter.format(0)}/${TimeFormatter.format((bean?.duration ?: 0L) * 1000)}"
        // 竖屏时显示切换到横屏的图标，反之亦然
        ivChangeOrientation.setImageResource(
            if (isPortrait) R.drawable.player_change_landscape else R.drawable.player_change_portrait
        )
    }

}
