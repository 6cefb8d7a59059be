/*
 * Binds the dialog_post_comment layout's ConstraintLayout root, its comment EditText and its send
 * view. inflate hands the root to bind, which looks up both children by id and throws on the first
 * absent one.
 */
package com.md.fm.feature.album.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.album.R;

public final class DialogPostCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field name differs from its id: bind fills it from et_comment, and sendButton from
   * tv_send, so renaming either id means changing bind too.
   */
  @NonNull
  public final EditText commentInput;

  @NonNull
  public final TextView sendButton;

  public DialogPostCommentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText commentInput, @NonNull TextView sendButton) {
    this.rootView = rootView;
    this.commentInput = commentInput;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; the flag below decides whether the root is added to
    // parent.
    View root = inflater.inflate(R.layout.dialog_post_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostCommentBinding bind(@NonNull View rootView) {
    // Checks each required child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.et_comment;
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; another root class fails this cast.
      return new DialogPostCommentBinding((ConstraintLayout) rootView, commentInput, sendButton);
    }
    // If et_comment is missing, the message names et_comment and tv_send is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
