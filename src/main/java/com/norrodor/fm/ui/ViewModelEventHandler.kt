/*
 * Performs an action on a held view model, dialog or list, chosen by the index fixed at
 * construction, and returns Unit for every index. Index 0 clears configLoaded, and index 1
 * dismisses the sign-out dialog and opens main when the payload is true. Index 2 pushes a
 * LoadState and clears isLoadingMore, and index 3 clears isRequesting. Any other index appends the
 * string payload to the list.
 */
package com.norrodor.fm.ui

import com.md.fm.core.common.route.openMain
import com.md.fm.feature.account.dialog.SignOutDialog
import com.md.fm.feature.album.viewmodel.ListeningViewModel
import com.md.fm.feature.discovery.viewmodel.HomeViewModel
import com.md.fm.core.ui.viewmodel.LoadState

class ViewModelEventHandler(viewModel: Any, index:Int): (Any?)-> Any? {

    private val index: Int
    private val invoke: Any

    init {
        this.index = index
        this.invoke = viewModel
    }

    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 ->
                (invoke as MainViewModel).apply {
                    configLoaded.value = false
                }
            1 ->
                with(invoke as SignOutDialog) {
                    if (p1 as Boolean) {
                        dismiss()
                        // openMain runs only if the dialog still has a host activity.
                        activity?.openMain()
                    }
                }
            2 -> {
                with(invoke as ListeningViewModel) {
                    refreshEvent.value = LoadState(true, false, false)
                    isLoadingMore = false
                }
            }
            3 ->
                (invoke as HomeViewModel).apply {
                    isRequesting = false
                }
            else ->
                with(invoke as ArrayList<String>)
                { add(p1 as String); return Unit }
        }
        return Unit

    }


}
