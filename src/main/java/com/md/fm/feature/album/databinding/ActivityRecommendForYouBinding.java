/*
 * Binds the activity_recommend_for_you layout: two banner pagers and a background image. inflate
 * builds the tree and passes its root to bind, which resolves the three ids in order and returns a
 * binding only if all are present, otherwise throwing with the first missing id's resource name.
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
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityRecommendForYouBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 轮播页
   */
  @NonNull
  public final BannerViewPager bannerViewPager;

  /**
   * 描述轮播页
   */
  @NonNull
  public final BannerViewPager descViewPager;

  /**
   * 背景图
   */
  @NonNull
  public final ImageView ivCoverBg;

  /**
   * Both pagers share the BannerViewPager type, so swapping the first two view arguments would
   * compile but reverse the fields.
   */
  public ActivityRecommendForYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull BannerViewPager descViewPager,
      @NonNull ImageView ivCoverBg) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.descViewPager = descViewPager;
    this.ivCoverBg = ivCoverBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendForYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent is used only for the root's layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_recommend_for_you, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendForYouBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // If both bannerViewPager and iv_cover_bg are absent, the exception names bannerViewPager,
      // as it is checked first.
      id = R.id.bannerViewPager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.descViewPager;
      BannerViewPager descViewPager = ViewBindings.findChildViewById(rootView, id);
      if (descViewPager == null) {
        break missingId;
      }

      id = R.id.iv_cover_bg;
      ImageView ivCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverBg == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, otherwise ClassCastException.
      return new ActivityRecommendForYouBinding((ConstraintLayout) rootView, bannerViewPager,
          descViewPager, ivCoverBg);
    }
    // Turns the remaining id into a name such as package:id/descViewPager for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
