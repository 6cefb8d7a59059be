/*
 * Binds the activity_success_result layout and keeps only its root ConstraintLayout and one
 * button. inflate builds the view tree and calls bind. bind verifies that three children exist and
 * throws a NullPointerException naming the first id missing. iv_success and tv_message are checked
 * but not stored.
 */
package com.md.fm.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.account.R;

public final class ActivitySuccessResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id btnLogin, in camelCase, unlike the snake_case btn_login id used by the email
   * register layout.
   */
  @NonNull
  public final Button btnLogin;

  public ActivitySuccessResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_success_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessResultBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id for the error message.
    int id;
    // Lookup order is btnLogin, iv_success, tv_message, so with several missing the earliest in
    // that order is named.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // Both this ImageView and the following TextView are required for bind to succeed even
      // though the binding exposes neither.
      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivitySuccessResultBinding((ConstraintLayout) rootView, btnLogin);
    }
    // getResourceName turns the id from the failed step into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
