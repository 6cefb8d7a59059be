/*
 * Binds the image_code_input layout: a code text field and the image view found under
 * btn_send_code, both inside a LinearLayoutCompat root. inflate builds the tree and passes the
 * root to bind. bind checks both ids and fails with a NullPointerException naming the first one it
 * cannot find.
 */
package com.md.fm.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.account.R;
import com.william.widget.RoundImageView;

public final class ImageCodeInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Bound from the view with id btn_send_code.
   */
  @NonNull
  public final RoundImageView sendCodeButton;

  /**
   * Bound from the view with id et_code.
   */
  @NonNull
  public final EditText codeInput;

  public ImageCodeInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundImageView sendCodeButton, @NonNull EditText codeInput) {
    this.rootView = rootView;
    this.sendCodeButton = sendCodeButton;
    this.codeInput = codeInput;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets parent supply layout parameters; attaching is done
    // once below and requires a non-null parent.
    View root = inflater.inflate(R.layout.image_code_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCodeInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_send_code;
      RoundImageView sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; any other root type throws
      // ClassCastException.
      return new ImageCodeInputBinding((LinearLayoutCompat) rootView, sendCodeButton, etCode);
    }
    // With et_code missing, id holds R.id.et_code here, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
