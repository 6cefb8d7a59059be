/*
 * Inflates the recently played list item layout and checks that its ConstraintLayout root holds a
 * blur overlay, three images and a title. Both inflate overloads pass through bind, which tests
 * blurView, iv_image, iv_promotion, iv_tag and tv_title in that order and throws, naming the first
 * one absent. None of the five is kept, so callers reach them through getRoot.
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

import com.github.mmin18.widget.RealtimeBlurView;
import com.md.fm.feature.album.R;

public final class ListeningRecycleItemRecentlyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ListeningRecycleItemRecentlyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListeningRecycleItemRecentlyBinding bind(@NonNull View rootView) {
    // id tracks the current check; if blurView and iv_image are found but iv_promotion is not, the
    // break leaves id at iv_promotion and the exception names it.
    int id;
    missingId: {
      id = R.id.blurView;
      // The assignment casts to RealtimeBlurView, so another view class under blurView throws a
      // ClassCastException instead of reaching the missing-ID message.
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_promotion;
      ImageView ivPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The lookups above only prove the views exist; the binding stores just the root, cast to
      // ConstraintLayout.
      return new ListeningRecycleItemRecentlyBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListeningRecycleItemRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListeningRecycleItemRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; attachToParent true calls addView and so
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.listening_recycle_item_recently, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
