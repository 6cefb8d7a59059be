/*
 * Binds the dialog_album_program layout to typed fields. inflate builds the view tree, and bind
 * looks up each required child by id and passes them to the constructor. The root is cast to
 * ConstraintLayout, so the layout's top element must be one. After construction, callers reach the
 * views through the final fields and the root through getRoot, and no view is looked up again.
 */
package com.md.fm.feature.album.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.album.R;

/**
 * Holds one reference per required view, and each one is set once. bind only builds an instance
 * after it has found all of them, so none is null.
 */
public final class DialogAlbumProgramBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final TextView btnSort;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Typed only as View, so any view class placed under download_layout fits.
   */
  @NonNull
  public final View downloadLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogAlbumProgramBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSort, @NonNull ImageView ivDownload, @NonNull TextView btnSort, @NonNull TextView tvStatus, @NonNull TextView tvTotalCount, @NonNull View downloadLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivSort = ivSort;
    this.ivDownload = ivDownload;
    this.btnSort = btnSort;
    this.tvStatus = tvStatus;
    this.tvTotalCount = tvTotalCount;
    this.downloadLayout = downloadLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlbumProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from XML are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlbumProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards with addView. With attach set to true,
    // inflate would return the parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.dialog_album_program, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlbumProgramBinding bind(@NonNull View rootView) {
    // Checks each required child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      TextView btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.download_layout;
      View downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all seven children were found.
      return new DialogAlbumProgramBinding((ConstraintLayout) rootView, ivSort, ivDownload, btnSort, tvStatus, tvTotalCount, downloadLayout, recyclerView);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
