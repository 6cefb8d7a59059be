/*
 * Connects CarModePurchaseFragment, a BaseBottomSheetVmFragment, to a Hilt component. A single
 * FragmentComponentManager is built on first request. The base context is wrapped once, on first
 * attach or first non-null getContext, and reused by getContext and onGetLayoutInflater. Both
 * onAttach overloads share the injected flag, so only the first casts the component to
 * LeaderboardFragmentInjector.
 */
package com.md.fm.feature.album.fragment;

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

import com.md.fm.core.ui.fragment.BaseBottomSheetVmFragment;
import com.md.fm.feature.album.viewmodel.AlbumPreconditions;

public abstract class Hilt_CarModePurchaseFragment<VB extends ViewBinding> extends BaseBottomSheetVmFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * volatile lets generatedComponent read the manager without locking once it has been
     * published.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    /**
     * Records the result of FragmentGetContextFix for the base context seen at the first wrapper
     * build.
     */
    public boolean contextReady;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Reached only by a thread that still sees null while holding the lock, so at most
                // one manager is made.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Example: before attach, super.getContext() is null and contextReady is false, so null is
        // returned. After detach with contextReady true, the earlier wrapper is returned instead.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        // super.onAttach goes first so the wrapper is built from the newly attached base context.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The injector has no members; only the component and type checks remain.
            LeaderboardFragmentInjector injector = (LeaderboardFragmentInjector) generatedComponent();
            CarModePurchaseFragment fragment = (CarModePurchaseFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here receive a context wrapper bound to this fragment around the
        // inflater's context.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // The cached wrapper keeps the first activity. Attaching the same instance to a new
        // activity makes sameContext false for AlbumPreconditions.checkState.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameContext = false;
        }
        AlbumPreconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            LeaderboardFragmentInjector injector = (LeaderboardFragmentInjector) generatedComponent();
            CarModePurchaseFragment fragment = (CarModePurchaseFragment) this;
            injector.getClass();
        }
    }
}
