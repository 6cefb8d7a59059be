/*
 * Retained graph built by ContextHolder from the singleton graph. It owns one lazily created
 * ActivityRetainedLifecycle and makes activity builders that pass both itself and the singleton
 * graph down.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class AppComponentImpl extends ComponentBase {
	public final AppComponentImpl selfComponent = this;
	public final AppComponent singletonComponent;
	public final dagger.internal.Provider<ActivityRetainedLifecycle> dataSourceClassProvider;
	
	public AppComponentImpl(AppComponent singletonComponent) {
		this.singletonComponent = singletonComponent;
		dataSourceClassProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory<>());
	}
	
	/**
	 * Every call on one instance returns the same RetainedLifecycleImpl, created on the first
	 * request.
	 */
	@Override
	public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
		return dataSourceClassProvider.get();
	}
	
	@Override
	public final ComponentPair activityComponentBuilder() {
		return new ComponentPair(singletonComponent, selfComponent);
	}
	
	public static final class ProviderFactory<T> implements dagger.internal.Provider<T> {
		@Override
		public final T get() {
			return (T) new RetainedLifecycleImpl();
		}
	}
}
