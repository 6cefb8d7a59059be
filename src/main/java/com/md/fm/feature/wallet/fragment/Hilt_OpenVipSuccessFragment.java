/*
 * Hilt base for OpenVipSuccessFragment: on attach it wraps the host context in a component
 * context, injects the fragment once through WalletFragmentInjector, and then serves that wrapper
 * from getContext and inflaters cloned onto a component context. The component manager is built
 * lazily under a lock, and view models come from Hilt's factory over the base one.
 */
package com.md.fm.feature.wallet.fragment;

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

public abstract class Hilt_OpenVipSuccessFragment<VB extends ViewBinding> extends BaseBottomSheetVmFragment<VB> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads run this block, and both can run for one attach; the flag keeps
     * injection to the first of them.
     */
    public boolean injected = false;

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach the base context is null and contextReady false, so null comes back as
        // usual. When contextReady is true, the cached wrapper is still returned after the base
        // context is gone.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        // Built once; later calls, and later attaches, reuse the same wrapper.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextReady is set from FragmentGetContextFix, so whether getContext keeps
            // returning the wrapper after detach follows that flag.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    @MainThread
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // A cached wrapper must belong to this same activity; a second attach to another activity
        // fails with the message shown.
        AlbumPreconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            // The component is cast to WalletFragmentInjector and this to OpenVipSuccessFragment,
            // so only that subclass can extend this base.
            this.injected = true;
            ((WalletFragmentInjector) generatedComponent()).injectOpenVipSuccessFragment((OpenVipSuccessFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((WalletFragmentInjector) generatedComponent()).injectOpenVipSuccessFragment((OpenVipSuccessFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a context tied to this fragment's component, so views it
        // inflates see that component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models use Hilt's factory, with the base fragment's factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
