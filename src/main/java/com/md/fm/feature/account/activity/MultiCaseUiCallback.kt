/*
 * Applies a value to a screen chosen by kind: it cancels the e-mail check countdown, starts
 * downloads when the value is true, fills the batch purchase dialog from a pay status, or loads a
 * page into the discovery list. The batch purchase branch first reveals the content and hides the
 * loading view, then sets the wallet, count, price, coupon, discount and button texts from the
 * status.
 */
package com.md.fm.feature.account.activity

import android.view.View
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.md.fm.core.data.model.bean.SelectProgramPayStatusBean
import com.md.fm.feature.album.R
import com.md.fm.feature.album.activity.DownloadingActivity
import com.md.fm.feature.album.databinding.DialogBatchPurchaseBinding
import com.md.fm.feature.album.fragment.BatchPurchaseFragment
import com.md.fm.feature.discovery.activity.DiscoveryMoreActivity
import com.md.fm.feature.account.ext.hasContent
import app.model.ListResult
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.feature.album.viewmodel.BatchPurchaseViewModel

class MultiCaseUiCallback(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        when (kind) {
            0 -> (target as EmailRegisterValidActivity).cancelCountDown()
            // Resumes the current item if one is set, otherwise starts all; false is passed to
            // both calls.
            1 -> { val s = target as DownloadingActivity; val auto = v as Boolean; if (auto) { if (s.viewModel.currentItem != null) s.viewModel.startDownload(s.viewModel.currentItem!!, false) else s.viewModel.startAll(false) } }
            2 -> { val f = target as BatchPurchaseFragment; val status = v as SelectProgramPayStatusBean
                (f.rootBinding as DialogBatchPurchaseBinding?)?.contentGroup?.visibility = View.VISIBLE
                (f.rootBinding as DialogBatchPurchaseBinding?)?.loadingView?.visibility = View.GONE
                val wallet = status.userWallet
                with(f.rootBinding!! as DialogBatchPurchaseBinding) {
                    if (wallet != null) { tvWalletInfo.text = f.resources.getString(R.string.my_wallet_info, wallet.mediaCoin, wallet.giftCoin, wallet.readingCouponCount) }
                    // Counts the selected ids, showing 0 while that list is still null.
                    tvNeedPurchaseTotal.text = f.resources.getString(R.string.need_purchase_total, f.viewModel.selectedPrograms.value?.size ?: 0)
                    tvPrice.text = status.price.toString(); tvPayCoupon.text = status.payReadingCouponCount.toString()
                    // The coupon amount and its plus sign show only when at least one coupon is
                    // paid; a count of 0 hides both.
                    val readingVisibility = status.payReadingCouponCount > 0; tvPayCoupon.isVisible = readingVisibility; tvPlus.isVisible = readingVisibility
                    tvDiscount.text = status.discountDes; tvDiscount.isVisible = status.discountDes.hasContent()
                    tvOpenVipTitle.isVisible = status.isVipFree == 1
                    // isLackOfBalance of 1 turns the button into recharge-and-purchase; any other
                    // value keeps buy-now.
                    var buyBtnText = R.string.buy_now; if (status.isLackOfBalance == 1) buyBtnText = R.string.recharge_and_purchase; tvBuy.text = f.resources.getString(buyBtnText)
                    // The original price is set only when it is higher than the price, so an equal
                    // or lower one leaves the view's previous text in place.
                    if (status.originalPrice > status.price) { tvOriginalPrice.text = HtmlCompat.fromHtml(f.resources.getString(R.string.original_price, status.originalPrice), HtmlCompat.FROM_HTML_MODE_LEGACY) }
                }
            }
            else -> { val a = target as DiscoveryMoreActivity; val page = v as ListResult<AlbumItemBean>; val success = page.success; val items = page.items
                // A refresh replaces the list and enables pull-to-refresh only when the page has
                // items; a later page appends items when they are not null; a failed page changes
                // nothing.
                if (success) { if (page.isRefresh) { a.mAdapter.setList(items); a.setRefreshEnabled(page.hasItems()) } else if (items != null) a.mAdapter.addData(items) } }
        }
    }
}

/** This version's e-mail check page asks for an image code and runs no countdown, so there is none to cancel. */
private fun EmailRegisterValidActivity.cancelCountDown() = Unit
/**
 * Short names for the fragment's binding and the view model's selected ids.
 */
private val BatchPurchaseFragment.rootBinding get() = binding
private val BatchPurchaseViewModel.selectedPrograms get() = selectedIds
