package com.md.fm.feature.wallet.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.md.fm.core.ui.base.BaseRefreshActivity;

public abstract class Hilt_CouponDetailActivity extends BaseRefreshActivity implements i8.b {
    public g8.f componentManager;

    public volatile g8.a_2 component;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_CouponDetailActivity() {
        addOnContextAvailableListener(new CouponDetailContextListener(this));
    }

    public final g8.a_2 getComponent() {
        if (component == null) {
            Object obj2 = componentLock;
            synchronized(obj2) {
                if(component == null) {
                    component = new g8.a_2(this);
                }
            }
        }
        return component;
    }

    @Override
    public final Object a() {
        return getComponent().a();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return f8.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public final void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        if (getApplication() instanceof i8.b) {
            g8.f creationExtrasHolder = getComponent().c();
            this.componentManager = creationExtrasHolder;
            if (creationExtrasHolder.a()) {
                this.componentManager.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        g8.f creationExtrasHolder = this.componentManager;
        if (creationExtrasHolder != null) {
            creationExtrasHolder.a = null;
        }
    }
}
