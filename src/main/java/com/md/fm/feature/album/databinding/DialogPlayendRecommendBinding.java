/*
 * Binds the play-end recommendation dialog layout. Its ConstraintLayout root holds a RecyclerView
 * list, a change icon with its background view, and a cancel text. inflate parses
 * R.layout.dialog_playend_recommend and hands it to bind, which requires seven ids and keeps four
 * of them in fields; tv_change, tv_tips and tv_title are checked but not held. Fields are final
 * and set once, either from bind's lookups or from a caller's own arguments to the public
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.album.R;

public final class DialogPlayendRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * refreshBg is the view with id view_refreshBg, and cancelText is the view with id tv_cancel.
   */
  @NonNull
  public final View refreshBg;

  /**
   * The parameter order (ivChange, recyclerView, cancelText, refreshBg) is not the field
   * declaration order, so positional calls must follow this signature.
   */
  public DialogPlayendRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChange, @NonNull RecyclerView recyclerView,
      @NonNull TextView cancelText, @NonNull View refreshBg) {
    this.rootView = rootView;
    this.ivChange = ivChange;
    this.recyclerView = recyclerView;
    this.cancelText = cancelText;
    this.refreshBg = refreshBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayendRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayendRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; it is attached in the next step, which
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_playend_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayendRecommendBinding bind(@NonNull View rootView) {
    // Checks each required child view in turn; the first missing one is reported by its id.
    int id;
    // A root lacking both recyclerView and tv_tips reports recyclerView, since it is looked up
    // second and tv_tips fifth.
    missingId: {
      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_refreshBg;
      View refreshBg = ViewBindings.findChildViewById(rootView, id);
      if (refreshBg == null) {
        break missingId;
      }

      // The arguments follow the constructor's order rather than the lookup order.
      return new DialogPlayendRecommendBinding((ConstraintLayout) rootView, ivChange, recyclerView,
          cancelText, refreshBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
