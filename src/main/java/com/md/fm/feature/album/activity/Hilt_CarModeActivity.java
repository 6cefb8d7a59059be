/*
 * Activity base class on BaseActivity that links its subclass to Hilt's activity component. The
 * constructor registers the account package's AccountInfoContextListener with kind 1, which runs
 * when the context becomes available at the start of onCreate. The component manager is created
 * lazily under a lock. View models get a Hilt-aware default factory, and the saved-state holder is
 * filled with creation extras in onCreate and cleared in onDestroy.
 */
package com.md.fm.feature.album.activity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.md.fm.core.ui.base.BaseActivity;
import com.md.fm.feature.account.activity.AccountInfoContextListener;

public abstract class Hilt_CarModeActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SavedStateHandleHolder extrasHolder;

    public Hilt_CarModeActivity() {
        super();
        addOnContextAvailableListener(new AccountInfoContextListener(this, 1));
    }

    public final ActivityComponentManager getActivityComponentManager() {
        // Checked twice, once without and once under componentLock, so the volatile field is
        // assigned a single manager even when threads race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application is no component manager, the holder is never fetched and stays
        // null.
        if (getApplication() instanceof GeneratedComponentManager) {
            extrasHolder = getActivityComponentManager().getSavedStateHandleHolder();
            if (extrasHolder.isInvalid()) {
                extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case above, in which onCreate never set extrasHolder.
        if (extrasHolder != null) extrasHolder.clear();
    }
}
