/*
 * Wraps the code_input_group layout and exposes its send button, its code field and the root
 * container. inflate builds the view tree and hands it to bind, which checks btn_send_code and
 * then et_code before calling the constructor. The root is exposed twice, as rootView and as
 * containerLayout.
 */
package com.md.fm.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.account.R;

/**
 * Offers direct access to the-named views defined in a layout XML
 * file.
 */
public final class CodeInputGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Button sendCodeButton;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final LinearLayoutCompat containerLayout;

  /**
   * Takes the views as given, with no checks. bind passes the same object for rootView and
   * containerLayout.
   */
  public CodeInputGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button sendCodeButton, @NonNull EditText codeEditText,
      @NonNull LinearLayoutCompat containerLayout) {
    this.rootView = rootView;
    this.sendCodeButton = sendCodeButton;
    this.codeEditText = codeEditText;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeInputGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeInputGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that inflate returns it, not parent. It is attached by
    // hand only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.code_input_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeInputGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_send_code;
      Button sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      // containerLayout is taken from rootView itself rather than searched for, so the two fields
      // refer to one object. A root that is not a LinearLayoutCompat throws ClassCastException
      // here.
      LinearLayoutCompat containerLayout = (LinearLayoutCompat) rootView;

      return new CodeInputGroupBinding((LinearLayoutCompat) rootView, sendCodeButton, codeEditText,
          containerLayout);
    }
    // Only two lookups can fail. If btn_send_code is present but et_code is not, id was last set
    // to et_code's ID, and the message names et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
