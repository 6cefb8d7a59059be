/*
 * Binds the album disable dialog layout and exposes the root and nine descendants as typed final
 * fields. Both inflate overloads hand the new tree to bind, which looks up twelve ids under the
 * root and builds the binding only if each is found. sl_cover, tv_change and tv_recommend_title
 * are among those required ids but get no field, so a layout without them fails to bind even
 * though nothing here exposes them. Any missing id ends in a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.md.fm.feature.album.R;

public final class DialogAlbumDisableBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivChange;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * viewBg, viewDivider and viewRefreshBg are typed as plain View, so bind accepts any view
     * class for those ids.
     */
    @NonNull
    public final View viewBg;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final View viewRefreshBg;

    /**
     * Copies the ten references in as given; when called from bind, each one has already been
     * found.
     */
    public DialogAlbumDisableBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChange,
                                     @NonNull ImageView ivCover, @NonNull RecyclerView recyclerView,
                                     @NonNull TextView tvCancel, @NonNull TextView tvSubTitle,
                                     @NonNull TextView tvTitle, @NonNull View viewBg, @NonNull View viewDivider,
                                     @NonNull View viewRefreshBg) {
        this.rootView = rootView;
        this.ivChange = ivChange;
        this.ivCover = ivCover;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
        this.viewDivider = viewDivider;
        this.viewRefreshBg = viewRefreshBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAlbumDisableBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned root is detached and lacks parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAlbumDisableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflated with attach false so the returned view is the layout root; the optional attach
        // below calls addView on parent, which then must not be null.
        View root = inflater.inflate(R.layout.dialog_album_disable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAlbumDisableBinding bind(@NonNull View rootView) {
        // Required children are looked up in order; the first missing one is reported.
        int id;
        // A break leaves id at the failed lookup; e.g. if only view_refreshBg is absent, the first
        // eleven lookups pass and the message names view_refreshBg.
        missingId: {
            id = R.id.iv_change;
            ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
            if (ivChange == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.sl_cover;
            // Required but discarded: the ShadowLayout found here, like tv_change and
            // tv_recommend_title below, is not handed to the constructor.
            ShadowLayout slCover = ViewBindings.findChildViewById(rootView, id);
            if (slCover == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_change;
            TextView tvChange = ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.tv_recommend_title;
            TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendTitle == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.view_refreshBg;
            View viewRefreshBg = ViewBindings.findChildViewById(rootView, id);
            if (viewRefreshBg == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; the root itself must be a
            // ConstraintLayout or the cast throws ClassCastException.
            return new DialogAlbumDisableBinding((ConstraintLayout) rootView, ivChange, ivCover, recyclerView,
                    tvCancel, tvSubTitle, tvTitle, viewBg, viewDivider, viewRefreshBg);
        }
        // Turns the numeric id left by the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
