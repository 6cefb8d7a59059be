/*
 * Drives the account revocation flow. It loads the account's cancel status list and the selectable
 * reasons through the repository's user service, then submits a revocation for the chosen reason
 * index. Each list goes into a private MutableLiveData and is exposed through its switchMap
 * wrapper. The UI writes selectedIndex and observes status, which moves from 0 to 3 once a
 * revocation succeeds.
 */
package com.md.fm.feature.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.md.fm.core.data.ext.switchMap
import com.md.fm.core.data.model.bean.RevokeAccountState
import com.md.fm.core.data.model.bean.RevokeReason
import com.md.fm.core.data.repository.RevokeAccountRepository
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.viewmodel.BaseViewModel

class RevokeAccountViewModel(private val repository: RevokeAccountRepository) : BaseViewModel() {

    internal val status = MutableLiveData(0)
    val statusData = status.switchMap()
    val isLoading = MutableLiveData(false)

    internal val selectedIndex = MutableLiveData(-1)
    val selectedIndexData = selectedIndex.switchMap()
    private val accountStates = MutableLiveData<List<RevokeAccountState>>()
    val accountStatesData = accountStates.switchMap()
    private val revokeReasons = MutableLiveData<List<RevokeReason>>()
    val revokeReasonsData = revokeReasons.switchMap()

    /** The revoke state under the name the dialog's save button reads (3 = revoked). */
    @JvmField
    val revokeState = status

    /**
     * Shows a dialog while the request runs; a null list leaves the previous states unchanged.
     */
    fun checkAccountStatus() {
        request(requestService = {
            repository.userService.getCancelUserStatus()
        }, onSuccess = {
            it.list?.let { accountStates.value = it }
        }, showDialog = true)
    }

    fun loadRevokeReasons() {
        request(requestService = {
            repository.userService.getCancelReason()
        }, onSuccess = {
            it.list?.let { revokeReasons.value = it }
        })
    }

    fun revokeAccount() {
        // Reads the exposed wrapper rather than selectedIndex itself, and returns without sending
        // a request when the wrapper holds no value.
        val index = selectedIndexData.value ?: return
        request(requestService = {
            repository.cancelUser(index)
        }, onSuccess = {
            status.value = 3
        })
    }

    fun confirmRevoke() = revokeAccount()

}
