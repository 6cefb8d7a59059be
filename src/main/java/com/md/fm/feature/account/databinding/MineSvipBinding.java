/*
 * Binds the VIP entry layout, whose root is the only view the binding exposes. inflate builds the
 * tree from R.layout.mine_svip and bind wraps it without any lookups.
 */
package com.md.fm.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.md.fm.feature.account.R;

public final class MineSvipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the root for both, so a listener set here covers the
   * whole layout.
   */
  @NonNull
  public final ConstraintLayout vipEntry;

  public MineSvipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout vipEntry) {
    this.rootView = rootView;
    this.vipEntry = vipEntry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineSvipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineSvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_svip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineSvipBinding bind(@NonNull View rootView) {
    // No id search happens, so bind cannot fail for a missing view; a root that is not a
    // ConstraintLayout throws ClassCastException here.
    ConstraintLayout vipEntry = (ConstraintLayout) rootView;

    return new MineSvipBinding((ConstraintLayout) rootView, vipEntry);
  }
}
