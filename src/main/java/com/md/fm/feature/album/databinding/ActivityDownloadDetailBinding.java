/*
 * Binds the activity_download_detail layout's views to typed fields. A caller either inflates the
 * layout through an inflate overload, which passes the fresh root to bind, or calls bind on a root
 * it already has. bind checks nine ids in order and throws a NullPointerException naming the first
 * absent one; otherwise it builds the binding, and getRoot returns the root ConstraintLayout.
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

public final class ActivityDownloadDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under view_divider; likewise image, list, sort and title come from iv_image,
   * recyclerView, tv_sort and tv_title, so search the layout by id rather than by field name.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView sort;

  @NonNull
  public final TextView storageInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDownloadMore;

  /**
   * Parameter order follows the lookups in bind, not the field order: image and list come first
   * and divider comes last. Five TextView parameters sit side by side, so a reordered call would
   * still compile and bind the wrong views.
   */
  public ActivityDownloadDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull RecyclerView list, @NonNull TextView tvDescription,
      @NonNull TextView tvDownloadMore, @NonNull TextView sort, @NonNull TextView storageInfo,
      @NonNull TextView title, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
    this.image = image;
    this.list = list;
    this.sort = sort;
    this.storageInfo = storageInfo;
    this.title = title;
    this.tvDescription = tvDescription;
    this.tvDownloadMore = tvDownloadMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_download_detail, parent, false);
    // parent must be non-null when attachToParent is true, because the root is added to it here
    // rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // cl_top must exist for bind to succeed, yet it is not passed on, and this class has no
      // field for it.
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_download_more;
      TextView tvDownloadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadMore == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.tv_storage_info;
      TextView storageInfo = ViewBindings.findChildViewById(rootView, id);
      if (storageInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only once all nine lookups succeed; rootView must be a ConstraintLayout, or the
      // cast throws a ClassCastException.
      return new ActivityDownloadDetailBinding((ConstraintLayout) rootView, image, list,
          tvDescription, tvDownloadMore, sort, storageInfo, title, divider);
    }
    // id is whichever lookup failed. For a missing tv_sort, the message ends with that view's
    // resource name, the package followed by id/tv_sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
