/*
 * Glide transition that fades a loaded drawable in over the ImageView's current image in 300 ms.
 */
package com.md.fm.feature.discovery.viewmodel;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.bumptech.glide.request.transition.Transition;

/**
 * 自定义交叉淡入过渡动画
 */
public final class CrossFadeImageTransition implements Transition<Object> {
    public static final int STATE_IDLE = 0;

    @Override
    public boolean transition(Object drawable, Transition.ViewAdapter target) {
        Drawable current = ((ImageView) target.getView()).getDrawable();
        // A transparent start lets the first load fade in too.
        Drawable start = current != null ? current : new ColorDrawable(Color.TRANSPARENT);
        TransitionDrawable result = new TransitionDrawable(new Drawable[]{start, (Drawable) drawable});
        // Cross-fade off keeps the old layer opaque beneath the fading-in new one.
        result.setCrossFadeEnabled(false);
        result.startTransition(300);
        ((ImageView) target.getView()).setImageDrawable(result);
        // Returning true tells Glide this method already set the view's image.
        return true;
    }
}
