/*
 * Service-graph builder that Hilt uses for a service. The service passed in is ignored, and each
 * build() wraps the singleton graph in a new MusicServiceInjector.
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

public final class AppHolder implements ServiceComponentBuilder {
	public final AppComponent singletonComponent;
	
	public AppHolder(AppComponent singletonComponent) {
		this.singletonComponent = singletonComponent;
	}

	@Override
	public final AppHolder service(Service service) {
		return this;
	}

	@Override
	public final MusicServiceInjector build() {
		return new MusicServiceInjector(singletonComponent);
	}
}
