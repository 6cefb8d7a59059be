/*
 * Exposes the views of the activity_revoke_account layout as typed final fields. The inflate
 * overloads inflate the layout and call bind. bind locates nine required children by id and stops
 * with a NullPointerException on the first one missing. Seven of them are stored with the
 * ConstraintLayout root; cv_head and sl_bottom are only required to exist. Widgets come from
 * AndroidX plus the ShadowLayout and RoundImageView library classes.
 */
package com.md.fm.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.md.fm.feature.account.R;
import com.william.widget.RoundImageView;

public final class ActivityRevokeAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A LinearLayoutCompat found by id agree_group; protocolCheckBox is looked up separately from
   * the root, not through this field.
   */
  @NonNull
  public final LinearLayoutCompat agreeGroup;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RoundImageView ivAvatar;

  /**
   * Resolved from id cb_protocol, which is also the checkbox id that AgreeProtocolBinding looks
   * up.
   */
  @NonNull
  public final CheckBox protocolCheckBox;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTipDetail;

  /**
   * Parameter order differs from field order: protocolCheckBox comes before ivAvatar here. Callers
   * must follow this signature, not the declaration order.
   */
  public ActivityRevokeAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat agreeGroup, @NonNull Button btnSave,
      @NonNull CheckBox protocolCheckBox, @NonNull RoundImageView ivAvatar,
      @NonNull RecyclerView rvStatus, @NonNull TextView tvName, @NonNull TextView tvTipDetail) {
    this.rootView = rootView;
    this.agreeGroup = agreeGroup;
    this.btnSave = btnSave;
    this.protocolCheckBox = protocolCheckBox;
    this.ivAvatar = ivAvatar;
    this.rvStatus = rvStatus;
    this.tvName = tvName;
    this.tvTipDetail = tvTipDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevokeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevokeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; a non-null parent is needed when attachToParent is true, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_revoke_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevokeAccountBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id for the error message.
    int id;
    // Each lookup assigns id first, so after a break the id still names the view that was not
    // found, and the first missing view in this order wins.
    missingId: {
      id = R.id.agree_group;
      LinearLayoutCompat agreeGroup = ViewBindings.findChildViewById(rootView, id);
      if (agreeGroup == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox protocolCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (protocolCheckBox == null) {
        break missingId;
      }

      id = R.id.cv_head;
      // cv_head must exist as a CardView, but the reference is not passed to the constructor. A
      // wrong type raises ClassCastException at this assignment.
      CardView cvHead = ViewBindings.findChildViewById(rootView, id);
      if (cvHead == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_status;
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.sl_bottom;
      // sl_bottom is checked for presence and type ShadowLayout only; it is not stored in the
      // binding.
      ShadowLayout slBottom = ViewBindings.findChildViewById(rootView, id);
      if (slBottom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip_detail;
      TextView tvTipDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDetail == null) {
        break missingId;
      }

      // Argument order matches the constructor signature, with protocolCheckBox ahead of ivAvatar.
      // The root cast requires a ConstraintLayout.
      return new ActivityRevokeAccountBinding((ConstraintLayout) rootView, agreeGroup, btnSave,
          protocolCheckBox, ivAvatar, rvStatus, tvName, tvTipDetail);
    }
    // Reached only after a break, with id holding the missing resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
