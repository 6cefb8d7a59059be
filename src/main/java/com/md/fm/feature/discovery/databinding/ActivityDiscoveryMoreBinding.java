/*
 * Binds the discovery-more layout, which has a refresh container, a radio group of sort choices
 * and a bottom line. bind requires seven children to be present, including a PlayerButtonLayout
 * and three RadioButtons, yet keeps only three of them in fields. Every inflation path ends in
 * bind, so a layout missing any of the seven fails when the binding is created.
 */
package com.md.fm.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.core.player.widget.PlayerButtonLayout;
import com.md.fm.feature.discovery.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDiscoveryMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup rgCondition;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View viewBottomLine;

  public ActivityDiscoveryMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup rgCondition, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.rgCondition = rgCondition;
    this.smartRefreshLayout = smartRefreshLayout;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoveryMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoveryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root itself; parent, when given,
    // only provides layout params before the optional addView below.
    View root = inflater.inflate(R.layout.activity_discovery_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoveryMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // playerBtnLayout is checked first, so a layout lacking it is reported under playerBtnLayout
      // even if later views are missing too.
      id = R.id.playerBtnLayout;
      PlayerButtonLayout playerBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerBtnLayout == null) {
        break missingId;
      }

      id = R.id.rg_condition;
      RadioGroup rgCondition = ViewBindings.findChildViewById(rootView, id);
      if (rgCondition == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The three sort RadioButtons must exist for bind to succeed but are kept only as locals, so
      // no field on this binding exposes them.
      id = R.id.tv_sort_play;
      RadioButton tvSortPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvSortPlay == null) {
        break missingId;
      }

      id = R.id.tv_sort_rank;
      RadioButton tvSortRank = ViewBindings.findChildViewById(rootView, id);
      if (tvSortRank == null) {
        break missingId;
      }

      id = R.id.tv_sort_update;
      RadioButton tvSortUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvSortUpdate == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // Only rgCondition, smartRefreshLayout and viewBottomLine go to the constructor; the other
      // four lookups serve only as presence checks.
      return new ActivityDiscoveryMoreBinding((ConstraintLayout) rootView, rgCondition,
          smartRefreshLayout, viewBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
