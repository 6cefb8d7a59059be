/*
 * Holds the search_header views, a clear icon, a BannerViewPager of TopicBanner and a
 * LinearLayout, under a ConstraintLayout root. inflate builds the layout, and bind finds the three
 * views by id, throwing with the first missing one's name. bind always uses the four-argument
 * constructor.
 */
package com.md.fm.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.md.fm.core.data.model.bean.TopicBanner;
import com.zhpan.bannerview.BannerViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.discovery.R;

public final class SearchHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final BannerViewPager<TopicBanner> bannerViewPager;

  @NonNull
  public final LinearLayout flowLayout;

  public SearchHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearIcon) {
    this(rootView, clearIcon, null, null);
  }

  public SearchHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearIcon,
      @NonNull BannerViewPager<TopicBanner> bannerViewPager, @NonNull LinearLayout flowLayout) {
    this.rootView = rootView;
    this.clearIcon = clearIcon;
    this.bannerViewPager = bannerViewPager;
    this.flowLayout = flowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind sees its own root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.clear_icon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      // Only the BannerViewPager class is checked at runtime; its TopicBanner type argument is
      // erased and not verified.
      BannerViewPager<TopicBanner> bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      LinearLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new SearchHeaderBinding((ConstraintLayout) rootView, clearIcon, bannerViewPager, flowLayout);
    }
    // For example, a missing flow layout gives a message ending in id/flowLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
