/*
 * Keeps direct references to the views of the activity_download_detail_manage layout so screen
 * code can reach them without repeated lookups. Either inflate overload builds the view tree and
 * passes its root to bind, which resolves each required child by id and builds the binding only
 * when every one is found; otherwise it throws. All fields are final and set once in the
 * constructor, and getRoot hands back the ConstraintLayout root to use as the screen's content.
 */
package com.md.fm.feature.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.md.fm.feature.album.R;

public final class ActivityDownloadDetailManageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  /**
   * 全选
   */
  @NonNull
  public final CheckBox tvSelectAll;

  /**
   * 选择已听完
   */
  @NonNull
  public final CheckBox tvSelectListened;

  /**
   * Typed as plain View, so bind accepts any view class under view_bottom_line.
   */
  @NonNull
  public final View viewBottomLine;

  /**
   * Assigns the views as given with no checks; only bind confirms that each one exists in the
   * tree.
   */
  public ActivityDownloadDetailManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel, @NonNull TextView tvDelete,
      @NonNull CheckBox tvSelectAll, @NonNull CheckBox tvSelectListened,
      @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectListened = tvSelectListened;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadDetailManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadDetailManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, and the root is added by hand
    // below; passing parent still lets the inflater derive the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_download_detail_manage, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that flag needs a non-null parent or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadDetailManageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // Ids are checked in alphabetical order, so if both recyclerView and tv_delete are absent
      // the message names recyclerView; ll_condition and sl_bottom must exist too, though no field
      // keeps them.
      id = R.id.ll_condition;
      LinearLayout llCondition = ViewBindings.findChildViewById(rootView, id);
      if (llCondition == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sl_bottom;
      ShadowLayout slBottom = ViewBindings.findChildViewById(rootView, id);
      if (slBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      CheckBox tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_select_listened;
      CheckBox tvSelectListened = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectListened == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // Needs the layout root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException after every lookup has passed.
      return new ActivityDownloadDetailManageBinding((ConstraintLayout) rootView, recyclerView,
          tvCancel, tvDelete, tvSelectAll, tvSelectListened, viewBottomLine);
    }
    // Maps the id left by the break to a name such as package:id/tv_cancel for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
