/*
 * Dispatches a single-argument callback by the kind number given at construction: a password-input
 * change, a text line on the download page, a trade-history tab switch, or showing a loading
 * dialog on a dialog fragment. Target and argument are cast to each kind's types, so a mismatched
 * pair throws a ClassCastException. Every branch returns Unit. The private extensions at the
 * bottom give the screens' bindings and view models the names used here.
 */
package com.md.fm.feature.account.activity

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.md.fm.core.ui.base.BaseDialogFragment
import com.md.fm.core.ui.ext.LoadingDialog
import com.md.fm.feature.album.activity.DownloadManageActivity
import com.md.fm.feature.wallet.R
import com.md.fm.feature.wallet.activity.TradeDetailActivity

class HistoryTabCallback(val target: Any, val kind: Int) : Function1<Any?, Any?> {
   public override fun invoke(p1: Any?): Any? {
      when(this.kind) {
        0 -> {
         onPasswordInput(target as EditPwdActivity, p1 as String)
         return Unit;
         }
         1 -> {
         showDownloadInfo(target as DownloadManageActivity, p1 as String)
         return Unit;
         }
         2 -> {
         onTabSelected(target as TradeDetailActivity, p1 as String)
         return Unit;
         }
         else -> {
         // Any kind other than 0, 1 or 2 shows the loading dialog with the argument as its text.
         LoadingDialog.showLoading(target as BaseDialogFragment<*>, p1 as String);
         return Unit;
         }
      }
   }

   private fun onPasswordInput(activity: EditPwdActivity, it: String) {
      activity.onInputChanged();
   }

   /**
    * Replaces the second info line's text with the given string.
    */
   private fun showDownloadInfo(activity: DownloadManageActivity, it: String) {
      activity.getContentBinding().tvInfo.setText(it);
   }

   /**
    * Reloads page 0, then checks the tab's radio button and puts its adapter on the shared
    * recycler view; "consume" and "gift" match their own buttons, and any other string, an unknown
    * one included, selects recharge.
    */
   private fun onTabSelected(activity: TradeDetailActivity, it: String) {
      activity.getViewModel().loadData(0);
      var adapter: BaseQuickAdapter<*, *>;
      if (it == "consume") {
         activity.getContentBinding().rgTabs.check(R.id.btn_consume);
         val recyclerView: RecyclerView = activity.getRecyclerBinding().recyclerView;
         adapter = activity.consumeHistoryAdapter;
         recyclerView.setAdapter(adapter);
      } else if (it == "gift") {
         activity.getContentBinding().rgTabs.check(R.id.btn_gift);
         val recyclerView: RecyclerView = activity.getRecyclerBinding().recyclerView;
         adapter = activity.giftHistoryAdapter;
         recyclerView.setAdapter(adapter);
      } else {
         activity.getContentBinding().rgTabs.check(R.id.btn_recharge);
         val recyclerView: RecyclerView = activity.getRecyclerBinding().recyclerView;
         adapter = activity.rechargeHistoryAdapter;
         recyclerView.setAdapter(adapter);
      }
   }
}

private fun DownloadManageActivity.getContentBinding() = contentBinding
/** The download page's second info line (the first, storage, is EditPwdCallback's). */
private val com.md.fm.feature.album.databinding.ActivityDownloadBinding.tvInfo get() = downloadingInfo
private fun TradeDetailActivity.getViewModel() = viewModel
private fun TradeDetailActivity.getContentBinding() = contentBinding
private fun TradeDetailActivity.getRecyclerBinding() = recyclerBinding
private val com.md.fm.feature.wallet.databinding.ActivityTradeDetailBinding.rgTabs get() = typeGroup
