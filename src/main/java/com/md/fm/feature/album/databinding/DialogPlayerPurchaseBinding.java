/*
 * Binds the player purchase dialog layout and exposes nineteen of its views: the root, the buy and
 * open-VIP sections, price and balance texts, a Group, refresh and select icons, a progress bar
 * and a RecyclerView. inflate parses R.layout.dialog_player_purchase and passes it to bind, which
 * looks up twenty-three ids in a fixed order and throws on the first one that is absent. Five of
 * the checked views (iv_limit_bg, tv_open_vip, tv_open_vip_desc, tv_pay_desc, tv_pay_prefix) are
 * required but not stored. Four getters return existing fields under id-based names.
 */
package com.md.fm.feature.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.album.R;
import com.william.widget.RoundImageView;

public final class DialogPlayerPurchaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The section with id cl_buy; getClBuy returns this same object.
   */
  @NonNull
  public final ConstraintLayout buyLayout;

  /**
   * The section with id cl_open_vip, also returned by getClOpenVip.
   */
  @NonNull
  public final ConstraintLayout openVipLayout;

  /**
   * The view with id dash_line.
   */
  @NonNull
  public final View dashLine;

  /**
   * The ConstraintLayout Group with id group_limit. Setting its visibility applies to every view
   * it references, so its member views are shown or hidden together.
   */
  @NonNull
  public final Group limitGroup;

  /**
   * refreshIcon and selectIcon are the views with ids iv_refresh and iv_select.
   */
  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Each text field maps to a tv_ id: autoPayText to tv_auto_pay, balanceText to tv_balance,
   * buyNowText to tv_buy_now, limitTimeText to tv_limit_time, limitTitleText to tv_limit_title,
   * originalPriceText to tv_original_price, payPriceText to tv_pay_price, titleText to tv_title
   * and vipPriceText to tv_vip_price.
   */
  @NonNull
  public final TextView autoPayText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView buyNowText;

  @NonNull
  public final TextView limitTimeText;

  @NonNull
  public final TextView limitTitleText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView payPriceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView vipPriceText;

  /**
   * The view with id view_refresh_bg.
   */
  @NonNull
  public final View refreshBg;

  /**
   * The nineteen parameters are assigned in declaration order, and bind passes its lookups in that
   * same order. Adding or moving a parameter means updating the call in bind to match, or views of
   * the same type, such as the TextViews, would silently land in the wrong fields.
   */
  public DialogPlayerPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buyLayout, @NonNull ConstraintLayout openVipLayout,
      @NonNull View dashLine, @NonNull Group limitGroup, @NonNull ImageView refreshIcon,
      @NonNull ImageView selectIcon, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView autoPayText,
      @NonNull TextView balanceText, @NonNull TextView buyNowText,
      @NonNull TextView limitTimeText, @NonNull TextView limitTitleText,
      @NonNull TextView originalPriceText, @NonNull TextView payPriceText,
      @NonNull TextView titleText, @NonNull TextView vipPriceText, @NonNull View refreshBg) {
    this.rootView = rootView;
    this.buyLayout = buyLayout;
    this.openVipLayout = openVipLayout;
    this.dashLine = dashLine;
    this.limitGroup = limitGroup;
    this.refreshIcon = refreshIcon;
    this.selectIcon = selectIcon;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.autoPayText = autoPayText;
    this.balanceText = balanceText;
    this.buyNowText = buyNowText;
    this.limitTimeText = limitTimeText;
    this.limitTitleText = limitTitleText;
    this.originalPriceText = originalPriceText;
    this.payPriceText = payPriceText;
    this.titleText = titleText;
    this.vipPriceText = vipPriceText;
    this.refreshBg = refreshBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout-params type; attaching is done below and needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_player_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayerPurchaseBinding bind(@NonNull View rootView) {
    // Checks each required child view in turn; the first missing one is reported by its id.
    int id;
    // Lookups follow the alphabetical order of the ids, so the first missing one in that order is
    // reported. For example, a layout without tv_balance and tv_title fails on tv_balance, the
    // eleventh check.
    missingId: {
      id = R.id.cl_buy;
      ConstraintLayout clBuy = ViewBindings.findChildViewById(rootView, id);
      if (clBuy == null) {
        break missingId;
      }

      id = R.id.cl_open_vip;
      ConstraintLayout clOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (clOpenVip == null) {
        break missingId;
      }

      id = R.id.dash_line;
      View dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.group_limit;
      Group groupLimit = ViewBindings.findChildViewById(rootView, id);
      if (groupLimit == null) {
        break missingId;
      }

      id = R.id.iv_limit_bg;
      // If the view with this id is some other class, the typed assignment throws
      // ClassCastException rather than breaking out. Like the other four unstored views, it is
      // only checked.
      RoundImageView ivLimitBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitBg == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_auto_pay;
      TextView tvAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPay == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_limit_time;
      TextView tvLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTime == null) {
        break missingId;
      }

      id = R.id.tv_limit_title;
      TextView tvLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTitle == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_open_vip_desc;
      TextView tvOpenVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_desc;
      TextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_prefix;
      TextView tvPayPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrefix == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.view_refresh_bg;
      View viewRefreshBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRefreshBg == null) {
        break missingId;
      }

      // Arguments mirror the constructor's order; the five views that have no field are dropped
      // here.
      return new DialogPlayerPurchaseBinding((ConstraintLayout) rootView, clBuy, clOpenVip, dashLine,
          groupLimit, ivRefresh, ivSelect, progressBar, recyclerView, tvAutoPay, tvBalance,
          tvBuyNow, tvLimitTime, tvLimitTitle, tvOriginalPrice, tvPayPrice, tvTitle, tvVipPrice,
          viewRefreshBg);
    }
    // Reached only through a break, with id still holding the resource id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The views under the names ViewBinding gives their ids (cl_buy, cl_open_vip, tv_vip_price, group_limit)
  @NonNull
  public ConstraintLayout getClBuy() {
    return buyLayout;
  }

  @NonNull
  public ConstraintLayout getClOpenVip() {
    // Same object as openVipLayout.
    return openVipLayout;
  }

  @NonNull
  public TextView getTvVipPrice() {
    // Same object as vipPriceText.
    return vipPriceText;
  }

  @NonNull
  public Group getGroupLimit() {
    // Same object as limitGroup.
    return limitGroup;
  }
}
