/*
 * View binding for the account-info layout: a LinearLayout root holding a logout TextView and a
 * menu RecyclerView. inflate builds the view tree and passes it to bind. bind looks up each child
 * by id and either returns a binding holding them or throws, naming the first id it could not
 * find.
 */
package com.md.fm.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.account.R;

public final class ActivityAccountInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final RecyclerView rvMenus;

  public ActivityAccountInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogout, @NonNull RecyclerView rvMenus) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.rvMenus = rvMenus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and a given parent only supplies layout params.
    // attachToParent then adds the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_logout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.rv_menus;
      RecyclerView rvMenus = ViewBindings.findChildViewById(rootView, id);
      if (rvMenus == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAccountInfoBinding((LinearLayout) rootView, btnLogout, rvMenus);
    }
    // id still holds the lookup that failed, e.g. R.id.rv_menus when the logout button was found
    // but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
