/*
 * Wraps the dialog_select_revoke_reason layout, whose ConstraintLayout root holds a save button,
 * two Groups, a menu list and success texts. bind requires nine children but keeps five.
 * iv_success, sl_bottom, tv_success_title and tv_title must be present for binding to succeed, yet
 * they cannot be reached through the binding's fields. Every instance built by bind has all six
 * fields non-null.
 */
package com.md.fm.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.md.fm.feature.account.R;

/**
 * Offers direct access to the-named views defined in a layout XML
 * file.
 */
public final class DialogSelectRevokeReasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button saveButton;

  /**
   * Changing a Group's visibility applies it to each view the Group references in the layout.
   */
  @NonNull
  public final Group revokeSuccessGroup;

  @NonNull
  public final RecyclerView menuList;

  /**
   * A second Group, so its referenced views can be shown or hidden separately from
   * revokeSuccessGroup.
   */
  @NonNull
  public final Group selectRevokeGroup;

  @NonNull
  public final TextView successSubtitleText;

  /**
   * Accepts the five kept views with no checks. The four dropped children are verified only in
   * bind.
   */
  public DialogSelectRevokeReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button saveButton, @NonNull Group revokeSuccessGroup,
      @NonNull RecyclerView menuList, @NonNull Group selectRevokeGroup,
      @NonNull TextView successSubtitleText) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.revokeSuccessGroup = revokeSuccessGroup;
    this.menuList = menuList;
    this.selectRevokeGroup = selectRevokeGroup;
    this.successSubtitleText = successSubtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRevokeReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRevokeReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the view itself is returned and bound. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_select_revoke_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRevokeReasonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.iv_success;
      // iv_success is checked and then discarded. The tree must contain it even though no field
      // exposes it.
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.revoke_success_group;
      Group revokeSuccessGroup = ViewBindings.findChildViewById(rootView, id);
      if (revokeSuccessGroup == null) {
        break missingId;
      }

      id = R.id.rv_menus;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.select_revoke_group;
      Group selectRevokeGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectRevokeGroup == null) {
        break missingId;
      }

      id = R.id.sl_bottom;
      // Only the presence and type of sl_bottom are checked, and the reference is not stored.
      ShadowLayout slBottom = ViewBindings.findChildViewById(rootView, id);
      if (slBottom == null) {
        break missingId;
      }

      id = R.id.tv_success_subtitle;
      TextView successSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (successSubtitleText == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      // tv_success_title and tv_title are likewise required but not kept.
      TextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine lookups have passed at this point. rootView must also be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new DialogSelectRevokeReasonBinding((ConstraintLayout) rootView, saveButton,
          revokeSuccessGroup, menuList, selectRevokeGroup, successSubtitleText);
    }
    // If sl_bottom were missing, the first five checks would pass and id would hold sl_bottom's
    // ID. The message would then name sl_bottom even if tv_title were also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
