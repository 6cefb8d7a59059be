package com.md.fm.feature.discovery.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.md.fm.core.ui.base.BaseFragment;
import com.md.fm.feature.album.viewmodel.AlbumPreconditions;

public abstract class Hilt_SearchDefaultFragment<VB extends ViewBinding> extends BaseFragment<VB> implements i8.b {
    public g8.h_2.a_2 componentContext;
    public boolean disableGetContext;
    public volatile g8.e componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object a() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new g8.e(this);
                }
            }
        }
        return componentManager.a();
    }

    @Override
    public final Context getContext() {
        if ((super.getContext() == null) && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return f8.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // No members to inject; only the component and fragment types are checked.
            SearchDefaultFragmentEntryPoint entryPoint = (SearchDefaultFragmentEntryPoint) a();
            SearchDefaultFragment fragment = (SearchDefaultFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(new g8.h_2.a_2(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new g8.h_2.a_2(super.getContext(), this);
            disableGetContext = d8.a_2.a(super.getContext());
        }
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        g8.h_2.a_2 componentContextWrapper = componentContext;
        AlbumPreconditions.checkState(componentContextWrapper == null || g8.e.c(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // No members to inject; only the component and fragment types are checked.
            SearchDefaultFragmentEntryPoint entryPoint = (SearchDefaultFragmentEntryPoint) a();
            SearchDefaultFragment fragment = (SearchDefaultFragment) this;
        }
    }
}
