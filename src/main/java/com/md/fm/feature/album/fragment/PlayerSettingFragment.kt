/*
 * One dialog fragment serves two pickers, selected by the "key_type" argument: 0 gives sleep-timer
 * options and any other value gives playback speeds. initDialog stores that choice, and initData
 * and initArgs both read it afterwards. initData publishes the option list into the
 * activity-scoped PlayerViewModel's playerSettings, and initView observes visiblePlayerSettings
 * through LiveDataCallback. initArgs builds the adapter with the current timer or speed
 * preselected, then wires item clicks, the divider decoration and the cancel button.
 */
package com.md.fm.feature.album.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.md.fm.core.data.model.bean.PlayerSettingBean
import com.md.fm.core.data.model.bean.PlayerSpeedBean
import com.md.fm.core.data.model.bean.PlayerTimingBean
import com.md.fm.core.player.media.MediaPlaybackState
import com.md.fm.core.ui.ext.applyDimension
import com.md.fm.core.ui.ext.getColor
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.album.fragment.LiveDataCallback
import com.md.fm.feature.album.fragment.SettingItemClickListener2
import com.md.fm.feature.album.R
import com.md.fm.feature.album.activity.PlayerControlClickListener
import com.md.fm.feature.album.adapter.PlayerSettingAdapter
import com.md.fm.feature.album.databinding.DialogPlayerTimingBinding
import com.md.fm.feature.album.viewmodel.PlayerViewModel
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import com.md.fm.core.player.media.TimingMode
import com.md.fm.core.ui.R as iR

@AndroidEntryPoint
class PlayerSettingFragment :
    Hilt_PlayerSettingFragment<ViewBinding>() {

    private var adapter: PlayerSettingAdapter? = null
    private var type: Int = 0  // 0=定时 1=倍速

    override val viewModel by activityViewModels<PlayerViewModel>()

    // Inflates the dialog's view binding reflectively
    override fun createBinding(): ViewBinding {
        val inflated = DialogPlayerTimingBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater)
        return inflated as DialogPlayerTimingBinding
    }

    override fun initDialog() {
        // If arguments are null or lack the key, type stays 0 and the timer list is shown.
        type = arguments?.getInt("key_type") ?: 0
    }

    override fun initData() {
        val list = when (type) {
            // Each id equals the option's position in the list. Countdown lengths are in
            // milliseconds, so 15 * 60 * 1000L is 900000.
            0 -> listOf(
                PlayerTimingBean(0, "不开启", TimingMode.NoTimingOption),
                PlayerTimingBean(1, "播完当前节目", TimingMode.EpisodeCountOption(1, "播完当前节目")),
                PlayerTimingBean(2, "播完2集节目", TimingMode.EpisodeCountOption(2, "播完2集节目")),
                PlayerTimingBean(3, "播完3集节目", TimingMode.EpisodeCountOption(3, "播完3集节目")),
                PlayerTimingBean(4, "15分钟后", TimingMode.CountdownMode(15 * 60 * 1000L)),
                PlayerTimingBean(5, "30分钟后", TimingMode.CountdownMode(30 * 60 * 1000L)),
                PlayerTimingBean(6, "60分钟后", TimingMode.CountdownMode(60 * 60 * 1000L)),
                PlayerTimingBean(7, "90分钟后", TimingMode.CountdownMode(90 * 60 * 1000L))
            )

            else -> listOf(
                PlayerSpeedBean(0, "0.5x", 0.5f),
                PlayerSpeedBean(1, "0.75x", 0.75f),
                PlayerSpeedBean(2, "1.0x", 1.0f),
                PlayerSpeedBean(3, "1.25x", 1.25f),
                PlayerSpeedBean(4, "1.5x", 1.5f),
                PlayerSpeedBean(5, "1.75x", 1.75f),
                PlayerSpeedBean(6, "2.0x", 2.0f)
            )
        }

        // Only type 1 gets icons, so any other non-zero type shows the speed list without them.
        if (type == 1) {
            val iconList = arrayListOf(
                R.drawable.player_speed_0_5x,
                R.drawable.player_speed_0_75x,
                R.drawable.player_speed_1x,
                R.drawable.player_speed_1_25x,
                R.drawable.player_speed_1_5x,
                R.drawable.player_speed_1_75x,
                R.drawable.player_speed_2x,
            )
            // Give each speed option the icon at its position
            list.mapIndexed { index, bean ->
                (bean as? PlayerSpeedBean)?.also {
                    // The bounds check leaves an option with no icon if the speeds ever outnumber
                    // the drawables; both lists currently hold seven.
                    if (index >= 0 && index < iconList.size) {
                        // The icon is set on the existing bean in place, so the list published
                        // below already carries it.
                        it.iconResId = iconList[index]
                    }
                }
            }
        }
        (viewModel.playerSettings as MutableLiveData<List<PlayerSettingBean>>).value = list
    }

    override fun initView() {
        // The fragment is the lifecycle owner, so updates arrive only while it is started and stop
        // once it is destroyed.
        viewModel.visiblePlayerSettings.observe(this, Observer(LiveDataCallback(this, 1)))
    }

    override fun initArgs(bundle: Bundle?) {
        // binding!! throws if no binding has been stored yet, so this has to run after
        // createBinding.
        val recyclerView = (binding!! as DialogPlayerTimingBinding).recyclerView
        // The timer selection comes from the shared MediaPlaybackState, and a null there falls
        // back to 0 ("不开启"). The speed selection falls back to id 2, the 1.0x entry, when no speed
        // is set.
        val select = when (type) {
            0 -> MediaPlaybackState.playerTiming.value?.id
            else -> viewModel.playerSpeed.value?.id ?: 2
        }
        adapter = PlayerSettingAdapter(select ?: 0)
        recyclerView.adapter = adapter
        adapter?.setOnItemClickListener(SettingItemClickListener2(this, 1))

        val builder = LinearItemDecoration.Builder()
        // toInt truncates, so a fractional pixel result is rounded down.
        builder.dividerSize = applyDimension(0.5f, 1).toInt()
        builder.color(iR.color.color_eeeeee.getColor())
        val itemDecoration = LinearItemDecoration(builder)
        recyclerView.removeItemDecoration(itemDecoration)
        recyclerView.addItemDecoration(itemDecoration)
        (binding!! as DialogPlayerTimingBinding).cancelText.setOnClickListener(PlayerControlClickListener(this, 1))
    }

}
