/*
 * Inflates the recommend provider layout and checks that its ConstraintLayout root holds a
 * RecyclerViewInViewPager with id recyclerView. Both inflate overloads send the new view through
 * bind, which throws, naming the ID, when that view is absent. Only the root is kept, so the list
 * is reached through getRoot.
 */
package com.md.fm.feature.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.core.ui.widget.RecyclerViewInViewPager;
import com.md.fm.feature.album.R;

public final class ListeningProviderRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ListeningProviderRecommendBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListeningProviderRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      // The lookup's type parameter is inferred as RecyclerViewInViewPager, so a view with this id
      // of another class fails here with a ClassCastException rather than breaking out.
      RecyclerViewInViewPager recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ListeningProviderRecommendBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListeningProviderRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListeningProviderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.listening_provider_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
