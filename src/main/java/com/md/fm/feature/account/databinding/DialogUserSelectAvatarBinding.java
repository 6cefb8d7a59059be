/*
 * Wraps the dialog_user_select_avatar layout, a LinearLayout root with three TextViews under
 * tv_cancel, tv_select_photo and tv_takePicture. inflate builds the tree and passes it to bind,
 * which checks the three IDs in that order and keeps each one. An instance built by bind therefore
 * has all fields non-null.
 */
package com.md.fm.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.account.R;

/**
 * Offers direct access to the-named views defined in a layout XML
 * file.
 */
public final class DialogUserSelectAvatarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView selectPhotoText;

  @NonNull
  public final TextView takePictureText;

  /**
   * Stores the views without checking them. bind is the validating path.
   */
  public DialogUserSelectAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView selectPhotoText,
      @NonNull TextView takePictureText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.selectPhotoText = selectPhotoText;
    this.takePictureText = takePictureText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserSelectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserSelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that it, not parent, is returned and bound.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_user_select_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserSelectAvatarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_select_photo;
      TextView selectPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoText == null) {
        break missingId;
      }

      // The ID is used exactly as tv_takePicture, with its mixed case, and its view is exposed as
      // takePictureText.
      id = R.id.tv_takePicture;
      TextView takePictureText = ViewBindings.findChildViewById(rootView, id);
      if (takePictureText == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root class throws ClassCastException here.
      return new DialogUserSelectAvatarBinding((LinearLayout) rootView, cancelText, selectPhotoText,
          takePictureText);
    }
    // If tv_select_photo is missing, id holds its ID, and tv_takePicture is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
