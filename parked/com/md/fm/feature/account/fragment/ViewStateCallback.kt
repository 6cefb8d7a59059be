/*
 * Routes one emitted value to a screen-specific UI update, chosen by a branch index fixed at
 * construction. Both the captured target and the value are cast to the types that branch expects,
 * so each instance must be paired with a matching screen and value type, or the cast throws
 * ClassCastException. Branch 0 exits to main after login, 1 drives download-manage edit mode, 2
 * replaces a sort list, and 3 fills gift history. Any other index treats the target as a
 * refreshable screen and settles its refresh or load-more state from a LoadState.
 */
package com.md.fm.feature.account.fragment

import android.view.View
import com.md.fm.core.ui.base.BaseRefreshActivity
import com.md.fm.core.ui.ext.notifyAdapterChanged
import com.md.fm.feature.album.R
import com.md.fm.feature.album.activity.DownloadManageActivity
import com.md.fm.feature.discovery.activity.CategorySecondaryActivity
import com.md.fm.feature.wallet.activity.TradeDetailActivity
import com.md.fm.core.ui.viewmodel.UiState
import app.model.DownloadedAlbumInfoEntity
import app.model.ListResult
import com.md.fm.core.common.route.exitToMain
import com.md.fm.core.ui.viewmodel.LoadState
import kotlin.Unit
import kotlin.jvm.functions.Function1

class ViewStateCallback(private val target: Any, private val branch: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (branch) {
            0 -> {
                target as PhoneLoginFragment
                if (p1 as Boolean) exitToMain(target.appActivity)
            }

            1 -> {
                target as DownloadManageActivity
                p1 as UiState
                target.setRightText2(p1.rightText())
                // Right text and title are set on every value; layout and item state change only
                // when shouldUpdate() is true.
                val idleState = p1 is UiState.DownloadIdleState
                if (idleState) target.setTitleRes(R.string.download)
                else target.setTitleRes(R.string.download_manage)
                if (p1.shouldUpdate()) {
                    // Partial selection and idle both clear pending items (1 to 0), while
                    // all-selected marks every item (0 to 1). Items already in the target state
                    // are skipped, so the view model gets one update per changed item only. Other
                    // states leave items untouched but still toggle the layout below.
                    if (p1 is UiState.PartialSelectionState || idleState) {
                        for (i in target.mAdapter.data as List<DownloadedAlbumInfoEntity>) {
                            if (i.pendingState == 1) {
                                i.pendingState = 0
                                target.viewModel.updateDownloadingItem(i)
                            }
                        }
                    } else if (p1 is UiState.AllSelectedState) {
                        for (i in target.mAdapter.data as List<DownloadedAlbumInfoEntity>) {
                            if (i.pendingState == 0) {
                                i.pendingState = 1
                                target.viewModel.updateDownloadingItem(i)
                            }
                        }
                    }
                    // Idle shows the top bar and hides the bottom actions; any other state
                    // reverses this and turns on adapter edit mode.
                    target.contentBinding.clTop.visibility = if (idleState) View.VISIBLE else View.GONE
                    target.contentBinding.bottomLayout.visibility = if (idleState) View.GONE else View.VISIBLE
                    target.mAdapter.editMode = !idleState
                    target.mAdapter.notifyAdapterChanged()
                }
            }

            2 -> {
                target as CategorySecondaryActivity
                p1 as List<Nothing>
                target.sortAdapter.setList(p1)
            }

            3 -> {
                target as TradeDetailActivity
                p1 as ListResult<Nothing>
                // Only the "gift" tab consumes results; failed results and other tabs leave the
                // list as it is.
                when (target.viewModel.tabType.value) {
                    "gift" -> {
                        if (p1.success) {
                            // A refresh replaces the list and enables pull-to-refresh only if
                            // items exist; a load-more appends, and null items are skipped.
                            if (p1.isRefresh) {
                                target.giftHistoryAdapter.setList(p1.items)
                                target.setRefreshEnabled(p1.hasItems())
                            } else {
                                p1.items?.let { target.giftHistoryAdapter.addData(it) }
                            }
                        }
                    }

                    else -> {
                    }
                }
            }

            else -> {
                target as BaseRefreshActivity
                p1 as LoadState
                if (p1.isRefresh) {
                    if (p1.isSuccess) {
                        target.getRefreshLayout()?.finishRefresh(p1.isSuccess)
                        // isSuccess is true on this path, so this always clears the no-more-data
                        // flag after a successful refresh.
                        target.getRefreshLayout()?.setNoMoreData(!p1.isSuccess)
                    } else {
                        target.getRefreshLayout()?.finishRefresh(p1.isSuccess)
                    }
                } else {
                    if (p1.isSuccess) {
                        // A successful load-more ends normally when more pages exist; otherwise it
                        // marks the end of data. A failed load-more finishes with false.
                        if (p1.hasMore) target.getRefreshLayout()?.finishLoadMore(true)
                        else target.getRefreshLayout()?.finishLoadMoreWithNoMoreData()
                    } else {
                        target.getRefreshLayout()?.finishLoadMore(false)
                    }
                }
            }
        }
    }
}
