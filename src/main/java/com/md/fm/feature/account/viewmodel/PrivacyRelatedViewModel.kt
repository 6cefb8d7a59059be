/*
 * Exposes the repository's privacy setting items, read once at construction, as LiveData derived
 * by SwitchMapHelper from a fixed MutableLiveData.
 */
package com.md.fm.feature.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.TitledEntity
import com.md.fm.core.data.ext.SwitchMapHelper
import com.md.fm.core.data.repository.SettingRepository
import com.md.fm.core.ui.viewmodel.BaseViewModel

class PrivacyRelatedViewModel(repository: SettingRepository) : BaseViewModel() {

    val settingItems: LiveData<ArrayList<TitledEntity>> = SwitchMapHelper.switchMap(
        MutableLiveData(repository.privacyItems)
    )
}
