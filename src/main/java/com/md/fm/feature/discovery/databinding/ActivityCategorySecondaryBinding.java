/*
 * Binds the category-secondary screen layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up six required children by id, stops at the first one
 * missing, and otherwise passes them with the root to the constructor. The fields are final and
 * set once, so a binding always reflects a single inflated tree. getSortBar returns one of those
 * fields under a second name. getTvCategoryName searches the tree anew on every call, and bind
 * does not require its view.
 */
package com.md.fm.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.md.fm.core.ui.widget.tablayout.SlidingTabLayout;
import com.md.fm.feature.discovery.R;

public final class ActivityCategorySecondaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView rvConditions;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityCategorySecondaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTopBg, @NonNull RecyclerView rvConditions, @NonNull Space spaceTop,
      @NonNull SlidingTabLayout tabLayout, @NonNull View viewLine, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.rvConditions = rvConditions;
    this.spaceTop = spaceTop;
    this.tabLayout = tabLayout;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  /** The filter bar (the filter popup drops down from it). */
  @NonNull
  public RecyclerView getSortBar() {
    // Returns the same RecyclerView held in rvConditions; no lookup is done here.
    return rvConditions;
  }

  /** The category's name over its albums. */
  @NonNull
  public TextView getTvCategoryName() {
    // Runs findViewById on the root on each call instead of keeping the result, and bind never
    // checks tv_category_name.
    return rootView.findViewById(R.id.tv_category_name);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategorySecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategorySecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which bind needs in order to cast it to ConstraintLayout; parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.activity_category_secondary, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategorySecondaryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a null result that breaks out of the labeled
    // block leaves id naming exactly that view; views are checked in the order written, so only
    // the first missing one is reported.
    missingId: {
      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.rv_conditions;
      RecyclerView rvConditions = ViewBindings.findChildViewById(rootView, id);
      if (rvConditions == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new ActivityCategorySecondaryBinding((ConstraintLayout) rootView, ivTopBg,
          rvConditions, spaceTop, tabLayout, viewLine, viewPager);
    }
    // getResourceName turns the int id into its full package:type/entry resource name, so the
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
