/*
 * Receives a value and routes it by selector. An optional image Uri goes to the avatar upload, and
 * an input change re-checks the email login form. A playback state updates the detail screen
 * together with the currently playing program. Any other selector rebuilds the report-reason list
 * from the view model's groups.
 */
package com.md.fm.feature.account.activity

import android.net.Uri
import android.support.v4.media.session.PlaybackStateCompat
import com.md.fm.feature.account.fragment.EmailLoginFragment
import com.md.fm.feature.album.activity.DetailActivity
import com.md.fm.feature.album.activity.ReportCommentActivity
import app.model.ReportCommentReasonEntity

class AccountInfoCallback(
    private val target : Any,
    private val type : Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val activity = target as AccountInfoActivity
                activity.viewModel.uploadUserAvatar(value as Uri?)
            }

            1 -> {
                val fragment = target as EmailLoginFragment
                fragment.onInputChanged()
            }

            2 -> {
                val activity = target as DetailActivity
                // The value must be a non-null PlaybackStateCompat; the playing program is read
                // from the view model at call time and may be null.
                activity.updatePlayState(value as PlaybackStateCompat, activity.viewModel.playingProgram.value)
            }

            else -> {
                val activity = target as ReportCommentActivity
                val adapter = activity.mAdapter
                // Flatten the report groups into header rows followed by their reasons
                val reasons = ArrayList<ReportCommentReasonEntity>()
                // A null group list still hands the adapter an empty list. As an example, two
                // groups with three and zero reasons give five rows: two headers plus three
                // reasons.
                activity.viewModel.reportGroups.value?.forEach { group ->
                    reasons.add(ReportCommentReasonEntity(group.groupName, 6))
                    group.reportReasons?.forEach { item ->
                        reasons.add(ReportCommentReasonEntity(null, item.type, item.des))
                    }
                }
                adapter.setList(reasons)
            }
        }
    }
}
