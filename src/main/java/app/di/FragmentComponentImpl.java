/*
 * Fragment-level graph built by ScopeHolder: it fills fragment fields from the singleton graph and
 * borrows the view model setup of its activity component.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.md.fm.feature.account.fragment.MineFragment;
import com.md.fm.feature.discovery.fragment.HomeModularFragment;

public final class FragmentComponentImpl extends FragmentInjector {
	public final AppComponent singletonComponent;
	public final ActivityComponentImpl activityComponent;
	
	public FragmentComponentImpl(AppComponent singletonComponent, AppComponentImpl serviceComponent, ActivityComponentImpl activityComponent) {
		this.singletonComponent = singletonComponent;
		this.activityComponent = activityComponent;
	}
	
	/**
	 * Delegates to the activity, so fragments see the same view model key set and holder graphs as
	 * their activity. Each call still gets a freshly built factory object.
	 */
	@Override
	public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
		return activityComponent.getHiltInternalFactoryFactory();
	}
	
	@Override
	public final void injectMineFragment(MineFragment fragment) {
		fragment.eventViewModel = singletonComponent.eventViewModelProvider.get();
	}
	
	@Override
	public final void injectHomeModularFragment(HomeModularFragment fragment) {
		fragment.eventViewModel = singletonComponent.eventViewModelProvider.get();
	}
}
