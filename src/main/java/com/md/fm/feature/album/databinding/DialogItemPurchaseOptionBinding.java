/*
 * Binds the purchase-option item layout, whose root is a ShadowLayout. inflate parses
 * R.layout.dialog_item_purchase_option and passes the view to bind, which requires tv_tag and
 * tv_title to be present before returning a binding that keeps only the root.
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

public final class DialogItemPurchaseOptionBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  public DialogItemPurchaseOptionBinding(@NonNull ShadowLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemPurchaseOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemPurchaseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens in the following step, so
    // attachToParent true needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_item_purchase_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemPurchaseOptionBinding bind(@NonNull View rootView) {
    // Checks each required child view in turn; the first missing one is reported by its id.
    int id;
    // If tv_tag exists but tv_title does not, the break leaves id at R.id.tv_title and the thrown
    // message carries that resource name.
    missingId: {
      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a ShadowLayout.
      return new DialogItemPurchaseOptionBinding((ShadowLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
