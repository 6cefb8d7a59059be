/*
 * Kind 0 redraws the SettingActivity menu row after a traffic switch change, the same as kind 0 of
 * BatchDownloadCallback. Any other kind looks up a regex group by index in a MatchGroupCollection
 * target.
 */
package com.md.fm.feature.account.activity

import kotlin.text.MatchGroupCollection

class SettingSwitchHandler(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = target as SettingActivity
                val it = p1 as Boolean
                val g = activity.viewModel.setTrafficItemEnabled(it, false)
                activity.menuAdapter.notifyItemChanged(g)
            }

            else -> {
                // Returns the group, or null when that group took no part in the match.
                return (target as MatchGroupCollection)[p1 as Int]
            }
        }
        return Unit
    }
}
