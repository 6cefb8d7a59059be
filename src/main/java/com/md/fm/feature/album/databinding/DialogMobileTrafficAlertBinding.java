/*
 * Binds the mobile-traffic alert dialog layout and exposes four of its text views: the two allow
 * options, cancel and the subtitle. inflate parses R.layout.dialog_mobile_traffic_alert and passes
 * it to bind, which checks six ids under the ConstraintLayout root and keeps four of them as
 * fields. iv_image and tv_title are required but not held. A binding built through bind therefore
 * has every field non-null.
 */
package com.md.fm.feature.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.album.R;

public final class DialogMobileTrafficAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names differ from the layout ids: allowAlwaysText is tv_allowAlways, allowThisTimeText
   * is tv_allowThisTime, cancelText is tv_cancel and subTitleText is tv_sub_title.
   */
  @NonNull
  public final TextView allowAlwaysText;

  @NonNull
  public final TextView allowThisTimeText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView subTitleText;

  /**
   * Arguments are stored as given, and bind passes them in the same order as the declared fields.
   */
  public DialogMobileTrafficAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allowAlwaysText, @NonNull TextView allowThisTimeText,
      @NonNull TextView cancelText, @NonNull TextView subTitleText) {
    this.rootView = rootView;
    this.allowAlwaysText = allowAlwaysText;
    this.allowThisTimeText = allowThisTimeText;
    this.cancelText = cancelText;
    this.subTitleText = subTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMobileTrafficAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMobileTrafficAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; adding to it happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_mobile_traffic_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMobileTrafficAlertBinding bind(@NonNull View rootView) {
    // Checks each required child view in turn; the first missing one is reported by its id.
    int id;
    // The search stops at the first gap, so a layout missing both tv_cancel and tv_title reports
    // tv_cancel, the earlier of the two.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_allowAlways;
      TextView allowAlwaysText = ViewBindings.findChildViewById(rootView, id);
      if (allowAlwaysText == null) {
        break missingId;
      }

      id = R.id.tv_allowThisTime;
      TextView allowThisTimeText = ViewBindings.findChildViewById(rootView, id);
      if (allowThisTimeText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only the checked views that have fields are passed on; the ImageView and the title found
      // above go no further.
      return new DialogMobileTrafficAlertBinding((ConstraintLayout) rootView, allowAlwaysText,
          allowThisTimeText, cancelText, subTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
