package com.md.fm.feature.album.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.md.fm.core.data.manager.MmkvStore
import com.md.fm.core.data.model.bean.PlayerSettingBean
import com.md.fm.core.data.model.bean.PlayerTimingBean
import com.md.fm.core.player.media.MediaPlaybackState
import com.md.fm.core.player.media.TimingMode
import com.md.fm.feature.album.adapter.PlayerSettingAdapter
import com.md.fm.feature.album.databinding.DialogPlayerTimingBinding

/*
 * The two merged lambdas PlayerSettingFragment (the timing / speed sheet) uses; kind 1 is the sheet.
 */

/** Shows the sheet's options (PlayerViewModel.visiblePlayerSettings). */
class LiveDataCallback(private val target: Any, private val kind: Int) : (List<PlayerSettingBean>?) -> Unit {
    /**
     * A null list goes straight to setList. If the adapter is not a PlayerSettingAdapter, nothing
     * happens.
     */
    override fun invoke(list: List<PlayerSettingBean>?) {
        val fragment = target as PlayerSettingFragment
        val binding = fragment.binding as DialogPlayerTimingBinding
        (binding.recyclerView.adapter as? PlayerSettingAdapter)?.setList(list)
    }
}

/** A tapped option: a timing (key_type 0) or a speed (key_type 1) is applied, then the sheet closes. */
class SettingItemClickListener2(private val target: Any, private val kind: Int) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = target as PlayerSettingFragment
        val bean = adapter.data[position] as PlayerSettingBean
        // Anything but 1, including a missing key_type, takes the timing path. That path requires
        // the bean to be a PlayerTimingBean.
        if (fragment.arguments?.getInt("key_type") == 1) {
            fragment.viewModel.setPlayerSpeed(bean.id)
        } else {
            applyTiming(bean as PlayerTimingBean)
        }
        fragment.dismiss()
    }

    private fun applyTiming(bean: PlayerTimingBean) {
        // The old timer and the ended ids are cleared before the new timing is stored, so an
        // earlier countdown cannot fire under the new setting.
        MediaPlaybackState.timer?.cancel()
        MediaPlaybackState.endedProgramIds.clear()
        MediaPlaybackState.playerTiming.value = bean
        // Modes other than countdown store 0. For example, a countdown of 1800000 ms is stored as
        // 1800000.
        val millis = (bean.value as? TimingMode.CountdownMode)?.millis ?: 0L
        // the service starts the countdown from this value whenever playing starts
        MmkvStore.putValue("key_player_timing", millis)
        // Started at once only when playingListener is set. It ticks every 1000 ms, so 1800000
        // gives 1800 ticks.
        if (millis > 0 && MediaPlaybackState.playingListener != null) {
            MediaPlaybackState.timer = MediaPlaybackState.TimingCountDownTimer(millis, 1000).also { it.start() }
        }
    }
}
