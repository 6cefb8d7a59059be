/*
 * Binds the popup_report layout, whose root is a ShadowLayout holding three TextViews. inflate
 * inflates the layout and passes the root to bind. bind looks up each TextView by ID in order and
 * returns a binding holding them, or throws, naming the first ID it cannot find.
 */
package com.md.fm.feature.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.md.fm.feature.album.R;

public final class PopupReportBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final TextView tvBlockUser;

  @NonNull
  public final TextView tvReportContent;

  @NonNull
  public final TextView tvReportUser;

  public PopupReportBinding(@NonNull ShadowLayout rootView, @NonNull TextView tvBlockUser,
      @NonNull TextView tvReportContent, @NonNull TextView tvReportUser) {
    this.rootView = rootView;
    this.tvBlockUser = tvBlockUser;
    this.tvReportContent = tvReportContent;
    this.tvReportUser = tvReportUser;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params that fit it. Attaching happens
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReportBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing ID is reported.
    int id;
    // A failed lookup breaks out of this block to the throw. For example, if tv_report_content is
    // absent, id is left at R.id.tv_report_content, and that name is reported.
    missingId: {
      id = R.id.tv_block_user;
      TextView tvBlockUser = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockUser == null) {
        break missingId;
      }

      id = R.id.tv_report_content;
      TextView tvReportContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReportContent == null) {
        break missingId;
      }

      id = R.id.tv_report_user;
      TextView tvReportUser = ViewBindings.findChildViewById(rootView, id);
      if (tvReportUser == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ShadowLayout; any other root type throws
      // ClassCastException here.
      return new PopupReportBinding((ShadowLayout) rootView, tvBlockUser, tvReportContent,
          tvReportUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
