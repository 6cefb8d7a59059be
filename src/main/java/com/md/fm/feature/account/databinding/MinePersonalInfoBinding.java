/*
 * Binds the mine_personal_info layout: an avatar image, a name text and a description text, all
 * inside a ConstraintLayout root. bind requires four child ids, including an arrow image that it
 * does not store, and fails with a NullPointerException naming the first one missing. inflate
 * builds the tree and passes the root to bind.
 */
package com.md.fm.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.account.R;
import com.william.widget.RoundImageView;

public final class MinePersonalInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  public MinePersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView avatar, @NonNull ConstraintLayout container,
      @NonNull TextView descText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.container = container;
    this.descText = descText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching happens once below and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.mine_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePersonalInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      // ic_arrow must exist but is not stored, so its absence still fails the bind.
      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The container is the root itself, so nothing is looked up and this step does not break out
      // of the block.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new MinePersonalInfoBinding((ConstraintLayout) rootView, avatar, container, descText,
          nameText);
    }
    // Ids are checked in the order ic_arrow, iv_avatar, tv_desc, tv_name, and the first one
    // missing is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
