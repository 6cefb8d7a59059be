/*
 * Binds the dialog_subscribe layout's ConstraintLayout root, its cover image and its cancel and
 * subscribe texts. inflate passes the inflated root to bind, which resolves the three children by
 * id in that order and throws on the first absent one. The object keeps no state beyond these
 * references.
 */
package com.md.fm.feature.album.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.album.R;

public final class DialogSubscribeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from id iv_cover; cancelText comes from tv_cancel and subscribeText from tv_subscribe,
   * so field names do not match the ids.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView subscribeText;

  public DialogSubscribeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverImage, @NonNull TextView cancelText, @NonNull TextView subscribeText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.cancelText = cancelText;
    this.subscribeText = subscribeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root keep LayoutParams built from its layout_ attributes even when
    // not attached.
    View root = inflater.inflate(R.layout.dialog_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeBinding bind(@NonNull View rootView) {
    // Checks each required child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup only searches under rootView, so other layouts using the same iv_cover or
      // tv_cancel id names do not interfere.
      id = R.id.iv_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView subscribeText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new DialogSubscribeBinding((ConstraintLayout) rootView, coverImage, cancelText, subscribeText);
    }
    // The failing id is reported by resource name; for a missing tv_subscribe, the message ends
    // with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
