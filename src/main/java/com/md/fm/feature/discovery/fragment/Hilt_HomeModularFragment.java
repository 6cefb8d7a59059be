/*
 * Ties a refresh fragment to Hilt's fragment component and injects its members through
 * HomeModularFragmentInjector on first attach. The component manager is built lazily on first
 * request, and the context wrapper is built once. getContext returns that wrapper, and the
 * inflater is cloned into one too. The activity overload of onAttach also checks that the wrapper
 * belongs to the attaching activity.
 */
package com.md.fm.feature.discovery.fragment;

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

import com.md.fm.core.ui.base.BaseRefreshFragment;
import com.md.fm.feature.album.viewmodel.AlbumPreconditions;

public abstract class Hilt_HomeModularFragment<VB extends ViewBinding> extends BaseRefreshFragment<VB> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Taken from the platform context when the wrapper is made; when true, getContext keeps
     * returning the wrapper after the base context goes null.
     */
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the inner check stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached this returns null unless the flag is set; otherwise it builds the wrapper
        // if needed and returns it.
        if ((super.getContext() == null) && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The flag keeps member injection to one run even when both onAttach overloads fire for
        // the same attach.
        if (!injected) {
            injected = true;
            ((HomeModularFragmentInjector) generatedComponent()).inject((HomeModularFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = componentContext;
        // Passes when no wrapper exists yet or when the wrapper's activity is the one attaching
        // now, so an instance reattached to a different activity fails here.
        AlbumPreconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((HomeModularFragmentInjector) generatedComponent()).inject((HomeModularFragment) this);
        }
    }
}
