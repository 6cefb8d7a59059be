/*
 * Binds the item_provider_promotion layout by checking, in order, a RecyclerView, a TextView and a
 * CheckBox under the root. It then keeps only the root, cast to ConstraintLayout. An absent child
 * makes bind throw a NullPointerException with that id's resource name, and a child of the wrong
 * class fails its cast first.
 */
package com.md.fm.feature.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.wallet.R;

public final class ItemProviderPromotionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemProviderPromotionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProviderPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProviderPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_provider_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProviderPromotionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rv_promotion;
      RecyclerView rvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotion == null) {
        break missingId;
      }

      id = R.id.tv_promotion;
      TextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion == null) {
        break missingId;
      }

      // Although the id starts with tv_, the lookup is typed as CheckBox. A plain TextView under
      // this id would throw ClassCastException on assignment.
      id = R.id.tv_remind_me;
      CheckBox tvRemindMe = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindMe == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed.
      return new ItemProviderPromotionBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
