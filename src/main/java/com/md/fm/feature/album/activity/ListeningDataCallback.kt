/*
 * Passes listening data to the screen that asked for it, chosen by mode. Mode 0 applies a
 * ListResult of listened programs to ListeningActivity. A refresh replaces the list and re-adds
 * the section decoration. A later page appends its items and ends the load-more state. Results
 * with success false change nothing, and other modes only cast the target and the value.
 */
package com.md.fm.feature.album.activity

import com.md.fm.core.data.model.bean.MyListenProgram
import com.md.fm.feature.album.fragment.ListeningFragment
import app.model.ListResult

class ListeningDataCallback(private val target: Any, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                target as ListeningActivity
                p1 as ListResult<MyListenProgram>
                if (p1.success) {
                    if (p1.isRefresh) {
                        val recyclerView = target.recyclerBinding.recyclerView
                        repeat(recyclerView.itemDecorationCount) {
                            recyclerView.removeItemDecorationAt(it)
                        }
                        // A null item list becomes an empty section list before the decoration is
                        // added back at index 0.
                        target.initializerLazy.value.sections = p1.items ?: emptyList()
                        recyclerView.addItemDecoration(target.initializerLazy.value, 0)
                        target.mAdapter.setList(p1.items)
                        // Refresh is enabled according to hasItems() on this first page.
                        target.setRefreshEnabled(p1.hasItems())
                    } else {
                        if (p1.items != null) {
                            target.mAdapter.addData(p1.items)
                            // After appending, the decoration gets the adapter's whole data as its
                            // sections, not just the new page.
                            target.initializerLazy.value.sections = target.mAdapter.data
                        }
                        // hasItems() decides how loading ends: a page with items ends normally,
                        // and an empty page marks that no more data follows.
                        target.getRefreshLayout().apply { if (p1.hasItems()) finishLoadMore() else finishLoadMoreWithNoMoreData() }
                    }
                }
            }
            else -> {
                target as ListeningFragment
                p1 as List<MyListenProgram>?
                // this version's ListeningFragment lists HomeAlbumsEntity sections (its own observer sets them); the
                // recently played programs are ListeningActivity's list (branch 0)
            }
        }
    }
}
