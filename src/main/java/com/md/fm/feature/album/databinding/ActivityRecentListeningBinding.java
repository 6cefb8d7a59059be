/*
 * Holds the views of the activity_recent_listening layout: two selection check boxes, a condition
 * area with its Group, a bottom bar, the refresh container and cancel and delete actions. inflate
 * builds the tree and passes its root to bind, which checks every required id in alphabetical
 * order and throws naming the first one absent. Fields are final and set only through the
 * constructor, and getRoot returns the ConstraintLayout root.
 */
package com.md.fm.feature.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.md.fm.feature.album.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRecentListeningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final CheckBox cbSelectListened;

  /**
   * Typed as plain View, so any view class under rg_condition satisfies the lookup.
   */
  @NonNull
  public final View rgCondition;

  /**
   * A ConstraintLayout Group sits in the tree as its own view and needs its id to resolve like any
   * other child.
   */
  @NonNull
  public final Group rgConditionGroup;

  /**
   * Unlike other bindings in this package that only check sl_bottom, this one keeps the bottom bar
   * in a field.
   */
  @NonNull
  public final ShadowLayout slBottom;

  /**
   * Found under the camelCase id smartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final View viewBottomLine;

  /**
   * Ten views arrive in a fixed order, with repeated CheckBox, TextView and View types, so a
   * swapped argument compiles but binds the wrong view.
   */
  public ActivityRecentListeningBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelectAll, @NonNull CheckBox cbSelectListened, @NonNull View rgCondition,
      @NonNull Group rgConditionGroup, @NonNull ShadowLayout slBottom,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvDelete, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.cbSelectListened = cbSelectListened;
    this.rgCondition = rgCondition;
    this.rgConditionGroup = rgConditionGroup;
    this.slBottom = slBottom;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentListeningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so attaching below is explicit; parent only supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_recent_listening, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentListeningBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // Checked in alphabetical order, so if both cb_select_all and tv_cancel are absent the
      // exception names cb_select_all.
      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.cb_select_listened;
      CheckBox cbSelectListened = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectListened == null) {
        break missingId;
      }

      id = R.id.rg_condition;
      View rgCondition = ViewBindings.findChildViewById(rootView, id);
      if (rgCondition == null) {
        break missingId;
      }

      id = R.id.rg_condition_group;
      Group rgConditionGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgConditionGroup == null) {
        break missingId;
      }

      id = R.id.sl_bottom;
      ShadowLayout slBottom = ViewBindings.findChildViewById(rootView, id);
      if (slBottom == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityRecentListeningBinding((ConstraintLayout) rootView, cbSelectAll,
          cbSelectListened, rgCondition, rgConditionGroup, slBottom, smartRefreshLayout, tvCancel,
          tvDelete, viewBottomLine);
    }
    // Converts the remaining id into a name such as package:id/view_bottom_line for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
