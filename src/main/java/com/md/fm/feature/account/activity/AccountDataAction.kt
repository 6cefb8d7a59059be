/*
 * Applies observed values to three screens by kind: 0 fills a revoke-account screen from a user
 * entity, 1 may show a subscribe reminder dialog on the player, and any other kind writes a paged
 * list result into a leaderboard adapter. The value's runtime type must match the kind, or a cast
 * fails.
 */
package com.md.fm.feature.account.activity

import com.md.fm.core.data.db.table.UserEntity
import com.md.fm.core.player.media.PlayerManager
import com.md.fm.feature.account.R
import com.md.fm.feature.album.activity.PlayerActivity
import com.md.fm.feature.album.fragment.SubscribeRemindFragment
import com.md.fm.feature.discovery.fragment.LeaderboardFragment
import com.md.fm.core.common.util.glide.ImageLoader
import app.model.ListResult

class AccountDataAction(val target: Any?, val kind: Int) : (Any?) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        val activity = target as RevokeAccountActivity
        // A null entity is accepted and leaves the avatar and account label unchanged.
        val entity = value as UserEntity?
        if (entity != null) {
          ImageLoader.load(activity, entity.userHead, activity.binding().ivAvatar)
          activity.binding().tvAccount.text =
              activity.resources.getString(R.string.user_account, entity.userName)
        }
      }
      1 -> {
        val activity = target as PlayerActivity
        if (value as Boolean) {
          if (PlayerManager.shouldRemindSubscribe(activity.viewModel().albumInfo)) {
            val current = activity.subscribeRemindFragment
            // A new dialog is created only when none is held or the held one is no longer added,
            // so repeated true values don't stack dialogs.
            if (current == null || !current.isAdded) {
              val fragment = SubscribeRemindFragment()
              fragment.showDialog(activity.supportFragmentManager)
              activity.subscribeRemindFragment = fragment
            }
          }
        }
      }
      else -> {
        val fragment = target as LeaderboardFragment
        val result = value as ListResult<Nothing>
        val list = result.list
        if (result.isSuccess) {
          // A refresh replaces the list and sets whether load-more is allowed; a later page
          // appends; a failed result changes nothing.
          if (result.isRefresh) {
            fragment.listAdapter.setList(list)
            val hasMore = result.hasMore()
            val layout = fragment.refreshLayout()
            if (layout != null) {
              layout.setEnableLoadMore(hasMore)
            }
          } else if (list != null) {
            fragment.listAdapter.addData(list)
          }
        }
      }
    }
  }
}
