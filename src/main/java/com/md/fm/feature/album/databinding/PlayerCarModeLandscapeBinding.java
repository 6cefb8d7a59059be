/*
 * Inflates and checks the landscape car-mode player layout, whose root must be a ConstraintLayout.
 * bind looks up eleven views in a fixed order and throws, naming the first one absent. Six of them
 * (orientation toggle, exit, play-state icon, progress indicator, play-time and title text) are
 * passed to the constructor and kept as fields. The skip, previous, next and top-title views are
 * checked but not stored, so they can be reached only through getRoot. Both inflate overloads end
 * in bind.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.md.fm.feature.album.R;

public final class PlayerCarModeLandscapeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under id iv_change_orientation; the field names in this binding differ from their layout
   * IDs, so look up the mapping in bind before changing either.
   */
  @NonNull
  public final ImageView changeOrientation;

  /**
   * Found under id iv_exit.
   */
  @NonNull
  public final ImageView exitIcon;

  /**
   * Found under id iv_play_state.
   */
  @NonNull
  public final ImageView playStateIcon;

  /**
   * Found under id progress_indicator.
   */
  @NonNull
  public final LinearProgressIndicator progressIndicator;

  /**
   * Found under id tv_play_time.
   */
  @NonNull
  public final TextView playTimeText;

  /**
   * Found under id tv_title, not tv_top_title; the latter is checked in bind but not kept.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Arguments follow the field order, not the order bind looks the views up, so a call site must
   * pass them by position exactly as declared.
   */
  public PlayerCarModeLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView changeOrientation, @NonNull ImageView exitIcon,
      @NonNull ImageView playStateIcon, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull TextView playTimeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.changeOrientation = changeOrientation;
    this.exitIcon = exitIcon;
    this.playStateIcon = playStateIcon;
    this.progressIndicator = progressIndicator;
    this.playTimeText = playTimeText;
    this.titleText = titleText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerCarModeLandscapeBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so a break leaves it on the first missing view; if the eight
    // views before tv_title exist but tv_title does not, the message names tv_title.
    int id;
    missingId: {
      id = R.id.iv_change_orientation;
      ImageView changeOrientation = ViewBindings.findChildViewById(rootView, id);
      if (changeOrientation == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView exitIcon = ViewBindings.findChildViewById(rootView, id);
      if (exitIcon == null) {
        break missingId;
      }

      // This lookup and the next three only prove the 15-second and skip controls exist; their
      // results are not passed to the constructor.
      id = R.id.iv_play_back_15s;
      ImageView ivPlayBack15s = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBack15s == null) {
        break missingId;
      }

      id = R.id.iv_play_forward_15s;
      ImageView ivPlayForward15s = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayForward15s == null) {
        break missingId;
      }

      id = R.id.iv_play_next;
      ImageView ivPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayNext == null) {
        break missingId;
      }

      id = R.id.iv_play_previous;
      ImageView ivPlayPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPrevious == null) {
        break missingId;
      }

      id = R.id.iv_play_state;
      ImageView playStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (playStateIcon == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView playTimeText = ViewBindings.findChildViewById(rootView, id);
      if (playTimeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // tv_top_title is checked last, so it is reported missing only when the other ten views
      // exist, and it is not stored.
      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; the six stored views
      // go in the constructor's declared order.
      return new PlayerCarModeLandscapeBinding((ConstraintLayout) rootView, changeOrientation,
          exitIcon, playStateIcon, progressIndicator, playTimeText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PlayerCarModeLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCarModeLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params without attaching; addView runs only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.player_car_mode_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
