/*
 * Holds the paged block list for the blacklist page. loadBlockUsers asks the repository for one
 * page, then posts a ListResult into blockUsersState and a LoadState into refreshEvent, on both
 * success and failure. unblockUser rewrites the held list in place of a server call.
 */
package com.md.fm.feature.account.viewmodel

import androidx.lifecycle.MutableLiveData
import app.model.ListResult
import com.md.fm.core.data.ext.switchMap
import com.md.fm.core.data.model.bean.BlockUserBean
import com.md.fm.core.data.repository.EmptyRepository
import com.md.fm.core.ui.viewmodel.BaseRefreshViewModel
import com.md.fm.core.ui.viewmodel.LoadState
import kotlin.Pair

/**
 *  黑名单页
 */
class BlockListViewModel(private val repository: EmptyRepository) : BaseRefreshViewModel() {

    private val blockUsersState = MutableLiveData<ListResult<BlockUserBean>>()
    val blockUsers = blockUsersState.switchMap()

    private val pageInfoState = MutableLiveData<Pair<Int, Int>>()
    val pageInfo = pageInfoState.switchMap()
    var hasMore = false

    /**
     *  请求 黑名单列表
     */
    fun loadBlockUsers(page: Int, refresh: Boolean) {
        fun onSuccess(data: List<BlockUserBean>) {
            blockUsersState.value = ListResult(true, refresh, data)
            hasMore = true
            // The third LoadState value is data.isNotEmpty(), so a page that returns 0 users
            // reports false here.
            refreshEvent.value = LoadState(refresh, true, data.isNotEmpty())
        }

        fun onFail(code: Int, msg: String) {
            blockUsersState.value = ListResult(false, refresh, null, msg)
            refreshEvent.value = LoadState(refresh)
        }
        repository.blockList(page, ::onSuccess, ::onFail)
    }

    /** Takes the user off the list; the tree holds no endpoint for the block list, so it lives only on this page. */
    fun unblockUser(user: BlockUserBean, position: Int) {
        // An entry is dropped only when its index equals position and it also equals user; if
        // another user now sits at position, nothing is removed.
        val users = blockUsersState.value?.items.orEmpty().filterIndexed { index, it -> index != position || it != user }
        blockUsersState.value = ListResult(true, true, users)
    }
}
