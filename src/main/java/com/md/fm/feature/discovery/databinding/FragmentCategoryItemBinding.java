/*
 * Holds the fragment_category_item views, a go-to-top image and a recycler view, under a
 * ConstraintLayout root. inflate builds the layout, and bind finds each view by id, failing on the
 * first one that is absent.
 */
package com.md.fm.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.discovery.R;

public final class FragmentCategoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoTop;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentCategoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoTop, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivGoTop = ivGoTop;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and only added to parent afterwards, so bind always receives
    // the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, iv_go_top before recyclerView, so if both are absent the error
    // names iv_go_top.
    missingId: {
      id = R.id.iv_go_top;
      ImageView ivGoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGoTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the views are passed in constructor order.
      return new FragmentCategoryItemBinding((ConstraintLayout) rootView, ivGoTop, recyclerView);
    }
    // The exception carries the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
