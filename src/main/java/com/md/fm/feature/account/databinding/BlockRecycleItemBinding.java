/*
 * Inflates or wraps the block_recycle_item layout and returns a holder for its ConstraintLayout
 * root. Both inflate overloads end in bind, which rejects any view tree that lacks iv_image,
 * tv_name or tv_unblock before the constructor runs. Only the root is kept, so callers reach those
 * children through getRoot().
 */
package com.md.fm.feature.account.databinding;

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

import com.md.fm.feature.account.R;

/**
 * Offers direct access to the-named views defined in a layout XML
 * file.
 */
public final class BlockRecycleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stores the root without checking it; the required children are verified only when the instance
   * comes from bind.
   */
  public BlockRecycleItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards makes inflate return the
    // new view rather than the parent. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.block_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockRecycleItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unblock;
      TextView tvUnblock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnblock == null) {
        break missingId;
      }

      // The three lookups only prove that the children exist, and their references are dropped
      // here. A rootView that is not a ConstraintLayout fails this cast with ClassCastException.
      return new BlockRecycleItemBinding((ConstraintLayout) rootView);
    }
    // id still holds the ID that failed. If tv_name was absent, the message ends with a name of
    // the form package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
