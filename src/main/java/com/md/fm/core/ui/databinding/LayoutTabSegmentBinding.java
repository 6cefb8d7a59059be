/*
 * Binds the segment-style tab layout, rooted in a RelativeLayout. Unlike the other tab layouts,
 * bind checks no icon here, only a LinearLayout, a MsgView and a title TextView, in that order.
 * The inflate overloads inflate the layout unattached, attach it by hand on request, and pass it
 * to bind. A missing child makes bind throw NullPointerException naming the first one not found.
 * The binding holds only the root.
 */
package com.md.fm.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.core.ui.R;
import com.md.fm.core.ui.widget.tablayout.widget.MsgView;

public final class LayoutTabSegmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  public LayoutTabSegmentBinding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTabSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the step below attaches instead. That step
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tab_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabSegmentBinding bind(@NonNull View rootView) {
    // Checks each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ll_tap;
      LinearLayout llTap = ViewBindings.findChildViewById(rootView, id);
      if (llTap == null) {
        break missingId;
      }

      id = R.id.rtv_msg_tip;
      MsgView rtvMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (rtvMsgTip == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // Reached once all three lookups succeed. The layout root must be a RelativeLayout, or the
      // cast throws.
      return new LayoutTabSegmentBinding((RelativeLayout) rootView);
    }
    // For example, if the LinearLayout lookup fails, id still equals ll_tap and its resource name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
