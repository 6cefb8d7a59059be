/*
 * Binds the agree_protocol layout, a LinearLayout holding one required checkbox. It is used
 * directly through inflate or bind, and as the cbAgreeGroup sub-binding of
 * ActivityEmailRegisterValidBinding.
 */
package com.md.fm.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.account.R;

public final class AgreeProtocolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by id cb_protocol inside this layout's root.
   */
  @NonNull
  public final CheckBox protocolCheckBox;

  public AgreeProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox protocolCheckBox) {
    this.rootView = rootView;
    this.protocolCheckBox = protocolCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreeProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreeProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the optional addView needs a non-null parent.
    View root = inflater.inflate(R.layout.agree_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreeProtocolBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      // When reached through another binding, the lookup searches only within the included view
      // passed to bind, not the whole screen.
      id = R.id.cb_protocol;
      CheckBox protocolCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (protocolCheckBox == null) {
        break missingId;
      }

      // The root cast requires agree_protocol's top element to be a LinearLayout.
      return new AgreeProtocolBinding((LinearLayout) rootView, protocolCheckBox);
    }
    // Only a break reaches here, so id is cb_protocol and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
