/*
 * Binds the input_password layout: the text field under et_pwd and the check box under cb_eye_pwd,
 * inside a ConstraintLayout root. Other bindings pass the group view they find under pwd_group to
 * bind here. inflate uses this same bind for a freshly inflated tree. A missing child ends bind
 * with a NullPointerException naming its id.
 */
package com.md.fm.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.account.R;

public final class InputPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox eyeCheckBox;

  @NonNull
  public final EditText passwordInput;

  /**
   * Refers to the same ConstraintLayout object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  public InputPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox eyeCheckBox,
      @NonNull EditText passwordInput, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.eyeCheckBox = eyeCheckBox;
    this.passwordInput = passwordInput;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the one addView below attaches the view and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.cb_eye_pwd;
      CheckBox cbEyePwd = ViewBindings.findChildViewById(rootView, id);
      if (cbEyePwd == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      // No lookup is needed because the root itself serves as the container. Both this cast and
      // the one below throw ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new InputPasswordBinding((ConstraintLayout) rootView, cbEyePwd, etPwd, container);
    }
    // With cb_eye_pwd missing, the message names cb_eye_pwd, and et_pwd is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
