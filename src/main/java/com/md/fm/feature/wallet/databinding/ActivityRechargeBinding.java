/*
 * Binds the recharge screen layout R.layout.activity_recharge to typed references. inflate creates
 * the tree, and bind finds eleven required children by ID, failing on the first absent one with
 * the resource name in the message. Each child found is stored: the banner pager, notification
 * icon, loading overlay, channel and goods lists, balance, description, protocol and retry texts,
 * divider and notice flipper. Callers reach them through the public final fields; the root is
 * returned by getRoot.
 */
package com.md.fm.feature.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.wallet.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final com.zhpan.bannerview.BannerViewPager bannerPager;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final RecyclerView channelList;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final ConstraintLayout loadingOverlay;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final ViewFlipper noticeFlipper;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final TextView retryConsumeText;

  /**
   * The argument order follows the lookup order in bind, not the field order. Mapping:
   * bannerViewPager→bannerPager, iv_notification→notificationIcon, loading_overlay→loadingOverlay,
   * rv_channel→channelList, rv_goods→goodsList, tv_balance→balanceText,
   * tv_description→descriptionText, tv_protocol→protocolText, tv_retryConsume→retryConsumeText,
   * view_divider→divider, vp_notice→noticeFlipper.
   */
  public ActivityRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull com.zhpan.bannerview.BannerViewPager bannerPager,
      @NonNull ImageView notificationIcon, @NonNull ConstraintLayout loadingOverlay,
      @NonNull RecyclerView channelList, @NonNull RecyclerView goodsList,
      @NonNull TextView balanceText, @NonNull TextView descriptionText,
      @NonNull TextView protocolText, @NonNull TextView retryConsumeText,
      @NonNull View divider, @NonNull ViewFlipper noticeFlipper) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
    this.balanceText = balanceText;
    this.channelList = channelList;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.goodsList = goodsList;
    this.loadingOverlay = loadingOverlay;
    this.notificationIcon = notificationIcon;
    this.noticeFlipper = noticeFlipper;
    this.protocolText = protocolText;
    this.retryConsumeText = retryConsumeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only shapes the layout params, and attaching
    // is done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when a break leaves the block it still holds the ID of
    // the view that was not found.
    int id;
    missingId: {
      // Each lookup returns the view typed to the declared variable; a view present under this ID
      // but of another type would fail at assignment rather than at the null check.
      com.zhpan.bannerview.BannerViewPager bannerViewPager;
      id = R.id.bannerViewPager;
      bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      ImageView ivNotification;
      id = R.id.iv_notification;
      ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      // The overlay is bound as a ConstraintLayout, so the layout must declare loading_overlay
      // with that type for the assignment to succeed.
      ConstraintLayout loadingOverlay;
      id = R.id.loading_overlay;
      loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      RecyclerView rvChannel;
      id = R.id.rv_channel;
      rvChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvChannel == null) {
        break missingId;
      }

      RecyclerView rvGoods;
      id = R.id.rv_goods;
      rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      TextView tvBalance;
      id = R.id.tv_balance;
      tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      TextView tvDescription;
      id = R.id.tv_description;
      tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      TextView tvProtocol;
      id = R.id.tv_protocol;
      tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      TextView tvRetryConsume;
      // The ID entry name uses mixed case (tv_retryConsume), and the R reference must match it
      // exactly; it is stored as retryConsumeText.
      id = R.id.tv_retryConsume;
      tvRetryConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryConsume == null) {
        break missingId;
      }

      View viewDivider;
      id = R.id.view_divider;
      viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Although the variable is named vpNotice, it is typed as a ViewFlipper and exposed as
      // noticeFlipper.
      ViewFlipper vpNotice;
      id = R.id.vp_notice;
      vpNotice = ViewBindings.findChildViewById(rootView, id);
      if (vpNotice == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null. The root must be a ConstraintLayout
      // or the cast throws.
      return new ActivityRechargeBinding((ConstraintLayout) rootView, bannerViewPager,
          ivNotification, loadingOverlay, rvChannel, rvGoods, tvBalance, tvDescription,
          tvProtocol, tvRetryConsume, viewDivider, vpNotice);
    }
    // Builds the message from the resource name of the last ID tried; for example, a layout
    // lacking rv_goods reports that entry and never looks up tv_balance or any later view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
