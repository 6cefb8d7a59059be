/*
 * Binds a sort-title list item: bind requires an expand icon, a title and a divider line, and
 * stores only the divider alongside the ConstraintLayout root.
 */
package com.md.fm.feature.discovery.databinding;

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

import com.md.fm.feature.discovery.R;

public final class CategoryRecycleItemSortTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewLine;

  public CategoryRecycleItemSortTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryRecycleItemSortTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryRecycleItemSortTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root, not parent, lets bind cast it; parent only contributes layout
    // params unless attachToParent adds the view below.
    View root = inflater.inflate(R.layout.category_recycle_item_sort_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryRecycleItemSortTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_expand is checked first and tv_title second, and both are dropped after the check; only
      // viewLine is passed to the constructor.
      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all three children are found; the cast requires the layout root to be a
      // ConstraintLayout.
      return new CategoryRecycleItemSortTitleBinding((ConstraintLayout) rootView, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the name from getResourceName, so, for example, a layout lacking the
    // divider reports the resource name of view_line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
