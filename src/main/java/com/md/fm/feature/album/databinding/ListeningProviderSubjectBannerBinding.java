/*
 * Inflates the subject banner provider layout and checks that its ConstraintLayout root holds a
 * BannerViewPager with id bannerViewPager. Both inflate overloads send the new view through bind,
 * which throws, naming the ID, if the pager is absent. Only the root is stored, so the pager is
 * reached through getRoot.
 */
package com.md.fm.feature.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.album.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ListeningProviderSubjectBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ListeningProviderSubjectBannerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListeningProviderSubjectBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerViewPager;
      // The inferred type makes the assignment cast to BannerViewPager, so a different view class
      // under this id throws a ClassCastException instead of taking the missing-ID path.
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      // The cast requires the inflated layout's top element to be a ConstraintLayout.
      return new ListeningProviderSubjectBannerBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListeningProviderSubjectBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListeningProviderSubjectBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attachToParent true adds the view afterwards and so
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.listening_provider_subject_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
