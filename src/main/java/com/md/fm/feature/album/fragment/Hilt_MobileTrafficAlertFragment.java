/*
 * Supplies Hilt wiring for a fragment built on BaseBottomSheetVmFragment. generatedComponent
 * creates the FragmentComponentManager lazily under a lock, and initHiltContext wraps the host
 * context once and records a flag that getContext uses to choose between null and the wrapper.
 * Each onAttach overload lets the superclass attach first, then builds the wrapper, then fetches
 * the component under the one-shot injected flag. onAttach(Activity) also checks that a reused
 * wrapper belongs to the same activity.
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

/**
 * Hilt base class: wraps the fragment's Context and fetches the injection component on first attach.
 */
public abstract class Hilt_MobileTrafficAlertFragment<VB extends ViewBinding> extends BaseBottomSheetVmFragment<VB>  implements GeneratedComponentManager<Object> {
    public ContextWrapper hiltContext;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only the creation of componentManager; once it exists, reads take no lock.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock){
                // This second check inside the lock stops a racing thread from replacing a manager
                // that is already built.
                if(componentManager==null){
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        // 其他情况：初始化 hiltContext，返回非 null 值。
        initHiltContext();
        return hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns Hilt's fragment factory with super's factory passed in as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        if(!injected){
            injected = true;
            // Casts the component to MobileTrafficAlertFragmentInjector; a component lacking that
            // type throws ClassCastException here.
            MobileTrafficAlertFragmentInjector fragInjector =(MobileTrafficAlertFragmentInjector) generatedComponent();
            // Only a MobileTrafficAlertFragment instance passes this cast.
            MobileTrafficAlertFragment frag = (MobileTrafficAlertFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The clone wraps the inflater returned by super, not hiltContext, and this happens on
        // every call.
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // 用 Hilt 上下文包装原始 LayoutInflater，确保视图构造时可获取依赖
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    public final void initHiltContext() {
        // 仅在 hiltContext 为 null 时初始化。
        if (hiltContext == null) {
            Context superContext = super.getContext();
            hiltContext = FragmentComponentManager.createContextWrapper(superContext, this);
            // Stores the FragmentGetContextFix result for this context; true makes getContext keep
            // returning hiltContext after super.getContext() becomes null.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(superContext);
        }
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initHiltContext so the check compares against a wrapper from an earlier
        // attach, if there was one.
        ContextWrapper hiltContext = this.hiltContext;
        AlbumPreconditions.checkState(hiltContext == null ||
                        FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initHiltContext();
        if(!injected){
            injected = true;
            MobileTrafficAlertFragmentInjector reqInjector =(MobileTrafficAlertFragmentInjector) generatedComponent();
            MobileTrafficAlertFragment frag = (MobileTrafficAlertFragment) this;
        }
    }

}
