/*
 * Holds the account security items from the repository and rewrites the display text of the email
 * or phone entry in place, masking it with PhoneMasker when only part should show. It then reposts
 * the same list so observers redraw.
 */
package com.md.fm.feature.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.md.fm.core.data.ext.switchMap
import com.md.fm.core.data.repository.SettingRepository
import com.md.fm.core.ui.viewmodel.BaseViewModel

class SecuritySettingViewModel(repository: SettingRepository) : BaseViewModel() {

    private val settings = MutableLiveData(repository.accountItems)
    val settingsData = settings.switchMap()

    fun bindEmail(email: String, onlyShowPartial: Boolean) {
        settings.value?.firstOrNull { it.type == "email_bind" }?.apply {
            extra = if (onlyShowPartial) PhoneMasker.mask(email) else email
        }
        // Posts even when no item matched; postValue delivers the update later on the main thread.
        settings.postValue(settings.value)
    }

    fun bindPhone(phone: String, onlyShowPartial: Boolean) {
        settings.value?.firstOrNull { it.type == "phone_bind" }?.apply {
            extra = if (onlyShowPartial) PhoneMasker.mask(phone) else phone
        }
        settings.postValue(settings.value)
    }

}
