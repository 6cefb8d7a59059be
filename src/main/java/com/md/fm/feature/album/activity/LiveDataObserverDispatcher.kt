/*
 * Acts as a generic LiveData observer that receives an untyped value, with `flag` choosing both
 * the target activity and how the value is cast. 0 updates the delete button and the selection
 * state in `DownloadManageActivity`. 1 rebuilds the attribute tabs in `CategorySecondaryActivity`.
 * Any other value feeds paged consume history into `TradeDetailActivity`. A value or activity that
 * doesn't match the `flag` throws `ClassCastException`.
 */
package com.md.fm.feature.album.activity

import android.graphics.Color
import android.view.View
import com.md.fm.core.data.model.bean.CategoryAlbumsBean
import com.md.fm.core.ui.base.BaseActivity
import com.md.fm.feature.album.R
import com.md.fm.feature.discovery.activity.CategorySecondaryActivity
import com.md.fm.feature.wallet.activity.TradeDetailActivity
import app.model.ListResult
import com.md.fm.core.ui.viewmodel.UiState

// flag selects the observer: 0 = download selection, 1 = category attributes, else = consume history
internal class LiveDataObserverDispatcher(val activity: BaseActivity, val flag: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (flag) {
            0 -> {
                with(activity as DownloadManageActivity) {
                    // The value is cast to a nullable map, so a null value still sets the delete
                    // label, with a count of 0.
                    val data = value as HashMap<*, *>?
                    contentBinding.deleteButton.text =
                        resources.getString(R.string.delete_count, data?.size ?: 0)
                    data?.let {
                        // The selection state changes only when a UI state exists and it isn't the
                        // idle download state.
                        val currentState = viewModel.uiState.value ?: return@let
                        if (currentState is UiState.DownloadIdleState) return@let
                        contentBinding.deleteButton.isEnabled = data.isNotEmpty()
                        // Comparing the two counts decides the state. For example, 5 selected out
                        // of 5 items gives `AllSelectedState`, and 3 out of 5 gives
                        // `PartialSelectionState`.
                        if (data.size == mAdapter.data.size) {
                            viewModel.updateUIState(UiState.AllSelectedState(2))
                        } else {
                            viewModel.updateUIState(UiState.PartialSelectionState(2))
                        }
                    }
                }
            }

            1 -> {
                with(activity as CategorySecondaryActivity) {
                    val data = value as List<CategoryAlbumsBean.Attribute>
                    // The adapter's attributes are replaced before the notify call so that the
                    // pager rebuilds its pages from the new list.
                    fragmentAdapter.attributes = data
                    fragmentAdapter.notifyDataSetChanged()
                    // Each tab is titled from `attributeName`, and a null name becomes an empty
                    // title.
                    contentBinding.tabLayout.setViewPager(
                        contentBinding.viewPager,
                        data.map { it.attributeName.orEmpty() }.toTypedArray()
                    )
                    // This reselects the tab whose id matches `attributeIdSource`, searching
                    // `viewModel.attributes` for the last match. If nothing matches or the list is
                    // null, the index is -1 and the tab is left unchanged.
                    viewModel.attributeIdSource.value?.let {
                        val index =
                            viewModel.attributes.value?.indexOfLast { item -> item.attributeId == viewModel.attributeIdSource.value } ?: -1
                        if (index >= 0) {
                            contentBinding.tabLayout.currentTab = index
                            contentBinding.tabLayout.viewPager.setCurrentItem(index, false)
                        }
                    }
                    // With two or more attributes, the tabs are shown over a background image with
                    // a white back icon and title. With one attribute or none, only the title line
                    // is shown.
                    if (data.size > 1) {
                        setLeftImage(com.md.fm.core.ui.R.drawable.goback_white)
                        titleBarLayout.setTitleColor(Color.WHITE)
                        contentBinding.backgroundImage.setImageResource(com.md.fm.feature.discovery.R.drawable.category_top_bg)
                        contentBinding.tabLayout.visibility = View.VISIBLE
                    } else {
                        showTitleLine()
                    }
                }
            }

            else -> {
                with(activity as TradeDetailActivity) {
                    val data = value as ListResult<com.md.fm.core.data.model.bean.PayHistoryBean.ItemBean>
                    // Results for other page types, and failed results, are ignored.
                    if (viewModel.pageType.value == "consume") {
                        if (data.success) {
                            // A refresh replaces the list and enables refresh only when it has
                            // items. A page load appends, and null items are skipped.
                            if (data.isRefresh) {
                                consumeHistoryAdapter.setList(data.items)
                                setRefreshEnabled(data.hasItems())
                            } else {
                                data.items?.let {
                                    consumeHistoryAdapter.addData(it)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
