/*
 * Binds the views of the dialog_car_mode_purchase layout to seven typed fields plus the
 * ConstraintLayout root. The inflate overloads inflate that layout and pass the root to bind. bind
 * resolves each child by id under the root and throws on the first one absent. The resulting
 * object only holds these references.
 */
package com.md.fm.feature.album.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.album.R;

public final class DialogCarModePurchaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvVipFree;

  /**
   * Declared as plain View, so the lookup accepts any view class with the view_hot id.
   */
  @NonNull
  public final View viewHot;

  /**
   * No checks here; the non-null guarantee comes from bind, not from this constructor.
   */
  public DialogCarModePurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover, @NonNull TextView tvTitle, @NonNull TextView tvSubTitle, @NonNull TextView tvCancel, @NonNull TextView tvBuyNow, @NonNull TextView tvVipFree, @NonNull View viewHot) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvCancel = tvCancel;
    this.tvBuyNow = tvBuyNow;
    this.tvVipFree = tvVipFree;
    this.viewHot = viewHot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarModePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarModePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the root; attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.dialog_car_mode_purchase, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarModePurchaseBinding bind(@NonNull View rootView) {
    // Checks each required child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_cover;
      // findChildViewById searches the views under rootView, not rootView itself. The result is
      // cast to ImageView at this assignment, so a view of another class with this id throws
      // ClassCastException.
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_vip_free;
      TextView tvVipFree = ViewBindings.findChildViewById(rootView, id);
      if (tvVipFree == null) {
        break missingId;
      }

      id = R.id.view_hot;
      View viewHot = ViewBindings.findChildViewById(rootView, id);
      if (viewHot == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise bind fails here
      // with ClassCastException.
      return new DialogCarModePurchaseBinding((ConstraintLayout) rootView, ivCover, tvTitle, tvSubTitle, tvCancel, tvBuyNow, tvVipFree, viewHot);
    }
    // id holds whichever lookup broke out. For a missing view_hot, the message names view_hot even
    // though the six earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
