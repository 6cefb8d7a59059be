package com.md.fm.feature.album.fragment;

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

public abstract class Hilt_DownloadPurchaseFragment<VB extends ViewBinding> extends BaseBottomSheetVmFragment<VB> implements i8.b {
    public volatile g8.e componentManager;
    public g8.h_2.a_2 componentContext;
    public boolean contextReady;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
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

    public final void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = new g8.h_2.a_2(super.getContext(), this);
            this.contextReady = d8.a_2.a(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return f8.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The injector has no members; only the component and type checks remain.
            PurchaseMarker injector = (PurchaseMarker) a();
            DownloadPurchaseFragment fragment = (DownloadPurchaseFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        return cloneInContext.cloneInContext(new g8.h_2.a_2(cloneInContext, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        g8.h_2.a_2 wrapper = this.componentContext;
        if (wrapper != null && g8.e.c(wrapper) != activity) {
            sameContext = false;
        }
        AlbumPreconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            PurchaseMarker injector = (PurchaseMarker) a();
            DownloadPurchaseFragment fragment = (DownloadPurchaseFragment) this;
            injector.getClass();
        }
    }
}
