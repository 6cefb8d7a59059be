/*
 * Binds the coupon detail layout R.layout.activity_coupons_detail. bind requires the
 * smartRefreshLayout and tv_tip children and exposes them as refreshLayout and tipText alongside
 * the root ConstraintLayout. If either child is missing, bind stops with a NullPointerException
 * naming that ID.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCouponsDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tipText;

  public ActivityCouponsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only contributes layout params; the explicit addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coupons_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the child that was absent.
    int id;
    missingId: {
      SmartRefreshLayout smartRefreshLayout;
      id = R.id.smartRefreshLayout;
      smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      TextView tvTip;
      id = R.id.tv_tip;
      tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Arguments go in constructor order (refresh layout, then tip text), and the root must be a
      // ConstraintLayout or the cast throws.
      return new ActivityCouponsDetailBinding((ConstraintLayout) rootView, smartRefreshLayout,
          tvTip);
    }
    // Resolves the failing ID to its resource name so the exception reads, for example, the full
    // name of tv_tip instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
