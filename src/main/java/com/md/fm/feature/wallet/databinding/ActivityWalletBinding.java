/*
 * Binds the wallet screen layout R.layout.activity_wallet. inflate builds the view tree, and bind
 * requires nine children by ID, stopping at the first one not found with its resource name in the
 * exception. Six of the children are kept, next to the root: the recharge button, the record list,
 * three text views and a ConstraintLayout Group. The find-money button, the list header image and
 * the wallet card image must exist but are not stored.
 */
package com.md.fm.feature.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.md.fm.feature.wallet.R;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView allAmountText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView headTitleText;

  @NonNull
  public final Group invalidDesGroup;

  @NonNull
  public final Button rechargeButton;

  @NonNull
  public final RecyclerView recordList;

  /**
   * Arguments arrive in lookup order and are mapped as btn_recharge→rechargeButton,
   * rv_list→recordList, tv_all_amount→allAmountText, tv_amount→amountText,
   * tv_head_title→headTitleText, tv_invalidate_des→invalidDesGroup.
   */
  public ActivityWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button rechargeButton, @NonNull RecyclerView recordList,
      @NonNull TextView allAmountText, @NonNull TextView amountText,
      @NonNull TextView headTitleText, @NonNull Group invalidDesGroup) {
    this.rootView = rootView;
    this.allAmountText = allAmountText;
    this.amountText = amountText;
    this.headTitleText = headTitleText;
    this.invalidDesGroup = invalidDesGroup;
    this.rechargeButton = rechargeButton;
    this.recordList = recordList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and addView below attaches
    // the root only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path can report which ID was missing.
    int id;
    missingId: {
      // Presence-only check: btnFindMoney is required by bind but is not passed to the
      // constructor.
      Button btnFindMoney;
      id = R.id.btn_find_money;
      btnFindMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnFindMoney == null) {
        break missingId;
      }

      Button btnRecharge;
      id = R.id.btn_recharge;
      btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      // ivRvHead and walletCard below are likewise required but discarded after the null check.
      ShapeableImageView ivRvHead;
      id = R.id.iv_rv_head;
      ivRvHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRvHead == null) {
        break missingId;
      }

      RecyclerView rvList;
      id = R.id.rv_list;
      rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      TextView tvAllAmount;
      id = R.id.tv_all_amount;
      tvAllAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAmount == null) {
        break missingId;
      }

      TextView tvAmount;
      id = R.id.tv_amount;
      tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      TextView tvHeadTitle;
      id = R.id.tv_head_title;
      tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      // Although its ID has a tv_ prefix, this view is a ConstraintLayout Group. Setting its
      // visibility through invalidDesGroup applies to all the views it references.
      Group tvInvalidateDes;
      id = R.id.tv_invalidate_des;
      tvInvalidateDes = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidateDes == null) {
        break missingId;
      }

      ShapeableImageView walletCard;
      id = R.id.wallet_card;
      walletCard = ViewBindings.findChildViewById(rootView, id);
      if (walletCard == null) {
        break missingId;
      }

      // Seven arguments are passed, including the root, which must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ActivityWalletBinding((ConstraintLayout) rootView, btnRecharge, rvList,
          tvAllAmount, tvAmount, tvHeadTitle, tvInvalidateDes);
    }
    // Resolves the ID left from the failed lookup, so a layout without iv_rv_head reports that
    // name and skips the remaining six lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
