/*
 * View binding for the block-list layout: a LinearLayout root wrapping a SmartRefreshLayout, the
 * one child bind looks up. inflate inflates the layout and calls bind. bind returns the binding,
 * or throws naming the refresh layout's id when that child is absent.
 */
package com.md.fm.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.account.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBlockListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public ActivityBlockListBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means attachToParent needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_block_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.smartRefreshLayout;
      // The lookup uses the camel-case id smartRefreshLayout, so the layout must use that exact
      // id.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ActivityBlockListBinding((LinearLayout) rootView, smartRefreshLayout);
    }
    // Only one lookup exists, so id here is always R.id.smartRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
