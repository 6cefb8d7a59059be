/*
 * Gives the player button view Hilt injection from whichever constructor creates it. Each
 * constructor injects the concrete PlayerButtonLayout once through the component returned by
 * generatedComponent, which builds its ViewComponentManager on first use without locking.
 * Injection is skipped in edit mode, so layout previews build the view without any component.
 */
package com.md.fm.core.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;


public abstract class Hilt_PlayerButtonLayout extends ConstraintLayout implements GeneratedComponentManager {
    public ViewComponentManager componentManager;
    /**
     * Set before injecting, so the injected check in either constructor lets injection happen only
     * once.
     */
    public boolean injected;

    public Hilt_PlayerButtonLayout(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        // Edit mode is checked first, so a preview never asks for a component.
        if (!isInEditMode() && !this.injected) {
            this.injected = true;
            ((PlayerLayoutComponent) generatedComponent()).injectPlayerButtonLayout((PlayerButtonLayout) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Created lazily without a lock, unlike the service version, and reused for every
            // later call.
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }

    public Hilt_PlayerButtonLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Same one-time, preview-skipping injection as the two-argument constructor, for views
        // created with a default style attribute.
        if (!isInEditMode() && !this.injected) {
            this.injected = true;
            ((PlayerLayoutComponent) generatedComponent()).injectPlayerButtonLayout((PlayerButtonLayout) this);
        }
    }
}
