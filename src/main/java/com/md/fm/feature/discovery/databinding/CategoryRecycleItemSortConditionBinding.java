/*
 * Binds a sort-condition list item: bind only confirms that a tv_title child exists, then keeps
 * the ConstraintLayout root as the binding's sole field.
 */
package com.md.fm.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.discovery.R;

public final class CategoryRecycleItemSortConditionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public CategoryRecycleItemSortConditionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryRecycleItemSortConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryRecycleItemSortConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the item root that bind expects;
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.category_recycle_item_sort_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryRecycleItemSortConditionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required view; if it is absent, the exception names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tvTitle is not stored, so on this binding it is reachable only through the root.
      return new CategoryRecycleItemSortConditionBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
