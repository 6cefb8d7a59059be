/*
 * Wraps the subscription management layout and exposes the root and ten descendants as typed final
 * fields, among them a RadioGroup, three RadioButtons, a SmartRefreshLayout and a ShadowLayout.
 * The inflate overloads build the view tree and pass it to bind. bind finds each id under the root
 * and builds the binding only when all ten are present; otherwise it throws a NullPointerException
 * carrying the missing id's name. Every view bind looks up is also kept in a field, so none is
 * required without being exposed.
 */
package com.md.fm.feature.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.md.fm.feature.album.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySubscribeManageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RadioGroup rgCondition;

    @NonNull
    public final ShadowLayout slBottom;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvProgramCount;

    /**
     * This and the next two sort fields are RadioButtons despite their tv prefix, so callers get
     * the checked state that RadioButton carries.
     */
    @NonNull
    public final RadioButton tvSortListening;

    @NonNull
    public final RadioButton tvSortSubscribe;

    @NonNull
    public final RadioButton tvSortUpdate;

    @NonNull
    public final TextView tvUnsubscribe;

    /**
     * Plain View, so bind accepts any view class for view_bottom_line.
     */
    @NonNull
    public final View viewBottomLine;

    /**
     * Assigns the eleven references as given, with no null or type checks.
     */
    public ActivitySubscribeManageBinding(@NonNull ConstraintLayout rootView, @NonNull RadioGroup rgCondition,
                                          @NonNull ShadowLayout slBottom,
                                          @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCancel,
                                          @NonNull TextView tvProgramCount, @NonNull RadioButton tvSortListening,
                                          @NonNull RadioButton tvSortSubscribe, @NonNull RadioButton tvSortUpdate,
                                          @NonNull TextView tvUnsubscribe, @NonNull View viewBottomLine) {
        this.rootView = rootView;
        this.rgCondition = rgCondition;
        this.slBottom = slBottom;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvCancel = tvCancel;
        this.tvProgramCount = tvProgramCount;
        this.tvSortListening = tvSortListening;
        this.tvSortSubscribe = tvSortSubscribe;
        this.tvSortUpdate = tvSortUpdate;
        this.tvUnsubscribe = tvUnsubscribe;
        this.viewBottomLine = viewBottomLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubscribeManageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubscribeManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflated without attaching so the returned view is this layout's root; attaching, when
        // asked for, is done below and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_subscribe_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubscribeManageBinding bind(@NonNull View rootView) {
        // Required children are looked up in order; the first missing one is reported.
        int id;
        // Leaving this block by break means the lookup that just set id found nothing; e.g. if
        // tv_cancel is absent, rg_condition, sl_bottom and smartRefreshLayout pass, id becomes
        // R.id.tv_cancel, and that is what the exception reports.
        missingId: {
            id = R.id.rg_condition;
            RadioGroup rgCondition = ViewBindings.findChildViewById(rootView, id);
            if (rgCondition == null) {
                break missingId;
            }

            id = R.id.sl_bottom;
            ShadowLayout slBottom = ViewBindings.findChildViewById(rootView, id);
            if (slBottom == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            // findChildViewById searches below rootView, so a view with this id must be a
            // descendant of the root for bind to succeed.
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_program_count;
            TextView tvProgramCount = ViewBindings.findChildViewById(rootView, id);
            if (tvProgramCount == null) {
                break missingId;
            }

            id = R.id.tv_sort_listening;
            RadioButton tvSortListening = ViewBindings.findChildViewById(rootView, id);
            if (tvSortListening == null) {
                break missingId;
            }

            id = R.id.tv_sort_subscribe;
            RadioButton tvSortSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvSortSubscribe == null) {
                break missingId;
            }

            id = R.id.tv_sort_update;
            RadioButton tvSortUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvSortUpdate == null) {
                break missingId;
            }

            id = R.id.tv_unsubscribe;
            TextView tvUnsubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvUnsubscribe == null) {
                break missingId;
            }

            id = R.id.view_bottom_line;
            View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomLine == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the cast requires the root passed in to
            // be a ConstraintLayout.
            return new ActivitySubscribeManageBinding((ConstraintLayout) rootView, rgCondition, slBottom,
                    smartRefreshLayout, tvCancel, tvProgramCount, tvSortListening, tvSortSubscribe, tvSortUpdate,
                    tvUnsubscribe, viewBottomLine);
        }
        // The resource name of the failing id makes the exception text readable; getResourceName
        // needs an id that exists in the app's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
