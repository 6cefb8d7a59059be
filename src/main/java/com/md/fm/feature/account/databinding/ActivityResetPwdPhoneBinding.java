/*
 * Maps the activity_reset_pwd_phone layout to typed fields: a save button plus three included
 * groups for code, phone and password input. inflate produces the view tree and passes it to bind.
 * bind looks up each child by id in a fixed order and turns each included group into its own
 * binding. It throws a NullPointerException naming the first id not found. The root is cast to
 * LinearLayout.
 */
package com.md.fm.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.account.R;

public final class ActivityResetPwdPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Bound from the view with id code_input through CodeInputGroupBinding.bind.
   */
  @NonNull
  public final CodeInputGroupBinding codeInput;

  /**
   * Nested binding for the included phone input; its own children are checked inside
   * PhoneInputBinding.bind.
   */
  @NonNull
  public final PhoneInputBinding phoneInput;

  @NonNull
  public final InputPasswordBinding pwdGroup;

  public ActivityResetPwdPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull CodeInputGroupBinding codeInput, @NonNull PhoneInputBinding phoneInput,
      @NonNull InputPasswordBinding pwdGroup) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
    this.pwdGroup = pwdGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwdPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the attach step below is explicit; attachToParent true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.activity_reset_pwd_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPwdPhoneBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id for the error message.
    int id;
    // A break leaves id set to the lookup that failed, because each assignment precedes its
    // lookup.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.code_input;
      View codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }
      // Each nested bind may throw for a child missing inside its own included layout, naming that
      // inner id.
      CodeInputGroupBinding binding_codeInput = CodeInputGroupBinding.bind(codeInput);

      id = R.id.phone_input;
      View phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }
      // Runs only after code_input was found and bound, so a layout missing both groups reports
      // code_input.
      PhoneInputBinding binding_phoneInput = PhoneInputBinding.bind(phoneInput);

      id = R.id.pwd_group;
      View pwdGroup = ViewBindings.findChildViewById(rootView, id);
      if (pwdGroup == null) {
        break missingId;
      }
      InputPasswordBinding binding_pwdGroup = InputPasswordBinding.bind(pwdGroup);

      // Fails with ClassCastException if the root element of the layout is not a LinearLayout.
      return new ActivityResetPwdPhoneBinding((LinearLayout) rootView, btnSave, binding_codeInput,
          binding_phoneInput, binding_pwdGroup);
    }
    // Builds the error text from the resource name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
