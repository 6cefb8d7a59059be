package com.md.fm.feature.discovery.viewmodel;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import s0.f;

import t0.b;

/**
 * 自定义交叉淡入过渡动画
 */
public final class CrossFadeImageTransition implements b {
    public static final int STATE_IDLE = 0;

    @Override
    public boolean a(Object drawable, f target) {
        Drawable current = ((ImageView) target.a).getDrawable();
        Drawable start = current != null ? current : new ColorDrawable(Color.TRANSPARENT);
        TransitionDrawable result = new TransitionDrawable(new Drawable[]{start, (Drawable) drawable});
        result.setCrossFadeEnabled(false);
        result.startTransition(300);
        ((ImageView) target.a).setImageDrawable(result);
        return true;
    }
}
