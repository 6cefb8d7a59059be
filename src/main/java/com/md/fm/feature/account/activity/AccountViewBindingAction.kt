/*
 * Binds observed values to four screens by kind: 0 opens the main screen after email registration
 * succeeds, 1 fills the album program sheet from a triple, 2 shows wallet balances, and any other
 * kind closes a refresh layout's refresh or load-more. Each kind casts target and value to its own
 * types, so callers must pair them correctly.
 */
package com.md.fm.feature.account.activity

import android.view.View
import com.md.fm.core.data.model.bean.UserBalanceBean
import com.md.fm.core.ui.R
import com.md.fm.core.ui.base.BaseRefreshFragment
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.ext.getColor
import com.md.fm.core.ui.ext.getFormattedString
import com.md.fm.feature.album.R as AlbumR
import com.md.fm.feature.album.databinding.DialogAlbumProgramBinding
import com.md.fm.feature.album.fragment.AlbumProgramSheetFragment
import com.md.fm.feature.wallet.R as WalletR
import com.md.fm.feature.wallet.activity.WalletActivity
import com.md.fm.core.ui.viewmodel.LoadState
import com.md.fm.core.common.route.openMain

class AccountViewBindingAction(val target: Any?, val kind: Int) : (Any?) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        val activity = target as EmailRegisterDoneActivity
        if (value as Boolean) {
          openMain(activity)
        }
      }
      1 -> {
        val fragment = target as AlbumProgramSheetFragment
        // The triple holds a flag, the program list and a status; a null list counts as 0 in the
        // total.
        val triple = value as Triple<Int, List<Nothing>?, Int>
        (fragment.sheetBinding as DialogAlbumProgramBinding?)?.tvTotalCount?.text =
            getFormattedString(AlbumR.string.program_total_count, triple.second?.size ?: 0)
        // Only first == 1 sets the flag; any other value clears it.
        fragment.programAdapter?.firstFlag = triple.first == 1
        fragment.programAdapter?.setList(triple.second)
        fragment.onProgramsLoaded(triple.second)
        (fragment.sheetBinding!! as DialogAlbumProgramBinding).btnSort.isEnabled = true
        // Status 1 picks the "over" text with its own background and color; every other value
        // picks the "updating" set.
        val backgroundRes =
            if (triple.third == 1) R.drawable.shape_ffe7db_r4 else R.drawable.shape_dbe4ff_r4
        val textColorRes = if (triple.third == 1) R.color.color_ff864c else R.color.color_7597ff
        val textRes =
            if (triple.third == 1) AlbumR.string.album_is_over else AlbumR.string.album_is_updating
        (fragment.sheetBinding as DialogAlbumProgramBinding?)?.tvStatus?.let {
          it.setBackgroundResource(backgroundRes)
          it.setTextColor(getColor(textColorRes))
          it.setText(textRes)
        }
      }
      2 -> {
        val activity = target as WalletActivity
        val bean = value as UserBalanceBean
        val binding = activity.walletBinding
        val coinBalance = bean.coinBalance
        // The total is gift coins plus coins, e.g. 30 and 70 show 100, while the detail line lists
        // both parts.
        binding.tvTotalCoin.text = (bean.giftCoinBalance + coinBalance).toString()
        binding.tvCoinDetail.text = activity.resources.getString(
            WalletR.string.pay_all_amount, bean.coinBalance, bean.giftCoinBalance)
        binding.tvInvalidate.text = bean.giftCoinDetailsTitle
        val group = binding.tvInvalidateDes
        val giftCoinDetailsTitle = bean.giftCoinDetailsTitle
        group.visibility =
            if (giftCoinDetailsTitle != null && giftCoinDetailsTitle.length != 0) View.VISIBLE else View.GONE
        // A non-empty gift detail title shows the description and pads the content 40dp down; a
        // null or empty one hides it and removes the padding.
        val top = if (group.visibility == View.GONE) dpToPx(0) else dpToPx(40)
        binding.contentLayout.setPadding(0, top, 0, 0)
      }
      else -> {
        val fragment = target as BaseRefreshFragment<*>
        val state = value as LoadState
        val isRefresh = state.isRefresh
        val isSuccess = state.isSuccess
        // A successful refresh also resets no-more-data, so load-more works again after the list
        // reloads.
        if (isRefresh) {
          if (isSuccess) {
            fragment.getRefreshLayout()?.finishRefresh(true)
            fragment.getRefreshLayout()?.setNoMoreData(false)
          } else {
            fragment.getRefreshLayout()?.finishRefresh(false)
          }
        } else {
          // For load-more, success with hasMore finishes normally, success without it marks no
          // more data, and failure finishes as failed.
          val hasMore = state.hasMore
          if (isSuccess) {
            if (hasMore) {
              fragment.getRefreshLayout()?.finishLoadMore(true)
            } else {
              fragment.getRefreshLayout()?.finishLoadMoreWithNoMoreData()
            }
          } else {
            fragment.getRefreshLayout()?.finishLoadMore(false)
          }
        }
      }
    }
  }
}
