/*
 * Binds the popup_subscribe layout, a ShadowLayout root with three TextViews. The static inflate
 * methods inflate the layout and delegate to bind, which finds the views by ID and wraps them in a
 * holder with final fields. bind throws if any of the views is missing.
 */
package com.md.fm.feature.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.md.fm.feature.album.R;

public final class PopupSubscribeBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final TextView tvCancelAtTop;

  @NonNull
  public final TextView tvTurnOffUpdate;

  @NonNull
  public final TextView tvUnsubscribe;

  /**
   * Performs no lookup or validation; bind is the path that ensures each argument was found in the
   * layout.
   */
  public PopupSubscribeBinding(@NonNull ShadowLayout rootView, @NonNull TextView tvCancelAtTop,
      @NonNull TextView tvTurnOffUpdate, @NonNull TextView tvUnsubscribe) {
    this.rootView = rootView;
    this.tvCancelAtTop = tvCancelAtTop;
    this.tvTurnOffUpdate = tvTurnOffUpdate;
    this.tvUnsubscribe = tvUnsubscribe;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's XML layout params are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSubscribeBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing ID is reported.
    int id;
    // Lookups run in the order tv_cancel_at_top, tv_turn_off_update, tv_unsubscribe, so when
    // several are absent only the first is named.
    missingId: {
      id = R.id.tv_cancel_at_top;
      TextView tvCancelAtTop = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAtTop == null) {
        break missingId;
      }

      id = R.id.tv_turn_off_update;
      TextView tvTurnOffUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOffUpdate == null) {
        break missingId;
      }

      id = R.id.tv_unsubscribe;
      TextView tvUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsubscribe == null) {
        break missingId;
      }

      return new PopupSubscribeBinding((ShadowLayout) rootView, tvCancelAtTop, tvTurnOffUpdate,
          tvUnsubscribe);
    }
    // id still holds the ID whose lookup failed, and getResourceName converts it to a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
