package com.norrodor.fm.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.repository.AnonymousUserRepository
import com.md.fm.core.data.repository.MainRepository
import com.md.fm.core.ui.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 * The start screen's state: the privacy-policy answer kept in DataStore, and the start data (install data, the config
 * workers, the anonymous user).
 */
class MainViewModel(
    private val repository: MainRepository,
    private val anonymousUserRepository: AnonymousUserRepository
) : BaseViewModel() {

    /**
     * asLiveData collects only while there is an observer, so the value stays null until one
     * exists.
     */
    val privacyAgreed: LiveData<Boolean> = repository.agreePrivacyFlow.asLiveData()

    // the splash screen stays until the privacy answer has been read
    val isReady: Boolean
        get() = privacyAgreed.value != null

    val configLoaded = MutableLiveData<Boolean>()

    fun initData() {
        viewModelScope.launch {
            try {
                // The anonymous user is created only after the install data succeeds. Any failure
                // skips it and leaves configLoaded unset.
                repository.checkInitData(true)
                anonymousUserRepository.createAnonymousUserIfMissing()
                configLoaded.value = true
            } catch (e: Exception) {
                LogUtils.e("init data failed: ${e.message}")
                ViewModelEventHandler(this@MainViewModel, 0).invoke(e)
            }
        }
    }

    fun saveAgreePolicyState() {
        // Runs in viewModelScope, so it is cancelled if the view model is cleared first.
        viewModelScope.launch { repository.saveAgreePrivacy() }
    }

    fun saveInitData() {
        viewModelScope.launch { repository.checkInitData(false) }
    }

    fun trackPrivacyAgree() {
        LogUtils.i("privacy policy agreed")
    }
}
