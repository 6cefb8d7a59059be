/*
 * Dispatches one callback payload by mode, and the mode fixes both the type target is cast to and
 * the payload type. Mode 0 merges a download record into BatchDownloadActivity, 1 shows the
 * mobile-traffic alert in PlayerActivity, and any other value fills SearchingFragment's suggestion
 * list. A target of the wrong type throws ClassCastException at the cast, and Unit is always
 * returned.
 */
package com.md.fm.feature.album.activity

import android.os.Bundle
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import com.md.fm.core.data.model.bean.MatchItem
import com.md.fm.feature.album.fragment.MobileTrafficAlertFragment
import com.md.fm.feature.album.fragment.MobileTrafficAlertFragmentCompanionShowClosure
import com.md.fm.feature.discovery.fragment.SearchingFragment

class AlbumActionHandler(
    val target: Any,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val activity = target as BatchDownloadActivity
                val downloadInfo = p1 as DownloadAlbumProgramEntity?
                downloadInfo?.let {
                    val liveData = activity.viewModel.downloadInfo
                    // Entries are keyed by id, so a record with id 5 replaces the stored id-5
                    // entry. Assigning value back makes LiveData notify observers even though the
                    // same map was mutated.
                    val value = liveData.value ?: HashMap()
                    value[it.id] = it
                    liveData.value = value
                }
            }

            1 -> {
                val activity = target as PlayerActivity
                // The alert's answer goes to AlbumResultHandler mode 1, which plays with mobile
                // traffic allowed or re-enables the play button.
                val callback = AlbumResultHandler(
                    activity, 1
                )
                val fragment = MobileTrafficAlertFragment()
                fragment.arguments = Bundle().apply {
                    putBoolean("is_online_play", true)
                }
                fragment.lifecycle.addObserver(
                    MobileTrafficAlertFragmentCompanionShowClosure({ callback(it) }, fragment),
                )
                fragment.show(activity.supportFragmentManager)
            }

            else -> {
                val fragment = target as SearchingFragment
                val items = p1 as List<MatchItem>?
                if (fragment.associateEnabled) {
                    fragment.associateAdapter.run {
                        // The keyword is set before setList so new rows are bound against the
                        // current search text.
                        keyword = fragment.searchState.keyword
                        setList(items)
                    }
                }
            }
        }
        return Unit
    }

}
