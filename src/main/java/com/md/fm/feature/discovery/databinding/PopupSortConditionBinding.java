/*
 * Holds the popup_sort_condition views, a sort list and a ShadowLayout, under a ConstraintLayout
 * root. inflate builds the layout, and bind looks both views up by id, failing on the first
 * missing one.
 */
package com.md.fm.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.md.fm.feature.discovery.R;

public final class PopupSortConditionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final ShadowLayout shadowLayout;

  public PopupSortConditionBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvSort, @NonNull ShadowLayout shadowLayout) {
    this.rootView = rootView;
    this.rvSort = rvSort;
    this.shadowLayout = shadowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSortConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSortConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached hands bind the layout root. parent receives the root only when
    // attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.popup_sort_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSortConditionBinding bind(@NonNull View rootView) {
    int id;
    // rv_sort is checked before shadowLayout, so if both are absent the message names rv_sort.
    missingId: {
      id = R.id.rv_sort;
      RecyclerView rvSort = ViewBindings.findChildViewById(rootView, id);
      if (rvSort == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      // A view under this id that is not a ShadowLayout throws ClassCastException on assignment.
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the arguments go in constructor order.
      return new PopupSortConditionBinding((ConstraintLayout) rootView, rvSort, shadowLayout);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
