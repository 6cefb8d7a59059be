/*
 * Routes one payload by mode to a screen. Mode 0 asks BatchDownloadActivity for mobile-traffic
 * confirmation, 1 pushes a playback state into PlayerActivity, and any other value fills
 * SearchingFragment's hot list. The target must match the mode's cast type, and Unit is always
 * returned.
 */
package com.md.fm.feature.album.activity

import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.feature.account.activity.BatchDownloadCallback
import com.md.fm.feature.album.fragment.MobileTrafficAlertFragment
import com.md.fm.feature.album.fragment.MobileTrafficAlertFragmentCompanionShowClosure
import com.md.fm.feature.discovery.fragment.SearchingFragment

class AlbumEventHandler(
    val target: Any,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val activity = target as BatchDownloadActivity
                // The payload is cast to a non-null Boolean, so a null payload throws; false shows
                // nothing.
                val isAllowDownload = p1 as Boolean
                if (isAllowDownload) {
                    val hostActivity = activity.getHostActivity()
                    val callback = BatchDownloadCallback(activity, 1)
                    val fragment = MobileTrafficAlertFragment()
                    fragment.arguments = Bundle().apply {
                        putBoolean("is_online_play", false)
                    }
                    // The alert is opened with is_online_play false and shown through the host
                    // activity's fragment manager, and its result goes to BatchDownloadCallback
                    // mode 1.
                    fragment.lifecycle.addObserver(
                        MobileTrafficAlertFragmentCompanionShowClosure(callback, fragment),
                    )
                    fragment.show(hostActivity.supportFragmentManager)
                }
            }

            1 -> {
                val activity = target as PlayerActivity
                val state = p1 as PlaybackStateCompat
                // The timer state is read fresh on each call and passed along with the playback
                // state.
                activity.updatePlaybackState(state, activity.getTimingState())
            }

            else -> {
                val fragment = target as SearchingFragment
                val hotPlayWords = p1 as List<AlbumItemBean>?
                fragment.hotAdapter.setList(hotPlayWords)
            }
        }
        return Unit
    }

}
