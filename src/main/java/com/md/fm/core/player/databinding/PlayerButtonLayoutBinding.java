/*
 * Holds typed references to the views of the player button layout and creates them either by
 * inflating that layout or by binding an existing view. Both inflate overloads end in bind, which
 * finds each required child by id and fails with a NullPointerException naming the first id it
 * cannot find. The root must be a ConstraintLayout, since bind casts it to that type.
 */
package com.md.fm.core.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.md.fm.core.player.R;

public final class PlayerButtonLayoutBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivPlayState;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewMask;

  public PlayerButtonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivImage, @NonNull ImageView ivPlayState,
      @NonNull CircularProgressIndicator progressBar, @NonNull View viewMask) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPlayState = ivPlayState;
    this.progressBar = progressBar;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so bind sees the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.player_button_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before checking, so after a break id holds the first missing view, which
    // the error message then names.
    missingId: {
      id = R.id.iv_bg;
      // The background view must exist, but no field keeps it once the check passes.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_play_state;
      ImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound root is a view of another type.
      return new PlayerButtonLayoutBinding((ConstraintLayout) rootView, ivImage, ivPlayState,
          progressBar, viewMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
