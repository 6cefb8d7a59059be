/*
 * Binds the wallet section of the Mine page: two text buttons and four group views for balance,
 * coupon, gift and purchased entries. inflate builds the tree from R.layout.mine_wallet and passes
 * it to bind, which resolves all six children in a fixed order before building the object. The
 * root stays private and is reached only through getRoot.
 */
package com.md.fm.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.account.R;

public final class MineWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final TextView btnWallet;

  /**
   * The four group fields are typed as plain View, so callers can set listeners or visibility on
   * them but must find any text inside separately, such as by findViewById on the root.
   */
  @NonNull
  public final View groupBalance;

  @NonNull
  public final View groupCoupon;

  @NonNull
  public final View groupGift;

  @NonNull
  public final View groupPurchased;

  public MineWalletBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRecharge, @NonNull TextView btnWallet, @NonNull View groupBalance, @NonNull View groupCoupon, @NonNull View groupGift, @NonNull View groupPurchased) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.btnWallet = btnWallet;
    this.groupBalance = groupBalance;
    this.groupCoupon = groupCoupon;
    this.groupGift = groupGift;
    this.groupPurchased = groupPurchased;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.mine_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineWalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // id is set before each search, so after a break it names the missing view. If btn_recharge
    // and btn_wallet exist but group_balance does not, the exception reports group_balance and the
    // last three are never searched.
    missingId: {
      id = R.id.btn_recharge;
      TextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btn_wallet;
      TextView btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.group_balance;
      View groupBalance = ViewBindings.findChildViewById(rootView, id);
      if (groupBalance == null) {
        break missingId;
      }

      id = R.id.group_coupon;
      View groupCoupon = ViewBindings.findChildViewById(rootView, id);
      if (groupCoupon == null) {
        break missingId;
      }

      id = R.id.group_gift;
      View groupGift = ViewBindings.findChildViewById(rootView, id);
      if (groupGift == null) {
        break missingId;
      }

      id = R.id.group_purchased;
      View groupPurchased = ViewBindings.findChildViewById(rootView, id);
      if (groupPurchased == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; it runs only after all six
      // lookups succeed.
      return new MineWalletBinding((ConstraintLayout) rootView, btnRecharge, btnWallet, groupBalance, groupCoupon, groupGift, groupPurchased);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
