/*
 * View binding for item_recharge_promotion, whose root is itself the promotion TextView: bind
 * casts the root once and stores it as both rootView and tvPromotion, so the two fields are the
 * same view. inflate builds the view unattached, adds it to the parent only when asked, then binds
 * it.
 */
package com.md.fm.feature.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.md.fm.feature.wallet.R;

public final class ItemRechargePromotionBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvPromotion;

  public ItemRechargePromotionBinding(@NonNull TextView rootView, @NonNull TextView tvPromotion) {
    this.rootView = rootView;
    this.tvPromotion = tvPromotion;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recharge_promotion, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargePromotionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a TextView, or this cast throws ClassCastException.
    TextView tvPromotion = (TextView) rootView;
    return new ItemRechargePromotionBinding(tvPromotion, tvPromotion);
  }
}
