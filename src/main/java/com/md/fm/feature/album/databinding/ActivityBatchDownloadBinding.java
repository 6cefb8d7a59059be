/*
 * Holds typed references to the views of the activity_batch_download layout. Callers either
 * inflate the layout through one of the inflate overloads or pass an already inflated root to
 * bind; both paths end in bind, which looks up each required child by id and builds the holder
 * only if all of them exist. The sl_bottom ShadowLayout must be present but is not kept as a
 * field.
 */
package com.md.fm.feature.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.md.fm.feature.album.R;

public final class ActivityBatchDownloadBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the passed view to ConstraintLayout, so a different root type
     * fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button btnDownload;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvDownloadAll;
    @NonNull
    public final TextView tvDownloadSelect;
    @NonNull
    public final TextView tvProgramCount;
    @NonNull
    public final TextView tvRemainingMemory;
    @NonNull
    public final TextView tvSelectInfo;

    /**
     * Arguments map in order: textView to tvDownloadAll, textView2 to tvDownloadSelect, textView3
     * to tvProgramCount, textView4 to tvRemainingMemory, textView5 to tvSelectInfo.
     */
    public ActivityBatchDownloadBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull RecyclerView recyclerView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = constraintLayout;
        this.btnDownload = button;
        this.recyclerView = recyclerView2;
        this.tvDownloadAll = textView;
        this.tvDownloadSelect = textView2;
        this.tvProgramCount = textView3;
        this.tvRemainingMemory = textView4;
        this.tvSelectInfo = textView5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static ActivityBatchDownloadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * When z is true the inflated root is added to viewGroup, which must then be non-null or
     * addView throws NullPointerException.
     */
    @NonNull
    public static ActivityBatchDownloadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent lets the inflater build layout params for it, while attachToRoot
        // stays false so bind receives the layout root itself rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.activity_batch_download, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityBatchDownloadBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so when a lookup returns null the exception names
        // that view.
        int i = R.id.btn_download;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_download);
        if (button != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                i = R.id.sl_bottom;
                // Checked only for presence; the ShadowLayout is not passed to the constructor.
                ShadowLayout shadowLayout = (ShadowLayout) ViewBindings.findChildViewById(view, R.id.sl_bottom);
                if (shadowLayout != null) {
                    i = R.id.tv_download_all;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_download_all);
                    if (textView != null) {
                        i = R.id.tv_download_select;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_download_select);
                        if (textView2 != null) {
                            i = R.id.tv_program_count;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_program_count);
                            if (textView3 != null) {
                                i = R.id.tv_remaining_memory;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_remaining_memory);
                                if (textView4 != null) {
                                    i = R.id.tv_select_info;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_select_info);
                                    if (textView5 != null) {
                                        return new ActivityBatchDownloadBinding((ConstraintLayout) view, button, recyclerView, textView, textView2, textView3, textView4, textView5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails; for example, if tv_program_count is absent, i is
        // R.id.tv_program_count and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
