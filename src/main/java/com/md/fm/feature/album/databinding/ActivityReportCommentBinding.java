/*
 * Wraps the comment report layout with typed final references to the root and eight of its
 * descendants. inflate builds the tree and passes it to bind, which confirms every required
 * descendant is present and then constructs the binding. The first absent id ends binding with a
 * NullPointerException that names it. tv_report_content and tv_report_required are checked as part
 * of that but get no field.
 */
package com.md.fm.feature.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.md.fm.feature.album.R;

public final class ActivityReportCommentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bodyGroup;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final View contentGroup;

    @NonNull
    public final EditText etReason;

    @NonNull
    public final RecyclerView rvReasons;

    @NonNull
    public final ShadowLayout slBottom;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvUsername;

    /**
     * Assigns without validating; a binding whose fields were all found comes only from bind.
     */
    public ActivityReportCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bodyGroup,
                                        @NonNull Button btnSave, @NonNull View contentGroup,
                                        @NonNull EditText etReason, @NonNull RecyclerView rvReasons,
                                        @NonNull ShadowLayout slBottom, @NonNull TextView tvComment,
                                        @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.bodyGroup = bodyGroup;
        this.btnSave = btnSave;
        this.contentGroup = contentGroup;
        this.etReason = etReason;
        this.rvReasons = rvReasons;
        this.slBottom = slBottom;
        this.tvComment = tvComment;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent, so nothing is attached and the root
        // carries no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Attach is forced off here so the inflater returns the layout root itself; when
        // attachToParent is true the root is added to parent in the next step, which needs parent
        // to be non-null.
        View root = inflater.inflate(R.layout.activity_report_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportCommentBinding bind(@NonNull View rootView) {
        // Required children are looked up in order; the first missing one is reported.
        int id;
        // A break leaves id at the lookup that failed; for instance a layout lacking only
        // tv_username passes the first nine checks and reaches the throw with id set to
        // R.id.tv_username.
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

            id = R.id.rv_reasons;
            RecyclerView rvReasons = ViewBindings.findChildViewById(rootView, id);
            if (rvReasons == null) {
                break missingId;
            }

            id = R.id.sl_bottom;
            ShadowLayout slBottom = ViewBindings.findChildViewById(rootView, id);
            if (slBottom == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_report_content;
            // Looked up only so that bind fails when it is absent; the result is not passed to the
            // constructor, and tv_report_required below is handled the same way.
            TextView tvReportContent = ViewBindings.findChildViewById(rootView, id);
            if (tvReportContent == null) {
                break missingId;
            }

            id = R.id.tv_report_required;
            TextView tvReportRequired = ViewBindings.findChildViewById(rootView, id);
            if (tvReportRequired == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // Runs only when all ten lookups found a view; the root must itself be a
            // ConstraintLayout or the cast throws.
            return new ActivityReportCommentBinding((ConstraintLayout) rootView, bodyGroup, btnSave, contentGroup,
                    etReason, rvReasons, slBottom, tvComment, tvUsername);
        }
        // getResourceName turns the id that was being sought when the block was left into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
