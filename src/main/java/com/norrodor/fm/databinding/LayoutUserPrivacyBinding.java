/*
 * Binds the user privacy layout, which needs thirteen child views under a root ConstraintLayout.
 * bind looks each one up in a fixed order and fails on the first one that is absent. Only five are
 * kept as fields: the cancel and confirm texts, the privacy policy and user protocol texts, and
 * the bottom background view. All inflate overloads go through bind, so every way of building this
 * object runs the same checks.
 */
package com.norrodor.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrodor.fm.R;

public final class LayoutUserPrivacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Typed as a plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View viewBottomBg;

  public LayoutUserPrivacyBinding(@NonNull ConstraintLayout root, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvUserProtocol, @NonNull View viewBottomBg) {
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserProtocol = tvUserProtocol;
    this.viewBottomBg = viewBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutUserPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation so the result is the layout's root itself;
    // passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_user_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id holding the lookup that failed, which the error message
    // below reports.
    missingId: {
      // The image is checked but not stored, so a layout without it still fails to bind.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // Each result is cast to the type of its local variable, so a view of another class under
      // the id throws ClassCastException rather than reaching the missing-view path.
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // These descriptions and titles, like the welcome text and the background below, must exist
      // but are not kept in fields.
      id = R.id.tv_protocol_desc1;
      TextView tvProtocolDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_protocol_desc2;
      TextView tvProtocolDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.tv_welcome_desc;
      TextView tvWelcomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeDesc == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Looked up as an ImageView, unlike the plain View used for view_bottom_bg.
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new LayoutUserPrivacyBinding((ConstraintLayout) rootView, tvCancel, tvConfirm,
          tvPrivacyPolicy, tvUserProtocol, viewBottomBg);
    }
    // For example, if tv_title1 is missing, the seven lookups before it pass, id is left at
    // R.id.tv_title1, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
