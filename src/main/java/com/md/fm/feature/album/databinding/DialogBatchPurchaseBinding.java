/*
 * Binds the views of the dialog_batch_purchase layout to typed fields so callers reach them
 * without repeated lookups. Callers either use an inflate overload, which inflates the layout and
 * hands the root to bind, or call bind on a root inflated elsewhere. bind looks up the twenty
 * child views under that root in field order and passes them all to the constructor. The
 * constructor only stores them, so afterwards the object holds fixed references and no other
 * state. getRoot returns the ConstraintLayout root for whoever shows the dialog.
 */
package com.md.fm.feature.album.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.album.R;

public final class DialogBatchPurchaseBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to ConstraintLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which applies its own visibility to the views it references in the
   * layout; toggling it affects those views together.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * Typed as plain View, so any view class carrying the loading_view id passes the lookup in bind.
   */
  @NonNull
  public final View loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWalletInfo;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvNeedPurchaseTotal;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayCoupon;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOpenVipTitle;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvRechargeHint;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View viewRefreshBg;

  @NonNull
  public final ImageView ivRefresh;

  public DialogBatchPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull Group contentGroup, @NonNull View loadingView, @NonNull ProgressBar progressBar, @NonNull TextView tvTitle, @NonNull TextView tvWalletInfo, @NonNull TextView tvBalance, @NonNull TextView tvNeedPurchaseTotal, @NonNull TextView tvPrice, @NonNull TextView tvPayPrice, @NonNull TextView tvPayCoupon, @NonNull TextView tvPlus, @NonNull TextView tvDiscount, @NonNull TextView tvOpenVipTitle, @NonNull TextView tvOriginalPrice, @NonNull TextView tvRechargeHint, @NonNull TextView tvBuy, @NonNull TextView tvBuyNow, @NonNull TextView tvCancel, @NonNull View viewRefreshBg, @NonNull ImageView ivRefresh) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.tvWalletInfo = tvWalletInfo;
    this.tvBalance = tvBalance;
    this.tvNeedPurchaseTotal = tvNeedPurchaseTotal;
    this.tvPrice = tvPrice;
    this.tvPayPrice = tvPayPrice;
    this.tvPayCoupon = tvPayCoupon;
    this.tvPlus = tvPlus;
    this.tvDiscount = tvDiscount;
    this.tvOpenVipTitle = tvOpenVipTitle;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvRechargeHint = tvRechargeHint;
    this.tvBuy = tvBuy;
    this.tvBuyNow = tvBuyNow;
    this.tvCancel = tvCancel;
    this.viewRefreshBg = viewRefreshBg;
    this.ivRefresh = ivRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build LayoutParams from and
   * are dropped. The caller must supply LayoutParams when adding the root somewhere.
   */
  @NonNull
  public static DialogBatchPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatchPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build LayoutParams of the parent's
    // type. Adding the view is left to the check below, so both paths end in bind.
    View root = inflater.inflate(R.layout.dialog_batch_purchase, parent, false);
    // attachToParent true needs a non-null parent; with null, parent.addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatchPurchaseBinding bind(@NonNull View rootView) {
    // Checks each required child view in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup jumps out of this labeled block to the single error path below, with id
    // still holding the id that failed. Only the return inside the block leaves without throwing.
    missingId: {
      id = R.id.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wallet_info;
      TextView tvWalletInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletInfo == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_need_purchase_total;
      TextView tvNeedPurchaseTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPurchaseTotal == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_coupon;
      TextView tvPayCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCoupon == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_open_vip_title;
      TextView tvOpenVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipTitle == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_recharge_hint;
      TextView tvRechargeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeHint == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_refresh_bg;
      View viewRefreshBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRefreshBg == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; views found earlier in a failed run are
      // simply discarded.
      return new DialogBatchPurchaseBinding((ConstraintLayout) rootView, contentGroup, loadingView, progressBar, tvTitle, tvWalletInfo, tvBalance, tvNeedPurchaseTotal, tvPrice, tvPayPrice, tvPayCoupon, tvPlus, tvDiscount, tvOpenVipTitle, tvOriginalPrice, tvRechargeHint, tvBuy, tvBuyNow, tvCancel, viewRefreshBg, ivRefresh);
    }
    // Example: if tv_price is absent, id equals R.id.tv_price here, and the message ends with its
    // full resource name (package, type and entry), not the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
