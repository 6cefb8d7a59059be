/*
 * Service graph for the music service: inject fills its four fields from the singleton graph in
 * one pass.
 */
package app.di;

import dagger.hilt.android.components.ServiceComponent;

import dagger.hilt.internal.GeneratedComponent;

import com.md.fm.core.player.media.MusicService;

/**
 * Implements the same-named interface from the player package, which is why that interface is
 * written with its fully qualified name.
 */
public final class MusicServiceInjector implements com.md.fm.core.player.media.MusicServiceInjector, GeneratedComponent, ServiceComponent {
	public final AppComponent singletonComponent;
	
	public MusicServiceInjector(AppComponent singletonComponent) {
		this.singletonComponent = singletonComponent;
	}
	
	@Override
	public final void inject(MusicService service) {
		AppComponent component = singletonComponent;
		service.playHistoryDao = component.playHistoryDaoProvider.get();
		// Unlike the other three fields, this one comes from a component method rather than a
		// provider.
		service.searchHistoryDao = component.getSearchHistoryDao();
		service.eventViewModel = component.eventViewModelProvider.get();
		service.musicServiceClient = component.musicServiceClientProvider.get();
	}
}
