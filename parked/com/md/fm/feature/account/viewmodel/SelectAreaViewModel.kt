package com.md.fm.feature.account.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.model.TextItemEntity
import com.md.fm.core.data.repository.LoginRegisterRepository
import com.md.fm.core.ui.viewmodel.BaseViewModel
import util.StringUtils
import java.util.Locale

class SelectAreaViewModel(context: Context, repository: LoginRegisterRepository) : BaseViewModel() {

    val areaCodes = repository.readCountryCodesFile(context).asLiveData()

    val selectedKey = MutableLiveData("")
    val selectedCode: String
        get() = findSelectedArea()?.label ?: ""

    private fun findSelectedArea(): TextItemEntity? {
        return areaCodes.value
            ?.firstOrNull { item ->
                // Without a selected key, fall back to the device's country
                if (StringUtils.isEmpty(selectedKey.value)) {
                    item.subtitle == Locale.getDefault().country
                } else {
                    item.label == selectedKey.value
                }
            }
    }

    fun observeSelection(lifeCycle: LifecycleOwner, block: (String) -> Unit) {
        areaCodes.observe(lifeCycle, PhoneCodeHandler(block, this))
        selectedKey.observe(lifeCycle, CountryCodePrefixHandler(block, this))
    }

}
