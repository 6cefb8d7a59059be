/*
 * Binds the coupon_recycle_item layout by confirming that five child ids are present under its
 * root and then keeping only the root, cast to ConstraintLayout. inflate(inflater) delegates to
 * the three-argument overload with no parent. That overload inflates, optionally attaches, and
 * hands the root to bind, which does the checks.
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
import com.william.widget.RoundImageView;

public final class CouponRecycleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public CouponRecycleItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no parent-derived LayoutParams and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_recycle_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponRecycleItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view, so a missing one can be named in the error.
    int id;
    // Order matters for the error only: the first id found absent, starting with iv_cover, is the
    // one reported.
    missingId: {
      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CouponRecycleItemBinding((ConstraintLayout) rootView);
    }
    // Converts the numeric id into a full resource name of the form package:id/entry, for example
    // ending in id/tv_count, so the message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
