package app.di;

import dagger.hilt.android.components.ServiceComponent;

import dagger.hilt.internal.GeneratedComponent;

import com.md.fm.core.player.media.MusicService;
import com.md.fm.core.player.media.MusicService_GeneratedInjector;

public final class MusicServiceInjector implements MusicService_GeneratedInjector, GeneratedComponent, ServiceComponent {
	public final AppComponent singletonComponent;
	
	public MusicServiceInjector(AppComponent singletonComponent) {
		this.singletonComponent = singletonComponent;
	}
	
	@Override
	public final void injectMusicService(MusicService service) {
		AppComponent component = singletonComponent;
		service.playHistoryDao = component.playHistoryDaoProvider.get();
		service.searchHistoryDao = component.getSearchHistoryDao();
		service.eventViewModel = component.eventViewModelProvider.get();
		service.musicServiceClient = component.musicServiceClientProvider.get();
	}
}
