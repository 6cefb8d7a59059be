/*
 * Binds the empty-comment placeholder layout and keeps only its root as a field. bind still
 * requires iv_empty and tv_title to exist below the root and throws a NullPointerException naming
 * the first one missing. Otherwise it wraps the root, which must be a ConstraintLayout.
 */
package com.md.fm.feature.album.databinding;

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

import com.md.fm.feature.album.R;

public final class AlbumCommentEmptyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public AlbumCommentEmptyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlbumCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlbumCommentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Attach is left to the next step, which calls addView on parent and so needs it non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.album_comment_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlbumCommentEmptyBinding bind(@NonNull View rootView) {
        // Required children are looked up in order; the first missing one is reported.
        int id;
        // If iv_empty is found but tv_title is not, id holds R.id.tv_title at the break and the
        // thrown message names tv_title.
        missingId: {
            id = R.id.iv_empty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Neither looked-up view is kept; the lookups serve only as a check on the layout.
            return new AlbumCommentEmptyBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
