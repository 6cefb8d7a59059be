package com.md.fm.feature.account.dialog;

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

import components.GeneratedComponentManager;
import contexts.ContextHelper;
import managers.ComponentManager2;
import managers.ContextWrappers.ComponentContextWrapper;
import viewmodels.HiltViewModelFactories;

public abstract class Hilt_AccountAvatarDialog<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManager {
    public ComponentContextWrapper componentContext;
    public boolean isContextRetained;
    public volatile ComponentManager2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.isContextRetained) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.isContextRetained = ContextHelper.isContextRetained(super.getContext());
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            AvatarDialogEntryPoint avatarDialogEntryPoint = (AvatarDialogEntryPoint) generatedComponent();
            AccountAvatarDialog accountAvatarDialog = (AccountAvatarDialog) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        AlbumPreconditions.checkState(this.componentContext == null || ComponentManager2.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            AvatarDialogEntryPoint avatarDialogEntryPoint = (AvatarDialogEntryPoint) generatedComponent();
            AccountAvatarDialog accountAvatarDialog = (AccountAvatarDialog) this;
        }
    }
}
