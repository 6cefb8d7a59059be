/*
 * View graph for custom widgets, built by ViewModelComponent: each inject method copies values
 * from the singleton graph into the view's fields.
 */
package app.di;

import dagger.hilt.android.components.ViewComponent;

import dagger.hilt.internal.GeneratedComponent;

import com.md.fm.core.player.widget.PlayerButtonLayout;
import com.md.fm.feature.discovery.widget.BottomNavigationItemView;
import com.md.fm.core.player.widget.PlayerLayoutComponent;
import com.md.fm.feature.discovery.widget.ViewComponentInjector;

public final class WidgetInjector implements PlayerLayoutComponent, ViewComponentInjector, GeneratedComponent, ViewComponent {
	public final AppComponent singletonComponent;
	
	public WidgetInjector(AppComponent singletonComponent) {
		this.singletonComponent = singletonComponent;
	}
	
	@Override
	public final void injectBottomNavigationItemView(BottomNavigationItemView view) {
		// Reads the provider on every call, so re-injecting a view replaces its earlier event view
		// model with whatever the provider yields now.
		view.eventViewModel = singletonComponent.eventViewModelProvider.get();
	}
	
	@Override
	public final void injectPlayerButtonLayout(PlayerButtonLayout layout) {
		// Reads the component into a local once for its two lookups; both fields are set on every
		// call, replacing any earlier values.
		AppComponent component = this.singletonComponent;
		layout.eventViewModel = component.eventViewModelProvider.get();
		layout.playHistoryDao = component.getSearchHistoryDao();
	}
}
