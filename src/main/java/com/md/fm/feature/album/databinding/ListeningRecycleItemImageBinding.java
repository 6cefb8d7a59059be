/*
 * Inflates the image list item layout and checks that its ConstraintLayout root holds an ImageView
 * with id iv_image. Both inflate overloads route the new view through bind, which throws, naming
 * the ID, when the image is absent. Only the root is retained, so the image is reached through
 * getRoot.
 */
package com.md.fm.feature.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.album.R;

public final class ListeningRecycleItemImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ListeningRecycleItemImageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListeningRecycleItemImageBinding bind(@NonNull View rootView) {
    // id is assigned before the lookup so the code after the block can report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast requires the item layout's top element to be a ConstraintLayout.
      return new ListeningRecycleItemImageBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListeningRecycleItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListeningRecycleItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list items, inflating against parent without attaching keeps its layout params; addView
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.listening_recycle_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
