/*
 * Binds one row layout, R.layout.consume_recycle_item. bind checks that ten children exist,
 * including the end container and the coin, coupon, gift, date, name and validity texts, and
 * throws naming the first one missing. None of them is stored: the binding holds only the root
 * ConstraintLayout, so code filling a row must find those children through getRoot itself.
 */
package com.md.fm.feature.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.wallet.R;

public final class ConsumeRecycleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the root is kept, so adding a child to the binding means adding both a field here and an
   * argument in bind.
   */
  public ConsumeRecycleItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumeRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumeRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only provides layout params; the explicit addView
    // attaches the root when requested and then requires a non-null parent.
    View root = inflater.inflate(R.layout.consume_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumeRecycleItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the failure path knows which child was absent.
    int id;
    missingId: {
      // The end child must be a ConstraintLayout for this assignment to succeed; like every view
      // below, it is looked up only to confirm it is present.
      ConstraintLayout end;
      id = R.id.end;
      end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      TextView tvCoin;
      id = R.id.tv_coin;
      tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      // Each text field checked here has a matching _desc partner, and each partner is required on
      // its own.
      TextView tvCoinDesc;
      id = R.id.tv_coin_desc;
      tvCoinDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinDesc == null) {
        break missingId;
      }

      TextView tvCoupon;
      id = R.id.tv_coupon;
      tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      TextView tvCouponDesc;
      id = R.id.tv_coupon_desc;
      tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      TextView tvDate;
      id = R.id.tv_date;
      tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      TextView tvGift;
      id = R.id.tv_gift;
      tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      TextView tvGiftDesc;
      id = R.id.tv_gift_desc;
      tvGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      TextView tvName;
      id = R.id.tv_name;
      tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      TextView tvValidDesc;
      id = R.id.tv_valid_desc;
      tvValidDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDesc == null) {
        break missingId;
      }

      // All ten lookups have succeeded by this point; the row root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new ConsumeRecycleItemBinding((ConstraintLayout) rootView);
    }
    // Converts the last ID tried into its resource name, so a row layout without tv_date fails
    // with that entry's name and never looks up tv_gift or later views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
