/*
 * Binds the coupons screen layout to typed view references. inflate builds the tree from
 * R.layout.activity_coupons and hands the root to bind, which finds each required child by ID and
 * either returns a binding or throws naming the first missing ID. The binding keeps the root
 * ConstraintLayout, rg_type as typeGroup, smartRefreshLayout as refreshLayout and view_bottom_line
 * as bottomLine. The three radio buttons and tv_tip must be present, but they are not stored.
 */
package com.md.fm.feature.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.wallet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCouponsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup typeGroup;

  /**
   * The parameter order differs from the field order; bind passes the group, the refresh layout
   * and the bottom line in exactly this order, so reordering one side means reordering the other.
   */
  public ActivityCouponsBinding(@NonNull ConstraintLayout rootView, @NonNull RadioGroup typeGroup,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View bottomLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.refreshLayout = refreshLayout;
    this.typeGroup = typeGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params and any
    // attaching happens below through addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the first view
    // that was not found.
    int id;
    missingId: {
      // Checks run top to bottom, and the first null leaves the labeled block, so later views are
      // not looked up.
      RadioButton btnCanUse;
      id = R.id.btn_can_use;
      btnCanUse = ViewBindings.findChildViewById(rootView, id);
      if (btnCanUse == null) {
        break missingId;
      }

      RadioButton btnExpired;
      id = R.id.btn_expired;
      btnExpired = ViewBindings.findChildViewById(rootView, id);
      if (btnExpired == null) {
        break missingId;
      }

      RadioButton btnUsed;
      id = R.id.btn_used;
      btnUsed = ViewBindings.findChildViewById(rootView, id);
      if (btnUsed == null) {
        break missingId;
      }

      RadioGroup rgType;
      id = R.id.rg_type;
      rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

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

      View viewBottomLine;
      id = R.id.view_bottom_line;
      viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCouponsBinding((ConstraintLayout) rootView, rgType,
          smartRefreshLayout, viewBottomLine);
    }
    // Converts the numeric ID to its resource name for the message, so a missing btn_expired is
    // reported by that entry's full name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
