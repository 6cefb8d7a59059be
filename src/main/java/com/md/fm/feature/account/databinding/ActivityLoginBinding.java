/*
 * Gives typed access to the views of the activity_login layout. inflate builds the layout and
 * passes its root to bind. bind checks that thirteen children exist, stops at the first missing
 * one, and throws with that id's resource name. It keeps only seven of the thirteen as fields,
 * alongside the root. The other six must still be present, or binding fails.
 */
package com.md.fm.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.md.fm.feature.account.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSwitchBtn;

  /**
   * Typed as plain View, so any widget carrying the line_left id satisfies bind; lineRight works
   * the same way.
   */
  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final TextView tvEmailLogin;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes only the stored views. The existence checks for the unstored ones happen in bind, not
   * here.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSwitchBtn, @NonNull View lineLeft, @NonNull View lineRight,
      @NonNull TextView tvEmailLogin, @NonNull TextView tvPhoneLogin,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSwitchBtn = ivSwitchBtn;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.tvEmailLogin = tvEmailLogin;
    this.tvPhoneLogin = tvPhoneLogin;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that attaching stays under this method's control; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id for the error message.
    int id;
    // The order of these lookups decides which id is named when several children are missing.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // iv_facebook, iv_google, iv_wechat, login_group, switch_group and tv_third_login are looked
      // up only to prove they exist. None reaches the constructor, yet removing any of them from
      // the layout makes bind throw.
      id = R.id.iv_facebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.iv_google;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.iv_switch_btn;
      ImageView ivSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchBtn == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.line_left;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.login_group;
      // findChildViewById is generic, so the type is checked at this assignment. If the view with
      // this id is not a Group, a ClassCastException is thrown instead of the missing-view error.
      Group loginGroup = ViewBindings.findChildViewById(rootView, id);
      if (loginGroup == null) {
        break missingId;
      }

      id = R.id.switch_group;
      // Declared as ConstraintLayout, so the view with id switch_group must be one, or this line
      // throws a ClassCastException.
      ConstraintLayout switchGroup = ViewBindings.findChildViewById(rootView, id);
      if (switchGroup == null) {
        break missingId;
      }

      id = R.id.tv_email_login;
      TextView tvEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_login;
      TextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_third_login;
      TextView tvThirdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLogin == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, ivBack, ivSwitchBtn, lineLeft,
          lineRight, tvEmailLogin, tvPhoneLogin, viewPager);
    }
    // Reached only by a break, at which point id holds the resource id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
