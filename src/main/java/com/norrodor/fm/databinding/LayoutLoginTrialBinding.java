/*
 * Binds the login trial layout and exposes its login button and trial text under the root
 * ConstraintLayout. Both inflate overloads build the tree and pass it to bind. bind checks three
 * child views in order, keeps two of them, and throws on the first one it cannot find, so no
 * binding is built for an incomplete layout.
 */
package com.norrodor.fm.databinding;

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

import com.norrodor.fm.R;

public final class LayoutLoginTrialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView tvTrial;

  public LayoutLoginTrialBinding(@NonNull ConstraintLayout root, @NonNull Button btnLogin,
      @NonNull TextView tvTrial) {
    this.root = root;
    this.btnLogin = btnLogin;
    this.tvTrial = tvTrial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutLoginTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation so the result is the layout's root itself;
    // passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_login_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginTrialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id set to the lookup that failed, and the error path below
    // relies on that.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // The logo must be present for binding to succeed, although no field keeps it.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_trial;
      TextView tvTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvTrial == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new LayoutLoginTrialBinding((ConstraintLayout) rootView, btnLogin, tvTrial);
    }
    // For example, if only the trial text is missing, the button and logo lookups pass, id ends as
    // R.id.tv_trial, and the exception names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
