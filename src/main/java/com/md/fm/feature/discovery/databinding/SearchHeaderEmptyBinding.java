/*
 * View binding for the search_header_empty layout, whose root is a ConstraintLayout and which
 * holds no child views. inflate builds the tree unattached, adds the root to the parent only when
 * asked, then hands it to bind, which casts it and wraps it.
 */
package com.md.fm.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.md.fm.feature.discovery.R;

public final class SearchHeaderEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public SearchHeaderEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeaderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root, not the
    // parent, so bind always gets the ConstraintLayout; attaching is done by hand just after.
    View root = inflater.inflate(R.layout.search_header_empty, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SearchHeaderEmptyBinding((ConstraintLayout) rootView);
  }
}
