/*
 * Wraps the dialog_select_reset_pwd layout, a LinearLayoutCompat root holding two Buttons and a
 * cancel TextView. inflate passes the new tree to bind, which checks btn_email, btn_phone and
 * tv_cancel in order and keeps all three. An instance built by bind therefore has every field
 * non-null.
 */
package com.md.fm.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.account.R;

/**
 * Offers direct access to the-named views defined in a layout XML
 * file.
 */
public final class DialogSelectResetPwdBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Button emailButton;

  @NonNull
  public final Button phoneButton;

  @NonNull
  public final TextView cancelText;

  /**
   * Stores the views without validation. bind is the path that guarantees they exist.
   */
  public DialogSelectResetPwdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button emailButton, @NonNull Button phoneButton, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.emailButton = emailButton;
    this.phoneButton = phoneButton;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the new root. addView then attaches it only
    // on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_select_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectResetPwdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // btn_email is exposed as emailButton and btn_phone as phoneButton. A view under these IDs
      // that is not a Button throws ClassCastException at the assignment.
      id = R.id.btn_email;
      Button emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      Button phoneButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneButton == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat, or this cast throws after every child has been
      // found.
      return new DialogSelectResetPwdBinding((LinearLayoutCompat) rootView, emailButton, phoneButton,
          cancelText);
    }
    // For example, with btn_phone missing, id holds btn_phone's ID, and tv_cancel is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
