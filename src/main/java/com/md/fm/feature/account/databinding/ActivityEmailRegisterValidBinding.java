/*
 * Holds typed references to the views of the activity_email_register_valid layout, so callers
 * reach them without repeated id lookups. The inflate overloads build the layout and pass its root
 * to bind. bind finds each required child by id and wraps the three included sub-layouts in their
 * own binding objects. If any child is absent, it throws a NullPointerException naming the first
 * id it could not find. All fields are final and are set only through the constructor, so a
 * binding never changes after bind returns it.
 */
package com.md.fm.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.account.R;

public final class ActivityEmailRegisterValidBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final AgreeProtocolBinding cbAgreeGroup;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageCodeInputBinding imageCodeInput;

  @NonNull
  public final InputPasswordBinding pwdGroup;

  public ActivityEmailRegisterValidBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull AgreeProtocolBinding cbAgreeGroup, @NonNull EditText etEmail,
      @NonNull ImageCodeInputBinding imageCodeInput, @NonNull InputPasswordBinding pwdGroup) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbAgreeGroup = cbAgreeGroup;
    this.etEmail = etEmail;
    this.imageCodeInput = imageCodeInput;
    this.pwdGroup = pwdGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailRegisterValidBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must still place getRoot() into a hierarchy,
    // for example as the activity content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailRegisterValidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, and the binding adds it itself below. A non-null
    // parent still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.activity_email_register_valid, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailRegisterValidBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id for the error message.
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the id that failed.
    // Because lookups run in this order, only the first of several missing children is reported.
    missingId: {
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
      // The nested bind runs its own required-child check and can throw for a view inside the
      // included layout. In that case the message names the inner id, not cb_agree_group.
      AgreeProtocolBinding binding_cbAgreeGroup = AgreeProtocolBinding.bind(cbAgreeGroup);

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.image_code_input;
      View imageCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (imageCodeInput == null) {
        break missingId;
      }
      ImageCodeInputBinding binding_imageCodeInput = ImageCodeInputBinding.bind(imageCodeInput);

      id = R.id.pwd_group;
      View pwdGroup = ViewBindings.findChildViewById(rootView, id);
      if (pwdGroup == null) {
        break missingId;
      }
      InputPasswordBinding binding_pwdGroup = InputPasswordBinding.bind(pwdGroup);

      // The cast assumes the layout's root element is a LinearLayout. Any other root type fails
      // here with a ClassCastException.
      return new ActivityEmailRegisterValidBinding((LinearLayout) rootView, btnLogin,
          binding_cbAgreeGroup, etEmail, binding_imageCodeInput, binding_pwdGroup);
    }
    // getResourceName turns the numeric id into its "package:id/name" form, so the exception names
    // the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
