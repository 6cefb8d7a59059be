package com.md.fm.feature.account.dialog

import com.md.fm.feature.account.viewmodel.SelectAreaViewModel
import com.md.fm.feature.account.viewmodel.SettingViewModel

// The dialogs read their view model as getViewModel() and the area code as getSelectedCode(): the properties under
// the call form their callers use.
internal fun SelectAreaCodeDialog.getViewModel(): SelectAreaViewModel = viewModel

internal fun SelectQualityDialog.getViewModel(): SettingViewModel = viewModel

internal fun SelectAreaViewModel.getSelectedCode(): String = selectedCode

/** The quality dialog picks an option by its value; the setting keeps the option's id. */
internal fun SettingViewModel.selectOnline(value: String) =
    saveOnlineQualityType(qualityOptions.first { it.value == value }.id)

internal fun SettingViewModel.selectOffline(value: String) =
    saveDownloadQualityType(qualityOptions.first { it.value == value }.id)
