/*
 * Fragment-graph builder returned by ActivityComponentImpl. It holds the singleton, retained and
 * activity graphs and ignores the fragment given to fragment(). Each build() returns a new
 * FragmentComponentImpl over those three graphs.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class ScopeHolder implements FragmentComponentBuilder {
	public final AppComponent singletonComponent;
	public final AppComponentImpl serviceComponent;
	public final ActivityComponentImpl activityComponent;
	
	public ScopeHolder(
			AppComponent singletonComponent,
			AppComponentImpl serviceComponent,
			ActivityComponentImpl activityComponent) {
		this.singletonComponent = singletonComponent;
		this.serviceComponent = serviceComponent;
		this.activityComponent = activityComponent;
	}

	@Override
	public final ScopeHolder fragment(Fragment fragment) {
		return this;
	}

	@Override
	public final FragmentComponentImpl build() {
		return new FragmentComponentImpl(singletonComponent, serviceComponent, activityComponent);
	}
}
