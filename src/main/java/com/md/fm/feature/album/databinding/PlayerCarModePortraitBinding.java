/*
 * Holds typed references to the views of the player_car_mode_portrait layout so callers avoid
 * repeated ID lookups. Both inflate overloads pass the inflated root to bind. bind searches for
 * each required ID in a fixed order and either builds the binding from the views it found or
 * throws, naming the first ID it could not find. The resulting object only stores references, and
 * its fields are final, so they never change after construction.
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
import com.lihang.ShadowLayout;
import com.md.fm.feature.album.R;

public final class PlayerCarModePortraitBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot also returns. bind casts the root to ConstraintLayout, so
   * a root of any other type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChangeOrientation;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivPlayState;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given, with no lookup or checks; bind is the path that verifies they
   * exist.
   */
  public PlayerCarModePortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChangeOrientation, @NonNull ImageView ivCover, @NonNull ImageView ivExit,
      @NonNull ImageView ivPlayState, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull TextView tvPlayTime, @NonNull TextView tvSource, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivChangeOrientation = ivChangeOrientation;
    this.ivCover = ivCover;
    this.ivExit = ivExit;
    this.ivPlayState = ivPlayState;
    this.progressIndicator = progressIndicator;
    this.tvPlayTime = tvPlayTime;
    this.tvSource = tvSource;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerCarModePortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone view: with no parent, the root's layout params from XML are not
    // resolved against a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCarModePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // adding the view, so attaching stays under the explicit check below.
    View root = inflater.inflate(R.layout.player_car_mode_portrait, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerCarModePortraitBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing ID is reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below, while id still
    // holds the ID that was being searched for.
    missingId: {
      id = R.id.iv_change_orientation;
      ImageView ivChangeOrientation = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeOrientation == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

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
      ImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.sl_cover;
      ShadowLayout slCover = ViewBindings.findChildViewById(rootView, id);
      if (slCover == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups above returned non-null views.
      return new PlayerCarModePortraitBinding((ConstraintLayout) rootView, ivChangeOrientation,
          ivCover, ivExit, ivPlayState, progressIndicator, tvPlayTime, tvSource, tvSubTitle,
          tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, a missing
    // iv_cover yields a name of the form package:id/iv_cover, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported by throwing NullPointerException instead of returning null, so
    // callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
