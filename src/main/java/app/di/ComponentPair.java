/*
 * Activity-graph builder handed out by AppComponentImpl. activity() ignores its argument and
 * returns the same builder, and each build() makes a new ActivityComponentImpl tied to the two
 * stored graphs.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ComponentPair implements ActivityComponentBuilder {
	public final AppComponent singletonComponent;
	public final AppComponentImpl serviceComponent;
	
	public ComponentPair(AppComponent singletonComponent, AppComponentImpl serviceComponent) {
		this.singletonComponent = singletonComponent;
		this.serviceComponent = serviceComponent;
	}

	@Override
	public final ComponentPair activity(Activity activity) {
		return this;
	}

	@Override
	public final ActivityComponentImpl build() {
		return new ActivityComponentImpl(singletonComponent, serviceComponent);
	}
}
