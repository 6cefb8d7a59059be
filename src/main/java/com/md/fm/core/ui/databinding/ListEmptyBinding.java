/*
 * Binds the empty-list placeholder layout, whose root is a ConstraintLayout. Unlike the tab
 * bindings, it keeps every child it checks: a RoundImageView and two TextViews. Callers can
 * therefore set the image, title and content text directly. The inflate overloads inflate the
 * layout unattached, add it to the parent when asked, then call bind. bind resolves the image,
 * content and title ids in that order and throws NullPointerException naming the first one it
 * cannot find.
 */
package com.md.fm.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.core.ui.R;
import com.william.widget.RoundImageView;

public final class ListEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public ListEmptyBinding(@NonNull ConstraintLayout root, @NonNull RoundImageView ivImage,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the returned binding is the same whether or not it is
    // attached. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEmptyBinding bind(@NonNull View rootView) {
    // Checks each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_image;
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only when all three lookups succeed, so none of the stored fields are ever null. The
      // root must be a ConstraintLayout, or the cast throws.
      return new ListEmptyBinding((ConstraintLayout) rootView, ivImage, tvContent, tvTitle);
    }
    // id still holds the id whose lookup failed. For instance, when the image is missing, the
    // message names iv_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
