/*
 * Wraps the dialog_sign_out layout, a ConstraintLayout root with header and bottom views, cancel
 * and confirm buttons, an avatar image and user texts. bind requires nine children in a fixed
 * order and keeps seven of them, dropping tv_subtitle and tv_title after confirming they exist.
 * bottomGroup and headGroup are typed only as View, so a view of any class under those IDs passes.
 * inflate and bind both end in the constructor below.
 */
package com.md.fm.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.account.R;
import com.william.widget.RoundImageView;

/**
 * Offers direct access to the-named views defined in a layout XML
 * file.
 */
public final class DialogSignOutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, so no narrower type is enforced for bottom_group.
   */
  @NonNull
  public final View bottomGroup;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button okButton;

  /**
   * Also a plain View, found under head_group.
   */
  @NonNull
  public final View headGroup;

  /**
   * Found under iv_head. The field name differs from the ID.
   */
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final TextView loginWayText;

  @NonNull
  public final TextView usernameText;

  /**
   * Stores the seven views as passed, with no checks. Only bind proves they come from a
   * dialog_sign_out tree.
   */
  public DialogSignOutBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomGroup,
      @NonNull Button cancelButton, @NonNull Button okButton, @NonNull View headGroup,
      @NonNull RoundImageView avatarImage, @NonNull TextView loginWayText,
      @NonNull TextView usernameText) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.headGroup = headGroup;
    this.avatarImage = avatarImage;
    this.loginWayText = loginWayText;
    this.usernameText = usernameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new view. It is added to parent only when
    // asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sign_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignOutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.bottom_group;
      View bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.head_group;
      View headGroup = ViewBindings.findChildViewById(rootView, id);
      if (headGroup == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The lookup is typed RoundImageView, so a view of another class under iv_head fails with
      // ClassCastException at this assignment, not with the missing-view error.
      RoundImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tv_login_way;
      TextView loginWayText = ViewBindings.findChildViewById(rootView, id);
      if (loginWayText == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      // tv_subtitle, and tv_title below, are required for binding but are discarded once found.
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      // tv_username is the last check, so a tree missing only this view gets past eight lookups
      // before failing.
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws after every lookup has succeeded.
      return new DialogSignOutBinding((ConstraintLayout) rootView, bottomGroup, cancelButton,
          okButton, headGroup, avatarImage, loginWayText, usernameText);
    }
    // With both btn_ok and tv_username missing, the message names btn_ok, because its check comes
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
