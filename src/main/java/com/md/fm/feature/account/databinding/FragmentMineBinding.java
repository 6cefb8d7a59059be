/*
 * Binds the views of the fragment_mine layout to typed fields. inflate builds the tree and hands
 * its root to bind, which checks each required id in a fixed order. Three of the fields are nested
 * bindings for included groups: the VIP section, personal info and wallet. Each is made by passing
 * the found group view to that group's own bind. The first id that is not found ends binding with
 * a NullPointerException carrying its resource name.
 */
package com.md.fm.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.account.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  /**
   * Bound from the included view with id include_vip.
   */
  @NonNull
  public final MineSvipBinding vipInclude;

  /**
   * The view with id llTop.
   */
  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final MinePersonalInfoBinding personalInfo;

  /**
   * The list with id rvMenus.
   */
  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final MineWalletBinding walletGroup;

  public FragmentMineBinding(@NonNull NestedScrollView rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull MineSvipBinding vipInclude,
      @NonNull LinearLayoutCompat topLayout, @NonNull MinePersonalInfoBinding personalInfo,
      @NonNull RecyclerView menuList, @NonNull MineWalletBinding walletGroup) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.vipInclude = vipInclude;
    this.topLayout = topLayout;
    this.personalInfo = personalInfo;
    this.menuList = menuList;
    this.walletGroup = walletGroup;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout parameters; the single addView below
    // does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // Included groups are bound as soon as they are found, so a view missing inside include_vip
    // throws from MineSvipBinding.bind before llTop and the later ids are even checked.
    missingId: {
      id = R.id.bannerViewPager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.include_vip;
      View includeVip = ViewBindings.findChildViewById(rootView, id);
      if (includeVip == null) {
        break missingId;
      }
      MineSvipBinding vipInclude = MineSvipBinding.bind(includeVip);

      id = R.id.llTop;
      LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.personal_info;
      View personalInfo = ViewBindings.findChildViewById(rootView, id);
      if (personalInfo == null) {
        break missingId;
      }
      MinePersonalInfoBinding personalInfoBinding = MinePersonalInfoBinding.bind(personalInfo);

      id = R.id.rvMenus;
      RecyclerView rvMenus = ViewBindings.findChildViewById(rootView, id);
      if (rvMenus == null) {
        break missingId;
      }

      id = R.id.wallet_group;
      View walletGroup = ViewBindings.findChildViewById(rootView, id);
      if (walletGroup == null) {
        break missingId;
      }
      MineWalletBinding walletGroupBinding = MineWalletBinding.bind(walletGroup);

      // The root must be a NestedScrollView for this cast to succeed; a different root type throws
      // ClassCastException.
      return new FragmentMineBinding((NestedScrollView) rootView, bannerViewPager, vipInclude,
          llTop, personalInfoBinding, rvMenus, walletGroupBinding);
    }
    // Reports the id being looked up when the block was left, e.g. a missing rvMenus gives a name
    // of the form package:id/rvMenus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
