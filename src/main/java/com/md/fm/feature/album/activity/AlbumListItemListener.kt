/*
 * Handles pull-to-refresh and item taps for two list screens that share this listener. A refresh
 * is forwarded to the hosting activity. A tap branches on flag, casting the activity and the
 * tapped item to the types that screen uses. On the download list, a tap toggles selection in edit
 * mode and otherwise opens a detail screen. On the wallet menu, the item's type string picks which
 * screen to start.
 */
package com.md.fm.feature.album.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.md.fm.core.ui.base.BaseActivity
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.ui.base.BaseRefreshActivity
import com.md.fm.feature.wallet.activity.CouponsActivity
import com.md.fm.feature.wallet.activity.TradeDetailActivity
import com.md.fm.feature.wallet.activity.WalletActivity
import app.model.DownloadedAlbumInfoEntity
import app.model.TypeTitleEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

// flag selects the screen: 0 = download manage list, else = wallet menu
internal class AlbumListItemListener(val activity: BaseActivity, val flag: Int) :
    OnRefreshListener,
    OnItemClickListener {


    /**
     * The activity passed in must be a BaseRefreshActivity; the refreshLayout argument is ignored
     * and the work is delegated to the activity's own onRefresh.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        (activity as BaseRefreshActivity).let {
            it.onRefresh()
        }
    }

    /**
     * position is looked up in the activity's mAdapter rather than in the adapter argument, so it
     * must be a valid index into mAdapter.data.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        when (flag) {
            0 -> {
                // With flag 0 the activity must be a DownloadManageActivity and the tapped item a
                // DownloadedAlbumInfoEntity, or the casts throw.
                with(activity as DownloadManageActivity) {
                    val data = mAdapter.data[position] as DownloadedAlbumInfoEntity
                    if (mAdapter.editMode) {
                        // XOR with 1 flips the lowest bit, so the selection toggles: 0 becomes 1
                        // and 1 becomes 0.
                        data.pendingState =
                            data.pendingState xor 1
                        // Passing "select" as a payload lets a payload-aware bind refresh only the
                        // selection state of that row.
                        mAdapter.notifyItemChanged(
                            position,
                            "select"
                        )
                        // The toggled entity is then handed to the view model, so it sees the same
                        // pendingState the row now shows.
                        viewModel.updateDownloadingItem(data)
                    } else {
                        view.context.let { context ->
                            val intent =
                                Intent(context, DownloadDetailActivity::class.java).apply {
                                    // The detail screen receives the album's id under the
                                    // "album_id" key.
                                    putExtra("album_id", data.id)
                                }
                            // A missing target activity is logged instead of crashing, and nothing
                            // is logged when the exception has no message.
                            try {
                                context.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                e.message?.let { LogUtils.logError(it) }
                            }
                        }
                    }
                }
            }

            else -> {
                // Any flag other than 0 requires a WalletActivity whose items are TypeTitleEntity;
                // a type that matches no branch below does nothing.
                with(activity as WalletActivity) {
                    val type = (mAdapter.data[position] as TypeTitleEntity).type
                    when (type) {
                        "purchased" -> {
                            startActivity(
                                Intent(
                                    this,
                                    PurchasedAlbumActivity::class.java
                                )
                            )
                        }

                        "coupon" -> {
                            Intent(
                                this,
                                CouponsActivity::class.java
                            ).also {
                                try {
                                    startActivity(it)
                                } catch (e: ActivityNotFoundException) {
                                    e.message?.let { LogUtils.logError(it) }
                                }
                            }
                        }

                        "recharge" -> {
                            // Recharge, gift and consume all open TradeDetailActivity, and only
                            // the page_type extra tells that screen which of the three it was
                            // opened for.
                            Intent(
                                this,
                                TradeDetailActivity::class.java
                            ).also {
                                it.putExtra("page_type", "recharge")
                                try {
                                    startActivity(it)
                                } catch (e: ActivityNotFoundException) {
                                    e.message?.let { LogUtils.logError(it) }
                                }
                            }
                        }

                        "gift" -> {
                            Intent(
                                this,
                                TradeDetailActivity::class.java
                            ).also {
                                it.putExtra("page_type", "gift")
                                try {
                                    startActivity(it)
                                } catch (e: ActivityNotFoundException) {
                                    e.message?.let { LogUtils.logError(it) }
                                }
                            }
                        }

                        "consume" -> {
                            Intent(
                                this,
                                TradeDetailActivity::class.java
                            ).also {
                                it.putExtra("page_type", "consume")
                                try {
                                    startActivity(it)
                                } catch (e: ActivityNotFoundException) {
                                    e.message?.let { LogUtils.logError(it) }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
