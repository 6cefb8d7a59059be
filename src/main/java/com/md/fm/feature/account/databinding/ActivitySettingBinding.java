/*
 * Binds the activity_setting layout, whose root is itself a RecyclerView with no child lookups, so
 * binding is a cast rather than a search.
 */
package com.md.fm.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.md.fm.feature.account.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * Refers to the same object as rootView, because the layout's root is the list itself.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public ActivitySettingBinding(@NonNull RecyclerView rootView,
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
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Unlike the lookup-based bind methods, this one has no children to check and only guards
    // against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's top element is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    // Passes the same view twice, once as root and once as the list.
    return new ActivitySettingBinding((RecyclerView) rootView, recyclerView);
  }
}
