/*
 * Binds the e-mail code confirmation layout: a confirm button and a nested code input group, which
 * gets its own binding. inflate builds the tree from R.layout.activity_email_code_done and passes
 * it to bind, which resolves both views and returns one object holding them.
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

public final class ActivityEmailCodeDoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Binding of the included code input group, made by CodeInputGroupBinding.bind on the view found
   * under R.id.code_input.
   */
  @NonNull
  public final CodeInputGroupBinding codeInput;

  public ActivityEmailCodeDoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull CodeInputGroupBinding codeInput) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.codeInput = codeInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailCodeDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailCodeDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_email_code_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailCodeDoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.code_input;
      // Found as a plain View because it is the root of a nested layout; its own children are
      // resolved by the nested binding.
      View codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a view; if it throws, the
      // exception leaves this method unchanged.
      CodeInputGroupBinding codeInputBinding = CodeInputGroupBinding.bind(codeInput);

      return new ActivityEmailCodeDoneBinding((LinearLayout) rootView, btnConfirm, codeInputBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
