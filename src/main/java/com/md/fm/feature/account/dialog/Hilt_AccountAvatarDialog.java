/*
 * Base class that wires Hilt into the avatar dialog fragment. The fragment's context and layout
 * inflater are wrapped so Hilt can locate this fragment's component. The component manager is
 * created lazily, exactly once, under a lock. View models are built through Hilt's default factory
 * wrapped around the superclass factory. injectIfNeeded must run before the wrapped context is
 * read; getContext and both onAttach overloads call it.
 */
package com.md.fm.feature.account.dialog;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.md.fm.core.ui.base.BaseDialogFragment;
import com.md.fm.feature.album.viewmodel.AlbumPreconditions;


public abstract class Hilt_AccountAvatarDialog<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManager {
    /**
     * Wrapped context returned by getContext. It is null until injectIfNeeded first runs, and that
     * method only sets it while it is null.
     */
    public ContextWrapper componentContext;
    /**
     * True when Hilt's fragment getContext fix is disabled. In that case getContext keeps
     * returning the wrapper even after super.getContext() has gone null on detach.
     */
    public boolean isContextRetained;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile read skips the lock once the manager exists, and
        // the second check inside stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null after detach unless the context was retained; otherwise it makes sure the
        // wrapper exists before returning it.
        if (super.getContext() == null && !this.isContextRetained) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isContextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        // The framework's onAttach(Context) also calls onAttach(Activity), so this flag keeps the
        // component step from running twice.
        if (!this.injected) {
            this.injected = true;
            AvatarDialogEntryPoint avatarDialogEntryPoint = (AvatarDialogEntryPoint) generatedComponent();
            AccountAvatarDialog accountAvatarDialog = (AccountAvatarDialog) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapped context so views inflated by this fragment also
        // resolve to its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Requires any existing wrapper to belong to this same activity, because a fragment
        // re-attached elsewhere would keep a stale wrapped context.
        AlbumPreconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            AvatarDialogEntryPoint avatarDialogEntryPoint = (AvatarDialogEntryPoint) generatedComponent();
            AccountAvatarDialog accountAvatarDialog = (AccountAvatarDialog) this;
        }
    }
}
