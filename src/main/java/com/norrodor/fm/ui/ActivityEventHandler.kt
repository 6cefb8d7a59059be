/*
 * Routes an event payload to one of three activity updates, chosen by the index fixed at
 * construction. Index 0 handles a privacy-consent result on MainActivity, index 1 applies a page
 * of comments to CommentDetailActivity, and any other index applies a playback state to
 * RecommendForYouActivity. Each branch casts both the held activity and the payload to the types
 * it expects, so pairing an index with the wrong activity or payload throws ClassCastException.
 */
package com.norrodor.fm.ui

import com.norrodor.fm.BackgroundInitTask
import android.content.ActivityNotFoundException
import android.content.Intent
import android.support.v4.media.session.PlaybackStateCompat
import app.model.ListResult
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.ui.base.BaseActivity
import com.md.fm.feature.album.activity.CommentDetailActivity
import com.md.fm.feature.album.activity.RecommendForYouActivity
import kotlin.concurrent.thread


class ActivityEventHandler(activity: BaseActivity, index:Int) :
    (Any?) -> Unit {

    private val index: Int
    private val invoke: BaseActivity

    init {
        this.index = index
        this.invoke = activity
    }

    override fun invoke(p1: Any?) {
        when (index) {
            0 ->    //隐私协议更新
            {
                val mainActivity = invoke as MainActivity
                val state = p1 as Boolean
                LogUtils.d("Privacy policy consent status: $state")
                if (state) {
                    mainActivity.viewModel.initData()
                    // On consent, the view model's data load starts and BackgroundInitTask runs on
                    // a new thread, so the two run alongside each other.
                    thread(block = BackgroundInitTask())
                } else {
                    val privacyIntent = Intent(mainActivity, PrivacyPolicyActivity::class.java)
                    try {
                        mainActivity.startActivity(privacyIntent)
                    } catch (e: ActivityNotFoundException) {
                        e.message?.let { LogUtils.error(it) }
                    }
                    // The main activity finishes whether or not the launch succeeded, so it closes
                    // even when PrivacyPolicyActivity could not be started.
                    mainActivity.finish()
                }
            }
            1 ->    //评论列表
            {
                val activity = invoke as CommentDetailActivity
                val result = p1 as ListResult<*>
                if (result.success) {
                    @Suppress("UNCHECKED_CAST")
                    val comment = result.items as List<Nothing>?
                    if (result.isRefresh) {
                        activity.commentAdapter.setList(comment)
                        // A refresh replaces the whole list, and refresh stays enabled only when
                        // the refreshed page has items.
                        activity.setRefreshEnabled(result.hasItems())
                    } else {
                        activity.getRefreshLayout().apply { if (result.hasItems()) finishLoadMore() else finishLoadMoreWithNoMoreData() }
                        // The load-more footer is settled first, so a null item list still ends
                        // loading before the early return skips appending.
                        activity.commentAdapter.addData(comment ?: return)
                    }
                }
            }
            else ->
            {
                val activity = invoke as RecommendForYouActivity
                val stateCompat = p1 as PlaybackStateCompat
                val state = activity.descAdapter.playbackState
                // A state equal to the current one is ignored, so the page is not rebound; the
                // first state always applies because the current one is null.
                if (state != null && state.state == stateCompat.state) {
                    LogUtils.e("state not change")
                    return
                }

                activity.descAdapter.apply {
                    playbackState = stateCompat
                    loadingId = 0
                    // Only the page currently shown in the pager is rebound, and the
                    // "update_play_state" payload lets the adapter do a partial bind.
                    notifyItemChanged(
                        activity.contentBinding.descViewPager.currentItem,
                        "update_play_state"
                    )
                }
            }
        }
    }
}
