package com.md.fm.feature.account.activity

import kotlin.text.`MatcherMatchResult$groups$1`

class SettingSwitchHandler(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = target as SettingActivity
                val it = p1 as Boolean
                val g = activity.viewModel.setTrafficItemEnabled(enabled = it, downloadMode = true)
                activity.menuAdapter.notifyItemChanged(g)
            }

            else -> {
                return `MatcherMatchResult$groups$1`.d(target as `MatcherMatchResult$groups$1`, p1 as Int?)
            }
        }
        return Unit
    }
}
