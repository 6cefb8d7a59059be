/*
 * Binds the activity_download layout's views to typed fields, either after inflating the layout
 * through an inflate overload or from an existing root passed to bind. bind looks up seven ids
 * under the root and throws a NullPointerException naming the first one it does not find;
 * otherwise it wraps the root ConstraintLayout and the found views in a new binding.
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

public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Found under the sl_bottom id, just as cancelText, deleteText, downloadingInfo and storageInfo
   * come from tv_cancel, tv_delete, tv_downloading_info and tv_storage_info; search the layout by
   * id, not by field name.
   */
  @NonNull
  public final ShadowLayout bottomLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView downloadingInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView storageInfo;

  /**
   * Parameters follow bind's lookup order, with recyclerView second and bottomLayout third, unlike
   * the field order; bind's call depends on this order.
   */
  public ActivityDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull RecyclerView recyclerView,
      @NonNull ShadowLayout bottomLayout, @NonNull TextView cancelText,
      @NonNull TextView deleteText, @NonNull TextView downloadingInfo,
      @NonNull TextView storageInfo) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.bottomLayout = bottomLayout;
    this.cancelText = cancelText;
    this.deleteText = deleteText;
    this.downloadingInfo = downloadingInfo;
    this.recyclerView = recyclerView;
    this.storageInfo = storageInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    // parent must be non-null when attachToParent is true; inflation itself never attaches, so
    // bind always receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides the error: if both cl_top and tv_delete are missing, the message
      // names cl_top.
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sl_bottom;
      ShadowLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tv_downloading_info;
      TextView downloadingInfo = ViewBindings.findChildViewById(rootView, id);
      if (downloadingInfo == null) {
        break missingId;
      }

      id = R.id.tv_storage_info;
      TextView storageInfo = ViewBindings.findChildViewById(rootView, id);
      if (storageInfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException even though
      // every lookup has passed.
      return new ActivityDownloadBinding((ConstraintLayout) rootView, clTop, recyclerView,
          bottomLayout, cancelText, deleteText, downloadingInfo, storageInfo);
    }
    // id holds the id whose lookup failed, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
