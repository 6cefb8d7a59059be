/*
 * Binds the dialog_open_vip_success layout. It checks nine child ids under the root, in order, but
 * stores only the root, the confirm Button and the background view as fields. Both inflate
 * overloads go through bind. If any required child is absent, bind reports the first absent id in
 * a NullPointerException. Otherwise it builds the binding with the root cast to ConstraintLayout.
 */
package com.md.fm.feature.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.wallet.R;

public final class DialogOpenVipSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final View viewBg;

  /**
   * The three views are stored as given, without further checks; bind is what guarantees they are
   * non-null.
   */
  public DialogOpenVipSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenVipSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenVipSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_open_vip_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenVipSuccessBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // cb_auto_renew must be present for bind to succeed, although the binding keeps no reference
      // to it. Callers reach it, if needed, through the root.
      id = R.id.cb_auto_renew;
      CheckBox cbAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoRenew == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The lookup is typed as Space, so a view of another class under this id would fail the
      // assignment's cast with ClassCastException rather than reach the null check.
      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zb_desc;
      TextView tvZbDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvZbDesc == null) {
        break missingId;
      }

      id = R.id.tv_zb_expire;
      TextView tvZbExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvZbExpire == null) {
        break missingId;
      }

      // view_bg is assigned to a plain View, so any widget class under this id satisfies the
      // check; only its absence fails.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Only btnConfirm and viewBg are passed on, in the constructor's order after the root.
      return new DialogOpenVipSuccessBinding((ConstraintLayout) rootView, btnConfirm, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
