/*
 * Holds typed references to the password-change layout's views: current, new and repeat password
 * fields, each paired with a check box, plus two text views and a save button. Either inflate
 * overload builds the tree from R.layout.activity_edit_pwd and passes it to bind, which looks up
 * every child by id and wraps them in one object. bind also works on a tree inflated elsewhere.
 * Fields are final and set once in the constructor, so a binding never changes which views it
 * points to.
 */
package com.md.fm.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.account.R;

public final class ActivityEditPwdBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the tree it receives to LinearLayout,
   * so the layout's root must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etCurPwd;

  @NonNull
  public final CheckBox cbEyeCurPwd;

  @NonNull
  public final TextView tvOldWarn;

  @NonNull
  public final TextView tvNewTitle;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final CheckBox cbEyeNewPwd;

  @NonNull
  public final EditText etAgainPwd;

  @NonNull
  public final CheckBox cbEyeAgainPwd;

  @NonNull
  public final Button btnSave;

  public ActivityEditPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etCurPwd, @NonNull CheckBox cbEyeCurPwd, @NonNull TextView tvOldWarn, @NonNull TextView tvNewTitle, @NonNull EditText etNewPwd, @NonNull CheckBox cbEyeNewPwd, @NonNull EditText etAgainPwd, @NonNull CheckBox cbEyeAgainPwd, @NonNull Button btnSave) {
    this.rootView = rootView;
    this.etCurPwd = etCurPwd;
    this.cbEyeCurPwd = cbEyeCurPwd;
    this.tvOldWarn = tvOldWarn;
    this.tvNewTitle = tvNewTitle;
    this.etNewPwd = etNewPwd;
    this.cbEyeNewPwd = cbEyeNewPwd;
    this.etAgainPwd = etAgainPwd;
    this.cbEyeAgainPwd = cbEyeAgainPwd;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller adds getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so the parent only supplies layout params;
    // attaching happens through addView below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPwdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // Lookups run in a fixed order, and id is set before each one, so on a break it holds the
    // first id not found. For example, if et_cur_pwd is present but cb_eye_cur_pwd is absent, the
    // message names cb_eye_cur_pwd and later ids are never searched.
    missingId: {
      id = R.id.et_cur_pwd;
      EditText etCurPwd = ViewBindings.findChildViewById(rootView, id);
      if (etCurPwd == null) {
        break missingId;
      }

      id = R.id.cb_eye_cur_pwd;
      CheckBox cbEyeCurPwd = ViewBindings.findChildViewById(rootView, id);
      if (cbEyeCurPwd == null) {
        break missingId;
      }

      id = R.id.tv_old_warn;
      TextView tvOldWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvOldWarn == null) {
        break missingId;
      }

      id = R.id.tv_new_title;
      TextView tvNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTitle == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.cb_eye_new_pwd;
      CheckBox cbEyeNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (cbEyeNewPwd == null) {
        break missingId;
      }

      id = R.id.et_again_pwd;
      EditText etAgainPwd = ViewBindings.findChildViewById(rootView, id);
      if (etAgainPwd == null) {
        break missingId;
      }

      id = R.id.cb_eye_again_pwd;
      CheckBox cbEyeAgainPwd = ViewBindings.findChildViewById(rootView, id);
      if (cbEyeAgainPwd == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      return new ActivityEditPwdBinding((LinearLayout) rootView, etCurPwd, cbEyeCurPwd, tvOldWarn, tvNewTitle, etNewPwd, cbEyeNewPwd, etAgainPwd, cbEyeAgainPwd, btnSave);
    }
    // getResourceName turns the integer id back into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
