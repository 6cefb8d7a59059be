/*
 * Binds the album comment dialog layout: a RecyclerView, three TextViews, two divider views and
 * the root. bind checks seven ids below the root, tv_latest among them, and throws a
 * NullPointerException with the first missing id's name. tv_latest gets no field, but getTvLatest
 * fetches it again from the root whenever it is called.
 */
package com.md.fm.feature.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.album.R;

public final class DialogAlbumCommentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvHottest;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final View viewDivider1;

    /**
     * Stores the given views unchecked; bind is what guarantees they exist.
     */
    public DialogAlbumCommentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
                                     @NonNull TextView tvComment, @NonNull TextView tvHottest,
                                     @NonNull TextView tvTitle,
                                     @NonNull View viewDivider, @NonNull View viewDivider1) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvComment = tvComment;
        this.tvHottest = tvHottest;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
        this.viewDivider1 = viewDivider1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAlbumCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAlbumCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflating with attach false returns the layout's own root; attaching to parent happens
        // only on request below and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_album_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAlbumCommentBinding bind(@NonNull View rootView) {
        // Required children are looked up in order; the first missing one is reported.
        int id;
        // On a failed lookup the break leaves id at that lookup; e.g. when tv_hottest is missing,
        // recyclerView and tv_comment pass and id is R.id.tv_hottest at the throw.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_hottest;
            TextView tvHottest = ViewBindings.findChildViewById(rootView, id);
            if (tvHottest == null) {
                break missingId;
            }

            id = R.id.tv_latest;
            TextView tvLatest = ViewBindings.findChildViewById(rootView, id);
            // Checked so that binding fails without it, but not passed to the constructor;
            // getTvLatest looks it up again instead.
            if (tvLatest == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.view_divider1;
            View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider1 == null) {
                break missingId;
            }

            // Reached only when all seven views exist; the root must be a ConstraintLayout or the
            // cast throws.
            return new DialogAlbumCommentBinding((ConstraintLayout) rootView, recyclerView, tvComment, tvHottest,
                    tvTitle, viewDivider, viewDivider1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The tv_latest view, which bind() checks but keeps no field for. */
    @NonNull
    public TextView getTvLatest() {
        // Runs a findViewById over the root and its descendants on every call rather than caching
        // the view.
        return rootView.findViewById(R.id.tv_latest);
    }
}
