/*
 * Binds the item_bottom_navigation views into a parent that serves as the root: a go-to-top image,
 * a Lottie animation, a label text and a dot view. inflate adds the layout straight into parent
 * and then binds parent itself. The binding's root is therefore the parent, not a view from the
 * layout, and there is no unattached form.
 */
package com.md.fm.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.md.fm.feature.discovery.R;

public final class ItemBottomNavigationBinding implements ViewBinding {
  /**
   * This root is private, unlike the public roots of the other bindings here, and is reached only
   * through getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivGoTop;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final View viewDot;

  public ItemBottomNavigationBinding(@NonNull View rootView, @NonNull ImageView ivGoTop, @NonNull LottieAnimationView lottieView, @NonNull TextView tvLabel, @NonNull View viewDot) {
    this.rootView = rootView;
    this.ivGoTop = ivGoTop;
    this.lottieView = lottieView;
    this.tvLabel = tvLabel;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check fails before inflation, since inflating into parent needs one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the result to it, so the views are looked up under parent.
    inflater.inflate(R.layout.item_bottom_navigation, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemBottomNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_go_top;
      ImageView ivGoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGoTop == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any parent type is accepted.
      return new ItemBottomNavigationBinding(rootView, ivGoTop, lottieView, tvLabel, viewDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
