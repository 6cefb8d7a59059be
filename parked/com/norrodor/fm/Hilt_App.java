package com.norrodor.fm;

import androidx.annotation.CallSuper;

import com.google.common.util.concurrent.DownloadButtonListener;
import com.md.fm.core.common.BaseApp;
import com.md.fm.feature.account.viewmodel.AccountFeature;

import app.di.AppComponent;
import app.di.AppInjector;

import storage.DatabaseProvider;
import storage.PreferenceManager;

import managers.ComponentManager;

import appcontext.ContextHolder;

import components.GeneratedComponentManager;

import scopes.ApplicationScope;

public abstract class Hilt_App extends BaseApp implements GeneratedComponentManager {
  public boolean injected = false;

  public final ComponentManager componentManager =
      new ComponentManager(new Object() {
        public final AppComponent createAppComponent() {
            return new AppComponent(
                new ContextHolder(Hilt_App.this), 
                new AccountFeature(), 
                new DatabaseProvider(),
                new DownloadButtonListener(),
                new ApplicationScope(), 
                new PreferenceManager());
        }
      });

  @Override
  public final Object getComponent() {
    return componentManager.getComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      // Casts the component to its injector and this application to App.
      AppInjector injector = (AppInjector) getComponent();
      App app = (App) Hilt_App.this;
    }
    super.onCreate();
  }

}
