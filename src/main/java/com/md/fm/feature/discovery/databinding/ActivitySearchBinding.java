/*
 * Binds the search-screen layout. bind requires seven children and keeps six of them with the
 * root. The constructor then points two extra fields at the tv_search TextView. Because
 * searchAction, tvAction and tvSearch are the same object, text or listeners set through any one
 * of them show up through the others.
 */
package com.md.fm.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.md.fm.feature.discovery.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewSearchBg;

  /** The search / cancel button, under the names the screen's Java listeners read. */
  @NonNull
  public final TextView searchAction;

  /**
   * Another alias of tvSearch, set in the constructor; it has no view of its own.
   */
  @NonNull
  public final TextView tvAction;

  public ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivDelete, @NonNull ImageView ivLeft, @NonNull TextView tvSearch,
      @NonNull ViewPager2 viewPager, @NonNull View viewSearchBg) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.ivLeft = ivLeft;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
    this.viewSearchBg = viewSearchBg;
    // Both aliases are assigned from the tvSearch parameter, so within one binding the three
    // fields can never refer to different views.
    this.searchAction = tvSearch;
    this.tvAction = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root rather than parent, which the
    // cast in bind depends on.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      // iv_search is required for bind to succeed but kept only as a local; no field exposes it.
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Checked last; if this and earlier views are missing, the exception names the earliest
      // missing id in this order.
      id = R.id.view_searchBg;
      View viewSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchBg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the bound root is a ConstraintLayout.
      return new ActivitySearchBinding((ConstraintLayout) rootView, etSearch, ivDelete, ivLeft,
          tvSearch, viewPager, viewSearchBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
