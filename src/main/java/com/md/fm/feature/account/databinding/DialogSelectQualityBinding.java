/*
 * Wraps the dialog_select_quality layout, a ConstraintLayout root with a RecyclerView under
 * rv_menus and TextViews under tv_cancel and tv_tip. inflate creates the tree and bind validates
 * it and builds the instance. The fields are final, so each binding stays tied to the one tree it
 * was built from.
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

import com.md.fm.feature.account.R;

/**
 * Offers direct access to the-named views defined in a layout XML
 * file.
 */
public final class DialogSelectQualityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView tipText;

  /**
   * Assigns the views as passed. Only bind confirms that they came from a matching tree.
   */
  public DialogSelectQualityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView menuList, @NonNull TextView cancelText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.menuList = menuList;
    this.cancelText = cancelText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflated view, not the parent, is what gets bound. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_select_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectQualityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // rv_menus is stored under the name menuList, so the field name and the ID differ.
      id = R.id.rv_menus;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException after all three children have been found.
      return new DialogSelectQualityBinding((ConstraintLayout) rootView, menuList, cancelText,
          tipText);
    }
    // If tv_cancel and tv_tip were both missing, id would hold tv_cancel's ID, because that check
    // breaks out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
