/*
 * Wraps the view tree of the album report layout and gives typed final references to its children.
 * Either inflate overload builds the tree and hands it to bind. bind checks every required
 * descendant id and only then calls the constructor, so a binding it returns never holds a null
 * field. If the layout lacks any required id, bind throws a NullPointerException naming that id
 * instead of returning.
 */
package com.md.fm.feature.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.md.fm.feature.album.R;

public final class ActivityReportAlbumBinding implements ViewBinding {
    /**
     * The top view of the inflated layout; getRoot returns this same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bodyGroup;

    @NonNull
    public final Button btnSave;

    /**
     * Typed as plain View, so bind accepts any view class for content_group.
     */
    @NonNull
    public final View contentGroup;

    @NonNull
    public final EditText etReason;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final RecyclerView rvReasons;

    @NonNull
    public final ShadowLayout slBottom;

    @NonNull
    public final TextView tvAlbumTitle;

    /**
     * Only stores the references it is given and checks none of them; bind is the path that
     * confirms each one exists before calling this.
     */
    public ActivityReportAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bodyGroup,
                                      @NonNull Button btnSave, @NonNull View contentGroup, @NonNull EditText etReason,
                                      @NonNull ImageView ivCover, @NonNull RecyclerView rvReasons,
                                      @NonNull ShadowLayout slBottom, @NonNull TextView tvAlbumTitle) {
        this.rootView = rootView;
        this.bodyGroup = bodyGroup;
        this.btnSave = btnSave;
        this.contentGroup = contentGroup;
        this.etReason = etReason;
        this.ivCover = ivCover;
        this.rvReasons = rvReasons;
        this.slBottom = slBottom;
        this.tvAlbumTitle = tvAlbumTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Always inflated with attach false so that the view returned is the layout's own top view
        // rather than the parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_report_album, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportAlbumBinding bind(@NonNull View rootView) {
        // Required children are looked up in order; the first missing one is reported.
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id just
        // tried; e.g. if body_group is found but btn_save is not, id equals R.id.btn_save when
        // control reaches the throw below.
        missingId: {
            id = R.id.body_group;
            ConstraintLayout bodyGroup = ViewBindings.findChildViewById(rootView, id);
            if (bodyGroup == null) {
                break missingId;
            }

            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.content_group;
            View contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = R.id.et_reason;
            EditText etReason = ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.rv_reasons;
            RecyclerView rvReasons = ViewBindings.findChildViewById(rootView, id);
            if (rvReasons == null) {
                break missingId;
            }

            id = R.id.scrollview;
            // The scroll view must exist for bind to succeed but is not stored in any field; the
            // same holds for tv_report_content and tv_report_required below.
            NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.sl_bottom;
            ShadowLayout slBottom = ViewBindings.findChildViewById(rootView, id);
            if (slBottom == null) {
                break missingId;
            }

            id = R.id.tv_album_title;
            TextView tvAlbumTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAlbumTitle == null) {
                break missingId;
            }

            id = R.id.tv_report_content;
            TextView tvReportContent = ViewBindings.findChildViewById(rootView, id);
            if (tvReportContent == null) {
                break missingId;
            }

            id = R.id.tv_report_required;
            TextView tvReportRequired = ViewBindings.findChildViewById(rootView, id);
            if (tvReportRequired == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; the cast throws ClassCastException if
            // the given root is not a ConstraintLayout.
            return new ActivityReportAlbumBinding((ConstraintLayout) rootView, bodyGroup, btnSave, contentGroup,
                    etReason, ivCover, rvReasons, slBottom, tvAlbumTitle);
        }
        // Converts the numeric id into its resource name so the message names the missing view
        // rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
