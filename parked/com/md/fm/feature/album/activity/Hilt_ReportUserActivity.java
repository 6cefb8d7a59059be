package com.md.fm.feature.album.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.md.fm.core.ui.base.BaseActivity;
import com.md.fm.feature.account.activity.SecuritySettingOrReportUserInjector;

public abstract class Hilt_ReportUserActivity extends BaseActivity implements i8.b {
    public volatile g8.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public g8.f extrasHolder;

    public Hilt_ReportUserActivity() {
        super();
        addOnContextAvailableListener(new SecuritySettingOrReportUserInjector(this, 1));
    }

    public final g8.a_2 getActivityComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new g8.a_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object a() {
        return getActivityComponentManager().a();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return f8.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof i8.b && (extrasHolder = getActivityComponentManager().c()).a()) {
            extrasHolder.a = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (extrasHolder != null) extrasHolder.a = null;
    }
}
