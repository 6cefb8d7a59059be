package com.md.fm.feature.account.dialog

import com.md.fm.feature.account.viewmodel.SelectAreaViewModel
import com.md.fm.feature.account.viewmodel.SettingViewModel

// The dialogs read the area code as getSelectedCode(): the property under the call form its callers use.
internal fun SelectAreaViewModel.getSelectedCode(): String = selectedCode

/** The quality dialog picks an option by its value; the setting keeps the option's id. */
internal fun SettingViewModel.selectOnline(value: String) =
    saveOnlineQualityType(qualityOptions.first { it.value == value }.id)

/**
 * first throws NoSuchElementException when no option has this value; the offline setting stores
 * the matching id.
 */
internal fun SettingViewModel.selectOffline(value: String) =
    saveDownloadQualityType(qualityOptions.first { it.value == value }.id)
