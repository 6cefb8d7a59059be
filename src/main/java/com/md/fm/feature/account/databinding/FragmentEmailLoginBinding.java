/*
 * Binds the views of the fragment_email_login layout to typed fields. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up each required child by id and
 * creates the instance. Two fields are nested bindings, made by passing an included group's view
 * to AgreeProtocolBinding.bind and InputPasswordBinding.bind. If a required view is missing,
 * binding stops with a NullPointerException that names its id, so a layout that drops or renames
 * one of these ids fails on its first bind.
 */
package com.md.fm.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.account.R;

public final class FragmentEmailLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnEmailRegister;

  @NonNull
  public final TextView btnForgotPwd;

  @NonNull
  public final Button btnLogin;

  /**
   * Wraps the group found under cb_agree_group; that group's own bind has already checked its
   * inner views.
   */
  @NonNull
  public final AgreeProtocolBinding agreeProtocol;

  @NonNull
  public final EditText emailInput;

  /**
   * Wraps the whole group found under pwd_group, not a single text field.
   */
  @NonNull
  public final InputPasswordBinding passwordInput;

  public FragmentEmailLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnEmailRegister, @NonNull TextView btnForgotPwd, @NonNull Button btnLogin,
      @NonNull AgreeProtocolBinding agreeProtocol, @NonNull EditText emailInput,
      @NonNull InputPasswordBinding passwordInput) {
    this.rootView = rootView;
    this.btnEmailRegister = btnEmailRegister;
    this.btnForgotPwd = btnForgotPwd;
    this.btnLogin = btnLogin;
    this.agreeProtocol = agreeProtocol;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from parent
    // without attaching the view, so the view is attached at most once, below. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_email_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_email_register;
      TextView btnEmailRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailRegister == null) {
        break missingId;
      }

      id = R.id.btn_forgot_pwd;
      TextView btnForgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPwd == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_agree_group;
      View cbAgreeGroup = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeGroup == null) {
        break missingId;
      }
      AgreeProtocolBinding agreeProtocolBinding = AgreeProtocolBinding.bind(cbAgreeGroup);

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.pwd_group;
      View pwdGroup = ViewBindings.findChildViewById(rootView, id);
      if (pwdGroup == null) {
        break missingId;
      }
      InputPasswordBinding passwordInput = InputPasswordBinding.bind(pwdGroup);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentEmailLoginBinding((LinearLayout) rootView, btnEmailRegister,
          btnForgotPwd, btnLogin, agreeProtocolBinding, etEmail, passwordInput);
    }
    // id still holds the lookup that failed; with btn_login missing, the message ends with a name
    // of the form package:id/btn_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
