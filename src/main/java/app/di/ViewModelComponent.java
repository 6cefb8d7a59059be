/*
 * View-graph builder despite its name: view() ignores its argument, and each build() wraps the
 * singleton graph in a new WidgetInjector.
 */
package app.di;

import android.view.View;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;

public final class ViewModelComponent implements ViewComponentBuilder {
	public final AppComponent singletonComponent;
	
	public ViewModelComponent(AppComponent singletonComponent, AppComponentImpl serviceComponent, ActivityComponentImpl activityComponent) {
		this.singletonComponent = singletonComponent;
	}

	@Override
	public final ViewModelComponent view(View view) {
		return this;
	}

	@Override
	public final WidgetInjector build() {
		return new WidgetInjector(singletonComponent);
	}
}
