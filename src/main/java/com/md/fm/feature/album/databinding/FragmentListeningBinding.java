/*
 * Binds the fragment_listening layout's ConstraintLayout root and five child views, including a
 * SmartRefreshLayout and a RecyclerView. The inflate overloads inflate that layout and pass the
 * root to bind. bind resolves each child by id in field order and stops with an exception at the
 * first one absent. Callers then reach the views through the public final fields.
 */
package com.md.fm.feature.album.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.album.R;

public final class FragmentListeningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the blur_view id may sit on any view class.
   */
  @NonNull
  public final View blurView;

  /**
   * SmartRefreshLayout from the scwang refresh library. The lookup casts to it, so a view of
   * another class with this id throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from id iv_shopping_cart, and downloadIcon from iv_download; the names differ from the
   * ids that bind searches.
   */
  @NonNull
  public final ImageView shoppingCartIcon;

  @NonNull
  public final ImageView downloadIcon;

  public FragmentListeningBinding(@NonNull ConstraintLayout rootView, @NonNull View blurView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull ImageView shoppingCartIcon, @NonNull ImageView downloadIcon) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.recyclerView = recyclerView;
    this.shoppingCartIcon = shoppingCartIcon;
    this.downloadIcon = downloadIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.fragment_listening, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListeningBinding bind(@NonNull View rootView) {
    // Checks each required child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.blur_view;
      View blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.iv_shopping_cart;
      ImageView shoppingCartIcon = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartIcon == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root class fails here after all five lookups
      // succeed.
      return new FragmentListeningBinding((ConstraintLayout) rootView, blurView, smartRefreshLayout, recyclerView, shoppingCartIcon, downloadIcon);
    }
    // For example, with iv_download absent, the exception names iv_download, the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
