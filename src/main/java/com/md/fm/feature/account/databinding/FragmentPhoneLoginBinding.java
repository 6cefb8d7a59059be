/*
 * Binds the views of the fragment_phone_login layout to typed fields. inflate builds the tree and
 * passes its root to bind, which looks up each required view in a fixed order. Four of the fields
 * are nested bindings built from included groups: agreement, code input, phone input and password.
 * Each group view is handed to that group's own bind, which can itself throw if its inner views
 * are missing. Any missing view ends binding with a NullPointerException naming the id that was
 * not found.
 */
package com.md.fm.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.account.R;

public final class FragmentPhoneLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnForgotPwd;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnPwdLogin;

  @NonNull
  public final TextView btnVerifyCodeLogin;

  @NonNull
  public final AgreeProtocolBinding agreeProtocol;

  /**
   * Wraps the group found under phone_code_input.
   */
  @NonNull
  public final CodeInputGroupBinding codeInput;

  /**
   * Wraps the group found under phone_input, not a bare text field.
   */
  @NonNull
  public final PhoneInputBinding phoneInput;

  /**
   * The layout with id phone_pwd_bottom.
   */
  @NonNull
  public final LinearLayoutCompat phonePwdBottom;

  /**
   * Wraps the group found under pwd_group.
   */
  @NonNull
  public final InputPasswordBinding passwordInput;

  public FragmentPhoneLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnForgotPwd, @NonNull Button btnLogin, @NonNull Button btnPwdLogin,
      @NonNull TextView btnVerifyCodeLogin, @NonNull AgreeProtocolBinding agreeProtocol,
      @NonNull CodeInputGroupBinding codeInput, @NonNull PhoneInputBinding phoneInput,
      @NonNull LinearLayoutCompat phonePwdBottom, @NonNull InputPasswordBinding passwordInput) {
    this.rootView = rootView;
    this.btnForgotPwd = btnForgotPwd;
    this.btnLogin = btnLogin;
    this.btnPwdLogin = btnPwdLogin;
    this.btnVerifyCodeLogin = btnVerifyCodeLogin;
    this.agreeProtocol = agreeProtocol;
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
    this.phonePwdBottom = phonePwdBottom;
    this.passwordInput = passwordInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; attaching happens once, below, and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // Lookups stop at the first missing id, so order decides what is reported: with both btn_login
    // and pwd_group missing, only btn_login appears in the message.
    missingId: {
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

      id = R.id.btn_pwd_login;
      Button btnPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnPwdLogin == null) {
        break missingId;
      }

      id = R.id.btn_verify_code_login;
      TextView btnVerifyCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyCodeLogin == null) {
        break missingId;
      }

      id = R.id.cb_agree_group;
      View cbAgreeGroup = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeGroup == null) {
        break missingId;
      }
      AgreeProtocolBinding agreeProtocolBinding = AgreeProtocolBinding.bind(cbAgreeGroup);

      id = R.id.phone_code_input;
      View phoneCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeInput == null) {
        break missingId;
      }
      // A view missing inside phone_code_input throws from CodeInputGroupBinding.bind, before
      // phone_input and the later ids are checked.
      CodeInputGroupBinding codeInput = CodeInputGroupBinding.bind(phoneCodeInput);

      id = R.id.phone_input;
      View phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }
      PhoneInputBinding phoneInputBinding = PhoneInputBinding.bind(phoneInput);

      id = R.id.phone_pwd_bottom;
      LinearLayoutCompat phonePwdBottom = ViewBindings.findChildViewById(rootView, id);
      if (phonePwdBottom == null) {
        break missingId;
      }

      id = R.id.pwd_group;
      View pwdGroup = ViewBindings.findChildViewById(rootView, id);
      if (pwdGroup == null) {
        break missingId;
      }
      InputPasswordBinding passwordInput = InputPasswordBinding.bind(pwdGroup);

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentPhoneLoginBinding((LinearLayout) rootView, btnForgotPwd, btnLogin,
          btnPwdLogin, btnVerifyCodeLogin, agreeProtocolBinding, codeInput, phoneInputBinding,
          phonePwdBottom, passwordInput);
    }
    // id is the failed lookup; for a missing phone_pwd_bottom, the message ends with a name of the
    // form package:id/phone_pwd_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
