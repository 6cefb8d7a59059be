/*
 * Binds the activity_downloading layout: inflate builds the view tree, and bind resolves the list
 * and two text controls by id, throwing with the name of the first absent id. The binding keeps
 * those views in final fields beside the ConstraintLayout root that getRoot returns, so callers
 * reach them without further lookups.
 */
package com.md.fm.feature.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.md.fm.feature.album.R;

public final class ActivityDownloadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvControlAll;

  @NonNull
  public final TextView tvDeleteAll;

  /**
   * Stores the arguments unchecked; bind is the path that confirms each view exists first.
   */
  public ActivityDownloadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvControlAll,
      @NonNull TextView tvDeleteAll) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvControlAll = tvControlAll;
    this.tvDeleteAll = tvDeleteAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that attaching is done explicitly below; the parent only supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_downloading, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // sl_bottom must be present for bind to succeed even though no field keeps it.
      id = R.id.sl_bottom;
      ShadowLayout slBottom = ViewBindings.findChildViewById(rootView, id);
      if (slBottom == null) {
        break missingId;
      }

      id = R.id.tv_control_all;
      TextView tvControlAll = ViewBindings.findChildViewById(rootView, id);
      if (tvControlAll == null) {
        break missingId;
      }

      id = R.id.tv_delete_all;
      TextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityDownloadingBinding((ConstraintLayout) rootView, recyclerView,
          tvControlAll, tvDeleteAll);
    }
    // Turns the id that caused the break into its resource name, e.g. package:id/tv_delete_all
    // when that view is the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
