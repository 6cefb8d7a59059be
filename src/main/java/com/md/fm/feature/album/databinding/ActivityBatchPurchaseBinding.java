/*
 * Holds typed references to the views of the activity_batch_purchase layout, built by bind after
 * every required child is found; the inflate overloads inflate the layout and then call bind. The
 * sl_bottom ShadowLayout is required but not stored, and view_bg is kept as a plain View.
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

import com.lihang.ShadowLayout;
import com.md.fm.feature.album.R;

public final class ActivityBatchPurchaseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvBuyNow;
    @NonNull
    public final TextView tvSelectCount;
    @NonNull
    public final View viewBg;

    /**
     * Arguments map in order: textView to tvBuyNow, textView2 to tvSelectCount, view to viewBg.
     */
    public ActivityBatchPurchaseBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView2;
        this.tvBuyNow = textView;
        this.tvSelectCount = textView2;
        this.viewBg = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBatchPurchaseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflates against viewGroup without attaching, then adds the root only when z is true;
     * viewGroup must be non-null in that case.
     */
    @NonNull
    public static ActivityBatchPurchaseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_batch_purchase, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityBatchPurchaseBinding bind(@NonNull View view) {
        // i is updated before each lookup, so the thrown message names the first missing id in
        // lookup order.
        int i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            i = R.id.sl_bottom;
            ShadowLayout shadowLayout = (ShadowLayout) ViewBindings.findChildViewById(view, R.id.sl_bottom);
            if (shadowLayout != null) {
                i = R.id.tv_buy_now;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_buy_now);
                if (textView != null) {
                    i = R.id.tv_select_count;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_select_count);
                    if (textView2 != null) {
                        i = R.id.view_bg;
                        // Looked up as a plain View, so any view type with this id satisfies the
                        // check.
                        View findChildViewById = ViewBindings.findChildViewById(view, R.id.view_bg);
                        if (findChildViewById != null) {
                            // Casts the passed view to ConstraintLayout; a root of another type
                            // throws ClassCastException.
                            return new ActivityBatchPurchaseBinding((ConstraintLayout) view, recyclerView, textView, textView2, findChildViewById);
                        }
                    }
                }
            }
        }
        // For example, if tv_buy_now is missing the message is the fixed prefix followed by the
        // resource name of R.id.tv_buy_now.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
