package com.md.fm.feature.account.activity

import com.md.fm.core.common.ext.logInfo
import app.model.TitledEntity

class SettingToggleCallback(val activity: SettingActivity) : (TitledEntity, Boolean) -> Unit {
    override fun invoke(item: TitledEntity, checked: Boolean) {
        when (item.type) {
            "net_download" -> activity.viewModel.setMobileTraffic(checked, false)
            "net_play" -> activity.viewModel.setMobileTraffic(checked, true)
            "msg_notify" -> {
                val model = activity.viewModel
                logInfo(checked.toString())
                model.settingItems.firstOrNull { it.type == "msg_notify" }?.isChecked = checked
            }
        }
    }
}
