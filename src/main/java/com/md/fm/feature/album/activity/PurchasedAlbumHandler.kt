package com.md.fm.feature.album.activity

import app.model.ListResult
import com.md.fm.core.data.model.bean.PurchasedAlbumBean

/** Merged lambda `(target, kind)`: PurchasedViewModel.page on PurchasedAlbumActivity (a refresh replaces the list, more pages append). */
class PurchasedAlbumHandler(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val activity = target as PurchasedAlbumActivity
        @Suppress("UNCHECKED_CAST")
        val page = p1 as ListResult<PurchasedAlbumBean>
        // A failed page leaves the list and refresh setting untouched.
        if (!page.success) return
        if (page.isRefresh) {
            activity.mAdapter.setList(page.items)
            // Pull-to-refresh stays on only when the first page brought items.
            activity.setRefreshEnabled(page.hasItems())
        } else {
            // A load-more page with null items appends nothing.
            page.items?.let { activity.mAdapter.addData(it) }
        }
    }
}
