/*
 * Binds the main layout by finding its player button, bottom navigation and view pager under the
 * root ConstraintLayout, and keeps the root and the last two as fields. Every inflate path ends in
 * bind, which checks the three views in a fixed order and stops at the first one missing, so a
 * binding object always holds non-null views.
 */
package com.norrodor.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norrodor.fm.R;
import com.md.fm.core.player.widget.PlayerButtonLayout;
import com.md.fm.feature.discovery.widget.BottomNavigationLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BottomNavigationLayout bottomNavigation;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMainBinding(@NonNull ConstraintLayout root,
      @NonNull BottomNavigationLayout bottomNavigation, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.bottomNavigation = bottomNavigation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation so the result is the layout's root itself;
    // passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the shared error path with id still
    // holding the id that failed; only the return below avoids it.
    missingId: {
      id = R.id.btn_player;
      // The player button must be present for binding to succeed, although no field keeps it.
      PlayerButtonLayout btnPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayer == null) {
        break missingId;
      }

      id = R.id.navigationView;
      BottomNavigationLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation, viewPager);
    }
    // For example, if only the view pager is missing, the first two lookups pass, id is left at
    // R.id.viewPager, and the message ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
