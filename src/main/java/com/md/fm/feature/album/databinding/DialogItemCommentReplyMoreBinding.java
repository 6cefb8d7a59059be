/*
 * Binds the dialog_item_comment_reply_more layout, whose binding keeps only its FrameLayout root
 * and no child views.
 */
package com.md.fm.feature.album.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.album.R;

public final class DialogItemCommentReplyMoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogItemCommentReplyMoreBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemCommentReplyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemCommentReplyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_item_comment_reply_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemCommentReplyMoreBinding bind(@NonNull View rootView) {
    // An explicit check, so a null root from a Java caller fails with message rootView instead of
    // at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookups happen, so any FrameLayout binds; a root of another class throws
    // ClassCastException.
    return new DialogItemCommentReplyMoreBinding((FrameLayout) rootView);
  }
}
