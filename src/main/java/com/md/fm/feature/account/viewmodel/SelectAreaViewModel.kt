/*
 * Resolves the calling-code area the user picked. The repository reads country codes from a file
 * and they arrive as LiveData; the selected key, or the device's country when the key is empty,
 * picks one entry. observeSelection feeds both sources to handlers that call back with a string.
 */
package com.md.fm.feature.account.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.model.TextItemEntity
import com.md.fm.core.data.repository.LoginRegisterRepository
import com.md.fm.core.ui.viewmodel.BaseViewModel
import java.util.Locale

class SelectAreaViewModel(context: Context, repository: LoginRegisterRepository) : BaseViewModel() {

    /**
     * asLiveData collects only while the LiveData is observed, so before that its value is null
     * and every lookup returns null.
     */
    val areaCodes = repository.readCountryCodesFile(context).asLiveData()

    val selectedKey = MutableLiveData("")
    val selectedCode: String
        get() = findSelectedArea()?.label ?: ""

    fun findSelectedArea(): TextItemEntity? {
        return areaCodes.value
            ?.firstOrNull { item ->
                // Without a selected key, fall back to the device's country
                if (selectedKey.value.isNullOrEmpty()) {
                    // For example, with no key and a device country of US, the entry whose
                    // subtitle is US matches.
                    item.subtitle == Locale.getDefault().country
                } else {
                    item.label == selectedKey.value
                }
            }
    }

    fun updateSelectKey(key: String) {
        selectedKey.value = key
    }

    fun observeSelection(lifeCycle: LifecycleOwner, block: (String) -> Unit) {
        val codesHandler = PhoneCodeHandler(block, this)
        val keyHandler = CountryCodePrefixHandler(block, this)
        areaCodes.observe(lifeCycle) { codesHandler.invoke(it) }
        selectedKey.observe(lifeCycle) { keyHandler.invoke(it) }
    }

}
