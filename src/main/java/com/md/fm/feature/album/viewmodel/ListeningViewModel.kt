/*
 * Builds the listening page as an ordered list of typed sections from a single network request,
 * then publishes it for display. loadData sets the loading flag, fetches the user's listening
 * data, and keeps only the sections that suit the login state and have content. It then posts the
 * list to items, signals refreshEvent and clears the flag. The flag is what stops a second request
 * from starting while one is in flight.
 */
package com.md.fm.feature.album.viewmodel

import androidx.lifecycle.MutableLiveData
import app.model.HomeAlbumsEntity
import com.norrodor.fm.ui.ViewModelEventHandler
import com.md.fm.core.data.ext.switchMap
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.data.model.bean.MyListenBean
import com.md.fm.core.data.repository.UserRepository2
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.viewmodel.BaseRefreshViewModel
import com.md.fm.feature.album.R
import com.md.fm.core.ui.viewmodel.LoadState

class ListeningViewModel(private val repository: UserRepository2) : BaseRefreshViewModel() {
    /** The listening page comes in one request, never in pages: there is never more to load. */
    val isHasMore = false

    val statusCode = MutableLiveData<Int>()
    val statusCodeLive = statusCode.switchMap()
    val items = MutableLiveData<List<HomeAlbumsEntity>>()
    val itemsLive = items.switchMap()
    private var loading = false
    /**
     * Exposes the same flag that loadData checks, so setting it from outside also blocks or
     * unblocks loadData.
     */
    internal var isLoadingMore: Boolean get() = loading; set(value) { loading = value }

    fun loadData() {
        // A call made while a request is still pending returns at once, so only one request runs
        // at a time.
        if (loading) return

        loading = true
        request(block = { repository.userService.getMyListen() }, success = {
            val ra: MyListenBean = it
            val data = arrayListOf<HomeAlbumsEntity>().let { list ->
                if (UserManager.isNotLoggedIn()) {
                    // Item type 0 is added only for logged-out users and is always the first
                    // section.
                    list.add(HomeAlbumsEntity(itemType = 0))
                }
                // This section needs both a login and at least one recent listen; a logged-in user
                // with an empty or null list gets no section here.
                if (UserManager.isLoggedIn() &&
                    !ra.myListens.isNullOrEmpty()
                ) {
                    list.add(
                        HomeAlbumsEntity(
                            itemType = 1,
                            titleRes = R.string.recently_listening,
                            myListenAlbums = ra.myListens
                        )
                    ) // 最近收听
                }

                // Topics appear whatever the login state, as long as the list is not null or
                // empty.
                if (!ra.topics.isNullOrEmpty()) {
                    list.add(HomeAlbumsEntity(itemType = 2, topicBanners = ra.topics)) //专题
                }

                if (UserManager.isLoggedIn() && !ra.mySubscribes.isNullOrEmpty()) {
                    list.add(
                        HomeAlbumsEntity(
                            itemType = 3,
                            titleRes = R.string.my_subscribe,
                            mySubscribeAlbums = ra.mySubscribes
                        )
                    ) // 我的订阅
                }

                if (!ra.albums.isNullOrEmpty()) {
                    list.add(
                        HomeAlbumsEntity(
                            itemType = 4,
                            titleRes = R.string.you_may_like,
                            recAlbums = ra.albums
                        )
                    ) // 你可能喜欢的
                }

                // Sections keep the order they were added in. For example, a logged-out user whose
                // response has topics and albums gets item types 0, 2 and 4.
                return@let list
            }
            items.value = data.toList()
            refreshEvent.value=LoadState(true,true,false)
            loading=false
        }, error = ViewModelEventHandler(this, 2), skipHandleError = true)
    }
}
