/*
 * Holds the fragment_searching views under a FrameLayout root: three recycler views, a
 * LinearLayout, a ProgressBar and a plain view. inflate builds the layout, and bind finds all six
 * by id in declaration order, throwing with the name of the first one missing. The constructor
 * takes the views in that same order.
 */
package com.md.fm.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.discovery.R;

public final class FragmentSearchingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView associateRecyclerView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView hotRecyclerView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final View maskView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * No check is made here, so a binding built directly holds whatever views the caller passes.
   */
  public FragmentSearchingBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView associateRecyclerView,
      @NonNull LinearLayout emptyView, @NonNull RecyclerView hotRecyclerView, @NonNull ProgressBar loadingView,
      @NonNull View maskView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.associateRecyclerView = associateRecyclerView;
    this.emptyView = emptyView;
    this.hotRecyclerView = hotRecyclerView;
    this.loadingView = loadingView;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets its FrameLayout root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_searching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchingBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups follow, from associateRecyclerView to recyclerView. The block is left at the
    // first null lookup, with id naming that view.
    missingId: {
      id = R.id.associateRecyclerView;
      RecyclerView associateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (associateRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // The view under emptyView must be a LinearLayout, or the assignment throws
      // ClassCastException.
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.hotRecyclerView;
      RecyclerView hotRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // Likewise, this view must be a ProgressBar.
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, not ConstraintLayout as in the other layouts here, so
      // this layout's root must be a FrameLayout.
      return new FragmentSearchingBinding((FrameLayout) rootView, associateRecyclerView, emptyView, hotRecyclerView,
          loadingView, maskView, recyclerView);
    }
    // For example, a missing mask view gives a message ending in id/maskView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
