/*
 * Binds R.layout.activity_open_vip, whose root is itself a RecyclerView. The binding therefore
 * looks up no children by ID, and rootView and recyclerView both refer to that same view.
 */
package com.md.fm.feature.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.md.fm.feature.wallet.R;

public final class ActivityOpenVipBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityOpenVipBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenVipBinding bind(@NonNull View rootView) {
    // This explicit null check is needed because no child lookup runs here that would otherwise
    // fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup takes place: the root view must be a RecyclerView, or this cast throws
    // ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ActivityOpenVipBinding((RecyclerView) rootView, recyclerView);
  }
}
