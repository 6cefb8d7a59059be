/*
 * Retained-graph builder over the singleton graph. The saved-state holder is not kept, and each
 * build() creates a new AppComponentImpl and with it a fresh retained lifecycle.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class ContextHolder implements ActivityRetainedComponentBuilder {
	public final AppComponent singletonComponent;
	
	public ContextHolder(AppComponent singletonComponent) {
		this.singletonComponent = singletonComponent;
	}

	@Override
	public final ContextHolder savedStateHandleHolder(SavedStateHandleHolder holder) {
		return this;
	}

	@Override
	public final AppComponentImpl build() {
		return new AppComponentImpl(singletonComponent);
	}
}
