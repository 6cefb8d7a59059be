/*
 * Holds the root and the single gradient view of the activity_car_mode layout. Both inflate
 * overloads inflate the layout and hand the root to bind, which requires a child with id
 * gradient_bg and casts the root to ConstraintLayout.
 */
package com.md.fm.feature.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.md.fm.feature.album.R;

public final class ActivityCarModeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Bound from the gradient_bg id, not an id matching the field name.
     */
    @NonNull
    public final View viewGradientBg;

    public ActivityCarModeBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view) {
        this.rootView = constraintLayout;
        this.viewGradientBg = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCarModeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityCarModeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so bind gets the layout root; the root is added to viewGroup
        // manually only when z is true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_car_mode, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityCarModeBinding bind(@NonNull View view) {
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.gradient_bg);
        if (findChildViewById != null) {
            return new ActivityCarModeBinding((ConstraintLayout) view, findChildViewById);
        }
        // With one required view the id is named directly instead of being tracked in a variable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.gradient_bg)));
    }
}
