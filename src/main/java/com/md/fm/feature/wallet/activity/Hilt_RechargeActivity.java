/*
 * Attaches the recharge screen, a BaseActivity, to its Hilt activity component. The constructor
 * registers a RechargeContextListener, which on the first available context fetches
 * generatedComponent() and injects RechargeActivity through it; the component manager itself is
 * created lazily and once by getComponent(). onCreate takes the component's SavedStateHandleHolder
 * and supplies default creation extras if it is invalid, and onDestroy clears it. View models use
 * the superclass factory wrapped by DefaultViewModelFactories.
 */
package com.md.fm.feature.wallet.activity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.md.fm.core.ui.base.BaseActivity;

public abstract class Hilt_RechargeActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder componentManager;

    public volatile ActivityComponentManager component;

    public final Object componentLock = new Object();

    /**
     * Set by RechargeContextListener before injection so members are injected at most once per
     * instance.
     */
    public boolean injected = false;

    public Hilt_RechargeActivity() {
        addOnContextAvailableListener(new RechargeContextListener(this));
    }

    public final ActivityComponentManager getComponent() {
        if (component == null) {
            Object obj2 = componentLock;
            synchronized(obj2) {
                // Rechecked under componentLock so two threads cannot both construct a manager.
                if(component == null) {
                    component = new ActivityComponentManager(this);
                }
            }
        }
        return component;
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public final void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder creationExtrasHolder = getComponent().getSavedStateHandleHolder();
            this.componentManager = creationExtrasHolder;
            if (creationExtrasHolder.isInvalid()) {
                this.componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // May be null if onCreate found an application that is not a component manager.
        SavedStateHandleHolder creationExtrasHolder = this.componentManager;
        if (creationExtrasHolder != null) {
            creationExtrasHolder.clear();
        }
    }
}
