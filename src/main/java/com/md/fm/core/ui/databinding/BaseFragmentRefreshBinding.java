/*
 * Binds the base_fragment_refresh layout, whose root is the SmartRefreshLayout, so getRoot and
 * refreshLayout return the same view.
 */
package com.md.fm.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.md.fm.core.ui.R;

public final class BaseFragmentRefreshBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private BaseFragmentRefreshBinding(@NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here; it holds the root only if attachToParent is true.
    View root = inflater.inflate(R.layout.base_fragment_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentRefreshBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SmartRefreshLayout fails with a ClassCastException.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    return new BaseFragmentRefreshBinding(refreshLayout, refreshLayout);
  }
}
