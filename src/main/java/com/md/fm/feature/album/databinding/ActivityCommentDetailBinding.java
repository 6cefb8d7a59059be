/*
 * Holds typed references to the root, the SmartRefreshLayout and the tv_comment text view of the
 * activity_comment_detail layout. The inflate overloads inflate the layout and call bind, which
 * checks both children in order and throws naming the first one missing.
 */
package com.md.fm.feature.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.album.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCommentDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvComment;

    /**
     * refreshLayout becomes smartRefreshLayout and textView becomes tvComment.
     */
    public ActivityCommentDetailBinding(@NonNull ConstraintLayout constraintLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.smartRefreshLayout = refreshLayout;
        this.tvComment = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent and no attachment, so the root keeps no container layout params.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_comment_detail, viewGroup, false);
        // Attaching needs a non-null viewGroup; with z true and a null parent addView throws
        // NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityCommentDetailBinding bind(@NonNull View view) {
        // Starts as the refresh layout id; if that view is found, i moves to tv_comment before the
        // second lookup.
        int i = R.id.smartRefreshLayout;
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.smartRefreshLayout);
        if (refreshLayout != null) {
            i = R.id.tv_comment;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_comment);
            if (textView != null) {
                // The root must be a ConstraintLayout or the cast throws ClassCastException.
                return new ActivityCommentDetailBinding((ConstraintLayout) view, refreshLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
