/*
 * Wraps the activity_reset_pwd_email layout in typed fields for the save button, the email field
 * and two included input groups. The inflate overloads create the view tree and hand it to bind.
 * bind resolves each child by id and binds the included groups through their own binding classes.
 * It throws a NullPointerException naming the first id it cannot resolve. The root must be a
 * LinearLayout.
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

public final class ActivityResetPwdEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Nested binding produced by CodeInputGroupBinding.bind over the view with id codeInput.
   */
  @NonNull
  public final CodeInputGroupBinding codeInput;

  @NonNull
  public final EditText etEmail;

  /**
   * Nested binding produced by InputPasswordBinding.bind over the view with id pwd_group.
   */
  @NonNull
  public final InputPasswordBinding pwdGroup;

  public ActivityResetPwdEmailBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull CodeInputGroupBinding codeInput, @NonNull EditText etEmail,
      @NonNull InputPasswordBinding pwdGroup) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.codeInput = codeInput;
    this.etEmail = etEmail;
    this.pwdGroup = pwdGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwdEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false; the optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reset_pwd_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPwdEmailBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id for the error message.
    int id;
    // Lookups run in field order, and id is updated before each one, so a break leaves it at the
    // missing id.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.codeInput;
      View codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }
      // The nested bind can throw on its own for a missing inner child, before the remaining outer
      // lookups run.
      CodeInputGroupBinding binding_codeInput = CodeInputGroupBinding.bind(codeInput);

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
      InputPasswordBinding binding_pwdGroup = InputPasswordBinding.bind(pwdGroup);

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // another type.
      return new ActivityResetPwdEmailBinding((LinearLayout) rootView, btnSave, binding_codeInput,
          etEmail, binding_pwdGroup);
    }
    // getResourceName yields the "package:id/name" string for the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
