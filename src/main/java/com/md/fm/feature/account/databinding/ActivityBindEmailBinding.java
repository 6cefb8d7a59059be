/*
 * View binding for the bind-email layout: a LinearLayout root with an e-mail EditText, a
 * code-input group included from another layout, and a save Button. bind fetches the three in
 * layout order and stops at the first missing one, reporting its id. inflate only builds the tree
 * and defers to bind.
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

public final class ActivityBindEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final CodeInputGroupBinding codeInput;

  @NonNull
  public final Button btnSave;

  public ActivityBindEmailBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail, @NonNull CodeInputGroupBinding codeInput, @NonNull Button btnSave) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.codeInput = codeInput;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without any parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_email, parent, false);
    // attachToParent with a null parent throws here, so a parent is required when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindEmailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.code_input;
      // The included group is found as a plain View and then passed to CodeInputGroupBinding.bind,
      // which binds the group's own children.
      View codeInputView = ViewBindings.findChildViewById(rootView, id);
      if (codeInputView == null) {
        break missingId;
      }
      CodeInputGroupBinding codeInput = CodeInputGroupBinding.bind(codeInputView);

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityBindEmailBinding((LinearLayout) rootView, etEmail, codeInput, btnSave);
    }
    // getResourceName turns the failed id into its resource name; for a missing save button, that
    // is the name of btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
