package com.md.fm.feature.account.activity

import com.md.fm.core.data.repository.SettingRepository
import com.md.fm.feature.account.adapter.SettingMenuAdapter

/** Shows [description] on the setting row at [index]. */
fun SettingMenuAdapter.updateItemDescription(index: Int, description: String?) {
    // index must be within data, or IndexOutOfBoundsException is thrown.
    data[index].extra = description
    notifyItemChanged(index)
}

/** Shows the name of the audio quality [quality] (a QualityOption id) on the setting row at [index]. */
fun SettingMenuAdapter.updateItemDescription(index: Int, quality: Int) {
    // An unknown quality id leaves the description null.
    updateItemDescription(index, SettingRepository().qualityItems.firstOrNull { it.id == quality }?.value)
}
