/*
 * Updates three screens from observed values by kind: 0 derives a bind state from whether the user
 * has a phone, 1 writes a subtitle into the first mine-menu row, and any other kind shows a
 * download album's cover and name.
 */
package com.md.fm.feature.account.activity

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.db.table.DownloadAlbumEntity
import com.md.fm.core.data.db.table.UserEntity
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.account.R
import com.md.fm.feature.account.fragment.MineFragment
import com.md.fm.feature.album.activity.DownloadDetailActivity
import com.md.fm.core.common.util.glide.ImageLoader
import app.util.StringUtils

class AccountUiUpdateAction(val target: Any?, val kind: Int) : (Any?) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        val activity = target as BindPhoneActivity
        val phone = (value as UserEntity?)?.phone
        // A null user and an empty phone both give state 0; any non-empty phone gives 1.
        if (StringUtils.isNotEmpty(phone)) {
          activity.viewModel().bindState.value = 1
        } else {
          activity.viewModel().bindState.value = 0
        }
      }
      1 -> {
        val fragment = target as MineFragment
        // If the recycler is not attached or row 0 is not laid out, the holder is null and the
        // text is dropped.
        val text = value as String?
        // Subtitle of the first menu row
        val holder = fragment.menuAdapter.recyclerViewOrNull
            ?.findViewHolderForLayoutPosition(0) as BaseViewHolder?
        holder?.getViewOrNull<TextView>(R.id.tv_subtitle)?.text = text
      }
      else -> {
        val activity = target as DownloadDetailActivity
        val entity = value as DownloadAlbumEntity
        ImageLoader.load(activity, entity.img, activity.binding().ivCover, 4, dpToPx(8))
        activity.binding().tvName.text = entity.name
      }
    }
  }
}
