/*
 * Inflates and checks the login provider layout, whose root must be a ConstraintLayout. Both
 * inflate overloads end in bind, which looks for btn_login, iv_icon and tv_title among the root's
 * descendants and throws, naming the first one absent. The views are only checked, not kept, so
 * callers reach them through getRoot.
 */
package com.md.fm.feature.album.databinding;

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

import com.md.fm.feature.album.R;

public final class ListeningProviderLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ListeningProviderLoginBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListeningProviderLoginBinding bind(@NonNull View rootView) {
    // Each check overwrites id before its lookup, so a break leaves id on the view that was not
    // found, tested in the order btn_login, iv_icon, tv_title.
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root fails here
      // with a ClassCastException.
      return new ListeningProviderLoginBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListeningProviderLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListeningProviderLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while the view stays
    // detached; attaching is then done by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.listening_provider_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
