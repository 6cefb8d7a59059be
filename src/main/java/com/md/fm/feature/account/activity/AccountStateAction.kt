/*
 * Applies observed state to four screens by kind: 0 shows the selected area code, 1 updates the
 * timing display, 2 shows download detail text, and any other kind pages subscription results into
 * an adapter. Each value is cast to the type its kind expects.
 */
package com.md.fm.feature.account.activity

import com.md.fm.feature.account.fragment.MineFragment
import com.md.fm.feature.album.activity.DownloadDetailActivity
import com.md.fm.feature.album.activity.SubscribeManageActivity
import app.model.ListResult
import com.md.fm.core.player.media.TimingMode

class AccountStateAction(val target: Any?, val kind: Int) : (Any?) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any?) {
    when (kind) {
      0 -> (target as BindPhoneActivity).binding().phoneLayout.tvAreaCode.text = value as String
      1 -> {
        val fragment = target as MineFragment
        val mode = value as TimingMode
        // The latest timing event value is passed together with the new mode, so the display uses
        // both.
        fragment.updateTiming(fragment.eventViewModel.timingEvent.value, mode)
      }
      2 -> (target as DownloadDetailActivity).binding().tvDetail.text = value as String?
      else -> {
        val activity = target as SubscribeManageActivity
        val result = value as ListResult<Nothing>
        val list = result.list
        if (result.isSuccess) {
          if (result.isRefresh) {
            activity.mAdapter.setList(list)
            activity.enableLoadMore(result.hasMore())
          } else if (list != null) {
            activity.mAdapter.addData(list)
          }
          // After a page append, an empty or null page ends loading with no more data; a non-empty
          // one just finishes that load.
          if (!result.isRefresh) activity.refreshLayout.apply { if (list.isNullOrEmpty()) finishLoadMoreWithNoMoreData() else finishLoadMore() }
        }
      }
    }
  }
}
