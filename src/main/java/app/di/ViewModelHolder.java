/*
 * View-model-graph builder that ActivityComponentImpl hands to Hilt's default factory. The
 * saved-state handle and lifecycle setters ignore their values and return the same builder, so
 * chained calls work in any order. build() then makes a new ViewModelFactoryImpl from the two
 * stored graphs.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelHolder implements ViewModelComponentBuilder {
	public final AppComponent singletonComponent;
	public final AppComponentImpl serviceComponent;
	
	public ViewModelHolder(AppComponent singletonComponent, AppComponentImpl serviceComponent) {
		this.singletonComponent = singletonComponent;
		this.serviceComponent = serviceComponent;
	}

	@Override
	public final ViewModelHolder savedStateHandle(SavedStateHandle handle) {
		return this;
	}

	@Override
	public final ViewModelHolder viewModelLifecycle(ViewModelLifecycle lifecycle) {
		return this;
	}

	@Override
	public final ViewModelFactoryImpl build() {
		return new ViewModelFactoryImpl(singletonComponent, serviceComponent);
	}
}
