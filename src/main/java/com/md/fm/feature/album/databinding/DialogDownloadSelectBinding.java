/*
 * Binds the views of the dialog_download_select layout, whose root is a LinearLayout, to six typed
 * fields. inflate produces the view tree and hands it to bind. bind looks up the two EditTexts,
 * the confirm view, the two info texts and a spacer in that order, throwing on the first absent
 * id. getRoot exposes the LinearLayout.
 */
package com.md.fm.feature.album.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.album.R;

public final class DialogDownloadSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under id et_start_number. The assignment casts the found view to EditText, so a plain
   * TextView with this id would throw ClassCastException.
   */
  @NonNull
  public final EditText etStartNumber;

  @NonNull
  public final EditText etEndNumber;

  /**
   * Declared as TextView, so any TextView subclass with the btn_confirm id binds here.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvSelectInfo;

  @NonNull
  public final TextView tvRemainingMemory;

  /**
   * Typed as plain View; the lookup only needs a view with the space_holder id to exist.
   */
  @NonNull
  public final View spaceHolder;

  public DialogDownloadSelectBinding(@NonNull LinearLayout rootView, @NonNull EditText etStartNumber, @NonNull EditText etEndNumber, @NonNull TextView btnConfirm, @NonNull TextView tvSelectInfo, @NonNull TextView tvRemainingMemory, @NonNull View spaceHolder) {
    this.rootView = rootView;
    this.etStartNumber = etStartNumber;
    this.etEndNumber = etEndNumber;
    this.btnConfirm = btnConfirm;
    this.tvSelectInfo = tvSelectInfo;
    this.tvRemainingMemory = tvRemainingMemory;
    this.spaceHolder = spaceHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its LayoutParams but never attaches at this step; attaching
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.dialog_download_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadSelectBinding bind(@NonNull View rootView) {
    // Checks each required child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.et_start_number;
      EditText etStartNumber = ViewBindings.findChildViewById(rootView, id);
      if (etStartNumber == null) {
        break missingId;
      }

      id = R.id.et_end_number;
      EditText etEndNumber = ViewBindings.findChildViewById(rootView, id);
      if (etEndNumber == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_select_info;
      TextView tvSelectInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectInfo == null) {
        break missingId;
      }

      id = R.id.tv_remaining_memory;
      TextView tvRemainingMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingMemory == null) {
        break missingId;
      }

      id = R.id.space_holder;
      View spaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (spaceHolder == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new DialogDownloadSelectBinding((LinearLayout) rootView, etStartNumber, etEndNumber, btnConfirm, tvSelectInfo, tvRemainingMemory, spaceHolder);
    }
    // Turns the failed numeric id into its resource name so the exception message is readable, for
    // example naming et_end_number when only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
