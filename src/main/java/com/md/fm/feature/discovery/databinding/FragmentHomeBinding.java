/*
 * Holds the nine child views of the fragment_home layout with its ConstraintLayout root, among
 * them the channel and leaderboard images, the channel title texts and the view pager. Both
 * inflate overloads inflate the layout and hand the root to bind. bind finds each child by id in
 * declaration order and throws on the first one that is absent, so a binding returned by bind has
 * every field filled.
 */
package com.md.fm.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.md.fm.feature.discovery.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChannel;

  @NonNull
  public final ImageView ivLeaderboard;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View topSpace;

  @NonNull
  public final View topViewBg;

  @NonNull
  public final TextView tvChannelFocus;

  @NonNull
  public final TextView tvChannelTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewSearchBg;

  /**
   * Stores the views as given without checking them; only bind verifies that each was found.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChannel, @NonNull ImageView ivLeaderboard, @NonNull TextView textView, @NonNull View topSpace, @NonNull View topViewBg, @NonNull TextView tvChannelFocus, @NonNull TextView tvChannelTitle, @NonNull ViewPager2 viewPager, @NonNull View viewSearchBg) {
    this.rootView = rootView;
    this.ivChannel = ivChannel;
    this.ivLeaderboard = ivLeaderboard;
    this.textView = textView;
    this.topSpace = topSpace;
    this.topViewBg = topViewBg;
    this.tvChannelFocus = tvChannelFocus;
    this.tvChannelTitle = tvChannelTitle;
    this.viewPager = viewPager;
    this.viewSearchBg = viewSearchBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is left outside any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and the first null leaves the block. If several views are absent,
    // only the earliest in this order, from iv_channel to view_search_bg, is reported.
    missingId: {
      id = R.id.iv_channel;
      ImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      id = R.id.iv_leaderboard;
      ImageView ivLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaderboard == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.top_view_bg;
      View topViewBg = ViewBindings.findChildViewById(rootView, id);
      if (topViewBg == null) {
        break missingId;
      }

      id = R.id.tv_channel_focus;
      TextView tvChannelFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelFocus == null) {
        break missingId;
      }

      id = R.id.tv_channel_title;
      TextView tvChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The view found under viewPager must be a ViewPager2, or the assignment throws
      // ClassCastException.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_search_bg;
      View viewSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchBg == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, which matches the field order; the root must
      // be a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, ivChannel, ivLeaderboard, textView, topSpace, topViewBg, tvChannelFocus, tvChannelTitle, viewPager, viewSearchBg);
    }
    // getResourceName maps the stored id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
