/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so the parent
 * itself becomes the binding's root. inflate adds the layout's children to that parent and then
 * hands the parent to bind, which confirms that tv_more and tv_title now sit beneath it without
 * keeping references to them.
 */
package com.md.fm.feature.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.album.R;

public final class ListeningMergeTitleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ListeningMergeTitleBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListeningMergeTitleBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first missing view; if tv_more
    // is found but tv_title is not, the exception names tv_title.
    int id;
    missingId: {
      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListeningMergeTitleBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListeningMergeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The children are attached to parent at once and parent is bound as the root, which is why
    // this overload has no detached form and needs a parent.
    inflater.inflate(R.layout.listening_merge_title, parent);
    return bind(parent);
  }
}
