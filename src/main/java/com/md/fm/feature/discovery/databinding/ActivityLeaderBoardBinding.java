/*
 * Binds the leaderboard layout. bind verifies five children by id and stores four of them with the
 * root. The two accessors fetch the title and sub-tip TextViews from the root on demand. Those two
 * views are outside bind's checks, so a layout without them still binds, and the accessors search
 * the tree on every call.
 */
package com.md.fm.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.md.fm.core.ui.widget.tablayout.SlidingTabLayout;
import com.md.fm.feature.discovery.R;

public final class ActivityLeaderBoardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBoardList;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityLeaderBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBoardList, @NonNull Space spaceTop, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rvBoardList = rvBoardList;
    this.spaceTop = spaceTop;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /** The chosen board's title. */
  @NonNull
  public TextView getTvTitle() {
    // findViewById on the root searches the root and all its descendants, so if more than one view
    // carries tv_title, the first match in traversal order is returned.
    return rootView.findViewById(R.id.tv_title);
  }

  /** What the chosen board counts (listens of seven days or listeners). */
  @NonNull
  public TextView getTvSubTip() {
    // Not cached: each call repeats the tree search, and the generic findViewById result is taken
    // as a TextView.
    return rootView.findViewById(R.id.tv_sub_tip);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind casts;
    // attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderBoardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_image must be present for bind to succeed but is not kept in a field, so this binding
      // has no accessor for it.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rv_boardList;
      RecyclerView rvBoardList = ViewBindings.findChildViewById(rootView, id);
      if (rvBoardList == null) {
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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast requires the layout's top view
      // to be a ConstraintLayout.
      return new ActivityLeaderBoardBinding((ConstraintLayout) rootView, rvBoardList, spaceTop,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
