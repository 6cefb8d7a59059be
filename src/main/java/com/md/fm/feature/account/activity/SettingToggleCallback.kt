/*
 * Applies a settings switch by item type: the two network types save the mobile-traffic choice,
 * with true marking playback and false download, and the notify type logs the state and records it
 * on its item; other types do nothing.
 */
package com.md.fm.feature.account.activity

import com.md.fm.core.common.ext.logInfo
import app.model.TitledEntity

class SettingToggleCallback(val activity: SettingActivity) : (TitledEntity, Boolean) -> Unit {
    override fun invoke(item: TitledEntity, checked: Boolean) {
        when (item.type) {
            "net_download" -> activity.viewModel.saveMobileTraffic(checked, false)
            "net_play" -> activity.viewModel.saveMobileTraffic(checked, true)
            "msg_notify" -> {
                val model = activity.viewModel
                logInfo(checked.toString())
                model.trafficItems.firstOrNull { it.type == "msg_notify" }?.selected = checked
            }
        }
    }
}
