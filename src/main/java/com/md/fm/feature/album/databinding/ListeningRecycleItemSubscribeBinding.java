/*
 * Inflates the subscribe list item layout and checks that its ConstraintLayout root holds an
 * image, four text views and a background view. Both inflate overloads lead to bind, which tests
 * iv_image, tv_content, tv_tag, tv_title, tv_update_info and view_bg in that order and throws,
 * naming the first absent. Only the background view is stored as a field; the other five are
 * checked and then dropped.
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

public final class ListeningRecycleItemSubscribeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The one child kept by this binding, found under id view_bg; bind never passes null because a
   * missing view throws first.
   */
  @NonNull
  public final View viewBg;

  /**
   * Takes the root and background only; the image and text views bind checks are not stored.
   */
  public ListeningRecycleItemSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.viewBg = viewBg;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListeningRecycleItemSubscribeBinding bind(@NonNull View rootView) {
    // id is overwritten before each of the six lookups, so after a break it names the view that
    // failed; if only tv_update_info is absent, the message names tv_update_info.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_info;
      TextView tvUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateInfo == null) {
        break missingId;
      }

      // Checked last, so view_bg is reported only when all five views before it exist.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, and viewBg is the only lookup result handed to
      // the constructor.
      return new ListeningRecycleItemSubscribeBinding((ConstraintLayout) rootView, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListeningRecycleItemSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListeningRecycleItemSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with parent's layout params, then attaches only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.listening_recycle_item_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
