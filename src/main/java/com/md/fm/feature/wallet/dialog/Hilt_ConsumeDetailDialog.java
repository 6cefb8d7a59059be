/*
 * Creates one FragmentComponentManager per dialog, lazily and under a lock, and serves its
 * component; default view models go through Hilt's fragment factory, which wraps the base
 * fragment's factory.
 */
package com.md.fm.feature.wallet.dialog;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.md.fm.core.ui.base.BaseDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt base of ConsumeDetailDialog (it has no injected members): its view models come from the app's factory. */
public abstract class Hilt_ConsumeDetailDialog<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field is read without the lock, then checked again
        // inside it, so callers racing here build only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory takes the base factory as its fallback instead of replacing it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
