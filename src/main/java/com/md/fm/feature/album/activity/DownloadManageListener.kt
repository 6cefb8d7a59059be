/*
 * Handles two events on download-management screens. A pull-to-refresh is forwarded to the
 * activity's own onRefresh. A tap on a row's iv_action child opens a confirm dialog whose confirm
 * action is a DeleteItemAction for that row.
 */
package com.md.fm.feature.album.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.md.fm.core.ui.base.BaseActivity
import com.md.fm.core.ui.base.BaseRefreshActivity
import com.md.fm.core.ui.ext.getStringById
import com.md.fm.core.ui.ext.showConfirmDialog
import com.md.fm.feature.album.R
import com.scwang.smart.refresh.layout.api.RefreshLayout

class DownloadManageListener(private val activity: BaseActivity) : OnItemChildClickListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        (activity as BaseRefreshActivity).onRefresh()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The listener must be built with a DownloadManageActivity; any other BaseActivity throws
        // ClassCastException here.
        val activity = activity as DownloadManageActivity
        if (view.id == R.id.iv_action) {
            activity.showConfirmDialog(
                getStringById(R.string.download_confirm_delete),
                DeleteItemAction(activity, position),
                getStringById(R.string.cancel)
            )
        }
    }
}
