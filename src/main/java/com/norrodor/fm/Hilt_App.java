/*
 * Base application class that builds the app's dependency component on demand and runs a one-time
 * injection step before the rest of startup. The component manager calls the supplier when
 * generatedComponent is first requested, and that call creates an AppComponent from six new
 * dependency objects, one of which holds this application.
 */
package com.norrodor.fm;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.annotation.CallSuper;

import com.md.fm.core.common.BaseApp;
import com.md.fm.feature.account.viewmodel.AccountFeature;

import app.di.AppComponent;
import app.di.AppInjector;

import com.norrodor.fm.di.DatabaseProvider;
import com.norrodor.fm.di.DownloadButtonListener;
import com.norrodor.fm.di.PreferenceManager;


import com.norrodor.fm.di.ContextHolder;


import com.norrodor.fm.di.ApplicationScope;

public abstract class Hilt_App extends BaseApp implements GeneratedComponentManager<Object> {
  /**
   * Set on the first onCreate, so the block there runs at most once for each instance.
   */
  public boolean injected = false;

  /**
   * The supplier is not called here; the manager calls it only when a component is first
   * requested.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final Object get() {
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
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Calling generatedComponent here creates the component before super.onCreate, so BaseApp's
    // startup runs after it exists. Either cast throws ClassCastException if the types do not
    // match.
    if (!injected) {
      injected = true;
      // Casts the component to its injector and this application to App.
      AppInjector injector = (AppInjector) generatedComponent();
      App app = (App) Hilt_App.this;
    }
    super.onCreate();
  }

}
