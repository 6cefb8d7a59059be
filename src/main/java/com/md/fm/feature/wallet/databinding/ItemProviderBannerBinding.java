/*
 * Binds the item_provider_banner layout by confirming that its root contains a BannerViewPager
 * under bannerViewPager. It then keeps only the root, cast to ConstraintLayout. With a single
 * check, any failure names bannerViewPager.
 */
package com.md.fm.feature.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.wallet.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ItemProviderBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemProviderBannerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProviderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProviderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the root itself because attachment is deferred; it is added to the parent
    // below only on request.
    View root = inflater.inflate(R.layout.item_provider_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProviderBannerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.bannerViewPager;
      // The result is cast to BannerViewPager on assignment, so a different view class under this
      // id throws ClassCastException instead of the missing-view error.
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      return new ItemProviderBannerBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
