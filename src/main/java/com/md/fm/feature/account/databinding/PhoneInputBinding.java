/*
 * Binds the phone input row: an area code label, the phone number field, a clear icon and an
 * action text button. inflate builds the tree from R.layout.phone_input, and bind resolves the
 * four children by id, then reuses the root as phoneLayout. The root field is private and exposed
 * through getRoot.
 */
package com.md.fm.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.account.R;

public final class PhoneInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClear;

  /**
   * Same object as rootView, set from the root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final TextView tvAreaCode;

  public PhoneInputBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAction, @NonNull EditText etPhone, @NonNull ImageView ivClear, @NonNull ConstraintLayout phoneLayout, @NonNull TextView tvAreaCode) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.etPhone = etPhone;
    this.ivClear = ivClear;
    this.phoneLayout = phoneLayout;
    this.tvAreaCode = tvAreaCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phone_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // Four ids are searched in the order btn_action, et_phone, iv_clear, tv_area_code; id keeps
    // the last one tried, so the first missing view is the one the NullPointerException names.
    missingId: {
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      // The root needs no lookup and is cast only after every child was found, so a wrong root
      // type surfaces as ClassCastException only when all four ids exist.
      ConstraintLayout phoneLayout = (ConstraintLayout) rootView;

      return new PhoneInputBinding((ConstraintLayout) rootView, btnAction, etPhone, ivClear, phoneLayout, tvAreaCode);
    }
    // The resources turn the number back into the id's package:type/name text for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
