/*
 * Wraps the dialog_select_area layout and holds its ConstraintLayout root, a RecyclerView, a
 * SideIndexBar and an overlay TextView. bind checks recyclerView, side_index_bar and tv_overlay in
 * that order and keeps all three, so every field of an instance built by bind is non-null. Callers
 * either inflate a fresh tree or bind a tree they already have.
 */
package com.md.fm.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.core.ui.widget.SideIndexBar;
import com.md.fm.feature.account.R;

/**
 * Offers direct access to the-named views defined in a layout XML
 * file.
 */
public final class DialogSelectAreaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideIndexBar sideIndexBar;

  @NonNull
  public final TextView overlayText;

  /**
   * Performs no checks. The non-null guarantee on the fields comes from bind, not from this
   * constructor.
   */
  public DialogSelectAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SideIndexBar sideIndexBar,
      @NonNull TextView overlayText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sideIndexBar = sideIndexBar;
    this.overlayText = overlayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the new view itself. addView runs only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_select_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAreaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.side_index_bar;
      // The lookup result is assigned to a SideIndexBar variable, so a view of another class under
      // side_index_bar throws ClassCastException here instead of producing the missing-view error.
      SideIndexBar sideIndexBar = ViewBindings.findChildViewById(rootView, id);
      if (sideIndexBar == null) {
        break missingId;
      }

      id = R.id.tv_overlay;
      TextView overlayText = ViewBindings.findChildViewById(rootView, id);
      if (overlayText == null) {
        break missingId;
      }

      return new DialogSelectAreaBinding((ConstraintLayout) rootView, recyclerView, sideIndexBar,
          overlayText);
    }
    // getResourceName turns the numeric ID back into its name for the message. An ID unknown to
    // these resources would raise Resources.NotFoundException instead of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
