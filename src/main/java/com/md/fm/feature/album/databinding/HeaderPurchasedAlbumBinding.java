/*
 * Binds the header_purchased_album layout, keeping only its FrameLayout root and no child views.
 */
package com.md.fm.feature.album.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.album.R;

public final class HeaderPurchasedAlbumBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public HeaderPurchasedAlbumBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPurchasedAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPurchasedAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_purchased_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPurchasedAlbumBinding bind(@NonNull View rootView) {
    // A null root from a Java caller fails here with message rootView, ahead of the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any FrameLayout binds, since no children are looked up; another root class throws
    // ClassCastException.
    return new HeaderPurchasedAlbumBinding((FrameLayout) rootView);
  }
}
