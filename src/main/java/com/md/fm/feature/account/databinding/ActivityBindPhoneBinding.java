/*
 * View binding for the bind-phone layout: a LinearLayout root with title and protocol TextViews,
 * two included groups for phone input and code input, and a save Button. inflate hands the new
 * tree to bind. bind fetches the five children in a fixed order, binds each included group through
 * its own binding class, and throws on the first id it cannot find.
 */
package com.md.fm.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.account.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvProtocols;

  @NonNull
  public final PhoneInputBinding phoneInput;

  @NonNull
  public final CodeInputGroupBinding codeInput;

  @NonNull
  public final Button btnSave;

  public ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvProtocols, @NonNull PhoneInputBinding phoneInput, @NonNull CodeInputGroupBinding codeInput, @NonNull Button btnSave) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvProtocols = tvProtocols;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; adding happens below, so bind sees the root
    // before it joins any parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      // A null parent here throws, so attaching requires one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_protocols;
      TextView tvProtocols = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocols == null) {
        break missingId;
      }

      id = R.id.phone_input;
      // Included layouts are found as plain Views and wrapped by their own binding's bind; the
      // code group below is handled the same way.
      View phoneInputView = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputView == null) {
        break missingId;
      }
      PhoneInputBinding phoneInput = PhoneInputBinding.bind(phoneInputView);

      id = R.id.code_input;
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

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, tvTitle, tvProtocols, phoneInput, codeInput, btnSave);
    }
    // With both groups found but no save button, id is R.id.btn_save and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
