/*
 * Binds the base_activity layout: its root ConstraintLayout, which also serves as contentLayout,
 * and the title ViewStub vs_baseTitle. inflate builds the view and hands it to bind. bind looks
 * the stub up and, if it is missing, fails with the id's resource name.
 */
package com.md.fm.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.core.ui.R;

public final class BaseActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ViewStub titleStub;

  private BaseActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull ViewStub titleStub) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleStub = titleStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params;
    // addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.base_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labelled block to the error below instead of returning a
    // binding.
    missingId: {
      // The root itself is the content layout, so rootView and contentLayout end up as the same
      // view.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.vs_baseTitle;
      ViewStub titleStub = ViewBindings.findChildViewById(rootView, id);
      if (titleStub == null) {
        break missingId;
      }

      return new BaseActivityBinding((ConstraintLayout) rootView, contentLayout, titleStub);
    }
    // getResourceName turns the missing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
