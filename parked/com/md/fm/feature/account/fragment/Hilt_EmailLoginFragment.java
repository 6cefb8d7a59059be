package com.md.fm.feature.account.fragment;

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

public abstract class Hilt_EmailLoginFragment<VB extends ViewBinding> extends BaseFragment<VB> implements i8.b {
    public g8.h_2.a_2 componentContext;
    public boolean contextReady;
    public volatile g8.e componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // i8.b
    public final Object a() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g8.e(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new g8.h_2.a_2(super.getContext(), this);
            this.contextReady = d8.a_2.a(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    @MainThread
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        g8.h_2.a_2 componentContextWrapper = this.componentContext;
        AlbumPreconditions.checkState(componentContextWrapper == null || g8.e.c(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; the component is only cast to its injector type
            EmailLoginInjector injector = (EmailLoginInjector) a();
        }
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; the component is only cast to its injector type
            EmailLoginInjector injector = (EmailLoginInjector) a();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new g8.h_2.a_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return f8.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
