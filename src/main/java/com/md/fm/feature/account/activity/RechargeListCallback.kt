/*
 * Dispatches a single-argument callback by the kind number given at construction: a password-input
 * change, a new downloaded-album list, a category page title, a recharge history page, or
 * dismissing the shared loading dialog. Target and argument are cast to each kind's types, so a
 * mismatched pair throws a ClassCastException, and every branch returns Unit.
 */
package com.md.fm.feature.account.activity

import com.afollestad.materialdialogs.MaterialDialog
import com.md.fm.core.ui.ext.LoadingDialog
import com.md.fm.feature.album.activity.DownloadManageActivity
import com.md.fm.feature.discovery.activity.CategorySecondaryActivity
import com.md.fm.feature.wallet.activity.TradeDetailActivity
import app.model.DownloadedAlbumInfoEntity
import app.model.ListResult
import com.md.fm.core.data.model.bean.RechargeHistoryBean
import com.md.fm.feature.wallet.viewmodel.TradeDetailViewModel

class RechargeListCallback(val target: Any, val kind: Int) : Function1<Any?, Any?> {
   public override fun invoke(p1: Any?): Any? {
      when(this.kind) {
        0 -> {
         (target as EditPwdActivity).onInputChanged();
         return Unit;
      }

         1 -> {
         val it: MutableList<DownloadedAlbumInfoEntity> = p1 as MutableList<DownloadedAlbumInfoEntity>;
         (target as DownloadManageActivity).mAdapter.setList(it);
         return Unit;
      }

         2 -> {
         val it: String = p1 as String;
         (target as CategorySecondaryActivity).setTitle2(it);
         return Unit;
      }

         3 -> {
         val activity: TradeDetailActivity = target as TradeDetailActivity;
         val it: ListResult<RechargeHistoryBean.ItemBean> = p1 as ListResult<RechargeHistoryBean.ItemBean>;
         // A result is applied only while the selected tab is "recharge", so a reply that arrives
         // after switching to another tab leaves the recharge list untouched.
         if (activity.getViewModel().selectedTab.getValue() == "recharge") {
            if (it.success) {
               val items = it.items;
               // A failed result is dropped. A refresh replaces the list and enables refresh
               // depending on hasItems(); a later page is appended only when its items are not
               // null.
               if (it.isRefresh) {
                  activity.rechargeHistoryAdapter.setList(items);
                  activity.setRefreshEnabled(it.hasItems());
               } else if (items != null) {
                  activity.rechargeHistoryAdapter.addData(items);
               }
            }
         }

         return Unit;
      }

         else -> {
         // Dismisses the shared dialog if one is showing, then clears the static reference in
         // either case so the dismissed dialog is not kept.
         val dialog: MaterialDialog? = LoadingDialog.loadingDialog;
         if (dialog != null) {
            dialog.dismiss();
         }

         LoadingDialog.loadingDialog = null;
         return Unit;
         }
      }
   }
}

/** The base activity's own title setter (the "2" kept it apart from Activity.setTitle). */
private fun CategorySecondaryActivity.setTitle2(title: String) = setTitle(title)
private fun TradeDetailActivity.getViewModel() = viewModel
private val TradeDetailViewModel.selectedTab get() = tabType
