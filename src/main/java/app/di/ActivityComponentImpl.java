/*
 * Activity-level injection graph, built by ComponentPair for an activity from the app-wide
 * singleton graph and the retained AppComponentImpl. Screen entry points inherited from
 * ActivityInjector forward to the injectX methods here, which copy instances from the singleton
 * providers into activity fields. It also supplies the view model key set and ViewModelHolder that
 * Hilt's default factory works from. It hands out fragment and view builders that carry this
 * component along. The only activity-scoped state it keeps is the memoized ChannelManageAdapter
 * provider.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import billing.GooglePayManager;
import com.norrodor.fm.ui.MainActivity;
import com.google.common.collect.ImmutableMap;
import com.md.fm.feature.album.activity.DetailActivity;
import com.md.fm.feature.album.activity.PlayerActivity;
import com.md.fm.feature.album.activity.RecommendForYouActivity;
import com.md.fm.feature.discovery.activity.ChannelManageActivity;
import com.md.fm.feature.discovery.adapter.ChannelManageAdapter;
import com.md.fm.feature.wallet.activity.RechargeActivity;

public final class ActivityComponentImpl extends ActivityInjector {
	/**
	 * Kept as a field so the builder methods can pass this component on to the fragment and view
	 * graphs they create.
	 */
	public final ActivityComponentImpl selfComponent = this;
	/**
	 * App-wide graph; the injected fields below are read from its providers, apart from the
	 * channel adapter, which comes from this component's own provider.
	 */
	public final AppComponent singletonComponent;
	/**
	 * Retained graph this component was built from; it is passed on to ViewModelHolder and to the
	 * child builders but not read directly here.
	 */
	public final AppComponentImpl serviceComponent;
	/**
	 * Memoized per component: the first injectChannelManageActivity call creates the adapter, and
	 * later calls on this same component get that instance back.
	 */
	public final dagger.internal.Provider<ChannelManageAdapter> channelManageAdapterProvider;
	
	public ActivityComponentImpl(AppComponent singletonComponent, AppComponentImpl serviceComponent) {
		this.singletonComponent = singletonComponent;
		this.serviceComponent = serviceComponent;
		// DoubleCheck wraps the plain factory so get() runs it at most once, under a lock, and
		// caches the result.
		channelManageAdapterProvider = dagger.internal.DoubleCheck.provider(new ChannelManageAdapterProvider<>());
	}
	
	/**
	 * Builds the lookup Hilt's default factory uses to decide whether a view model class has a
	 * binding in this graph. Each call creates a new map and a new ViewModelHolder, so nothing
	 * from an earlier call is reused.
	 */
	@Override
	public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
		// Class names of all view models that have a binding in this graph
		ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(58);
		// Every entry maps to TRUE, so it is an entry's presence that marks a class.
		Boolean present = Boolean.TRUE;
		// buildOrThrow throws IllegalArgumentException if any class name is put twice, so each
		// view model must appear once. The expected size given to the builder only presizes it and
		// caps nothing.
		ImmutableMap<String, Boolean> map = builder.put("com.md.fm.feature.account.viewmodel.AccountInfoViewModel", present)
				.put("com.md.fm.feature.album.viewmodel.AlbumDisableViewModel", present)
				.put("com.md.fm.feature.album.viewmodel.BatchDownloadViewModel", present)
				.put("com.md.fm.feature.album.viewmodel.BatchPurchaseViewModel", present)
				.put("com.md.fm.feature.account.viewmodel.BindEmailViewModel", present)
				.put("com.md.fm.feature.account.viewmodel.BindPhoneViewModel", present)
				.put("com.md.fm.feature.account.viewmodel.BlockListViewModel", present)
				.put("com.md.fm.feature.album.viewmodel.CarModeViewModel", present)
				.put("com.md.fm.feature.discovery.viewmodel.CategorySecondaryItemViewModel", present)
				.put("com.md.fm.feature.discovery.viewmodel.CategorySecondaryViewModel", present)
				.put("com.md.fm.feature.discovery.viewmodel.CategoryViewModel", present)
				.put("com.md.fm.feature.discovery.viewmodel.ChannelManageViewModel", present)
				.put("com.md.fm.feature.album.viewmodel.CommentViewModel", present)
				.put("com.md.fm.feature.wallet.viewmodel.ConsumeDetailViewModel", present)
				.put("com.md.fm.feature.wallet.viewmodel.CouponDetailViewModel", present)
				.put("com.md.fm.feature.wallet.viewmodel.CouponsViewModel", present)
				.put("com.md.fm.feature.album.viewmodel.DetailViewModel", present)
				.put("com.md.fm.feature.discovery.viewmodel.DiscoveryMoreModel", present)
				.put("com.md.fm.feature.album.viewmodel.DownloadDetailViewModel", present)
				.put("com.md.fm.feature.album.viewmodel.DownloadPurchaseViewModel", present)
				.put("com.md.fm.feature.album.viewmodel.DownloadSelectViewModel", present)
				.put("com.md.fm.feature.album.viewmodel.DownloadViewModel", present)
				.put("com.md.fm.feature.album.viewmodel.DownloadingViewModel", present)
				.put("com.md.fm.feature.account.viewmodel.EditNickNameViewModel", present)
				.put("com.md.fm.feature.account.viewmodel.EditPwdViewModel", present)
				.put("com.md.fm.feature.account.viewmodel.EmailLoginViewModel", present)
				.put("com.md.fm.feature.account.viewmodel.EmailRegisterViewModel", present)
				.put("com.md.fm.feature.discovery.viewmodel.HomeModularViewModel", present)
				.put("com.md.fm.feature.discovery.viewmodel.HomeViewModel", present)
				.put("com.md.fm.feature.discovery.viewmodel.LeaderBoardItemViewModel", present)
				.put("com.md.fm.feature.discovery.viewmodel.LeaderboardViewModel", present)
				.put("com.md.fm.feature.album.viewmodel.ListeningViewModel", present)
				.put("com.md.fm.feature.account.viewmodel.LoginViewModel", present).put("com.norrodor.fm.ui.MainViewModel", present)
				.put("com.md.fm.feature.account.viewmodel.MineViewModel", present)
				.put("com.md.fm.feature.album.viewmodel.MobileTrafficAlertViewModel", present)
				.put("com.md.fm.feature.wallet.viewmodel.OpenVipViewModel", present)
				.put("com.md.fm.feature.account.viewmodel.PhoneLoginViewModel", present)
				.put("com.md.fm.feature.album.viewmodel.PlayEndViewModel", present)
				.put("com.md.fm.feature.album.viewmodel.PlayerViewModel", present)
				.put("com.md.fm.feature.account.viewmodel.PrivacyRelatedViewModel", present)
				.put("com.md.fm.feature.album.viewmodel.ProgramViewModel", present)
				.put("com.md.fm.feature.album.viewmodel.PurchaseViewModel", present)
				.put("com.md.fm.feature.album.viewmodel.PurchasedDetailViewModel", present)
				.put("com.md.fm.feature.album.viewmodel.PurchasedViewModel", present)
				.put("com.md.fm.feature.album.viewmodel.RecentViewModel", present)
				.put("com.md.fm.feature.wallet.viewmodel.RechargeViewModel", present)
				.put("com.md.fm.feature.album.viewmodel.RecommendForYouViewModel", present)
				.put("com.md.fm.feature.album.viewmodel.ReportViewModel", present)
				.put("com.md.fm.feature.account.viewmodel.ResetPwdEmailViewModel", present)
				.put("com.md.fm.feature.account.viewmodel.ResetPwdPhoneViewModel", present)
				.put("com.md.fm.feature.account.viewmodel.RevokeAccountViewModel", present)
				.put("com.md.fm.feature.discovery.viewmodel.SearchViewModel", present)
				.put("com.md.fm.feature.account.viewmodel.SecuritySettingViewModel", present)
				.put("com.md.fm.feature.account.viewmodel.SelectAreaViewModel", present)
				.put("com.md.fm.feature.account.viewmodel.SettingViewModel", present)
				.put("com.md.fm.feature.album.viewmodel.SubscribeViewModel", present)
				.put("com.md.fm.feature.wallet.viewmodel.TradeDetailViewModel", present)
				.put("com.md.fm.feature.wallet.viewmodel.WalletViewModel", present).buildOrThrow();
		// LazyClassKeyMap lets the map be queried by Class while its keys stay name strings, so
		// none of the listed classes has to be loaded to build it.
		java.util.Map<Class<?>, Boolean> keys = dagger.internal.LazyClassKeyMap.of(map);
		// The holder carries both graphs so a view model component built from it can reach
		// app-wide and retained bindings.
		ViewModelHolder viewModelHolder = new ViewModelHolder(singletonComponent, serviceComponent);
		return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, viewModelHolder);
	}
	
	/**
	 * Fills both fields from the singleton graph. serviceConnection gets whatever
	 * musicServiceClientProvider yields, the same provider that DetailActivity and the music
	 * service draw on.
	 */
	@Override
	public final void injectRecommendForYouActivity(RecommendForYouActivity activity) {
		AppComponent component = singletonComponent;
		activity.eventViewModel = component.eventViewModelProvider.get();
		activity.serviceConnection = component.musicServiceClientProvider.get();
	}
	
	/**
	 * Overrides an interface method rather than one of ActivityInjector's abstract declarations;
	 * it sets only the event view model.
	 */
	@Override
	public final void injectMainActivity(MainActivity activity) {
		activity.eventViewModel = singletonComponent.eventViewModelProvider.get();
	}
	
	@Override
	public final void injectPlayerActivity(PlayerActivity activity) {
		activity.eventViewModel = singletonComponent.eventViewModelProvider.get();
	}
	
	/**
	 * Returns a new ViewModelComponent, which is this graph's view builder despite its name. It
	 * keeps only the singleton graph, so views get their bindings from there.
	 */
	@Override
	public final ViewModelComponent viewComponentBuilder() {
		AppComponentImpl service = serviceComponent;
		ActivityComponentImpl self = selfComponent;
		AppComponent singleton = singletonComponent;
		return new ViewModelComponent(singleton, service, self);
	}
	
	/**
	 * Takes the adapter from the memoized provider, so a second injection through this component
	 * reuses the first adapter.
	 */
	@Override
	public final void injectChannelManageActivity(ChannelManageActivity activity) {
		activity.channelAdapter = channelManageAdapterProvider.get();
	}
	
	/**
	 * Builds a new GooglePayManager on every injection, around the play-service instance from the
	 * singleton graph; the manager is not cached here.
	 */
	@Override
	public final void injectRechargeActivity(RechargeActivity activity) {
		activity.googlePayHelper = new GooglePayManager(singletonComponent.playServiceProvider.get());
	}
	
	/**
	 * Does the same two singleton lookups as RecommendForYouActivity, stored under different field
	 * names: albumHelper receives the music service client.
	 */
	@Override
	public final void injectDetailActivity(DetailActivity activity) {
		AppComponent component = singletonComponent;
		activity.eventViewModel = component.eventViewModelProvider.get();
		activity.albumHelper = component.musicServiceClientProvider.get();
	}
	
	/**
	 * Each call yields a fresh ScopeHolder carrying all three graphs; its build() then makes the
	 * FragmentComponentImpl for a fragment.
	 */
	@Override
	public final ScopeHolder fragmentComponentBuilder() {
		AppComponentImpl service = serviceComponent;
		ActivityComponentImpl self = selfComponent;
		AppComponent singleton = singletonComponent;
		return new ScopeHolder(singleton, service, self);
	}
	
	// Creates a new adapter on each call; the field above caches it for the activity's lifetime
	public static final class ChannelManageAdapterProvider<T> implements dagger.internal.Provider<T> {
		@Override
		public final T get() {
			// T is fixed to ChannelManageAdapter where the constructor creates this provider, and
			// that is what lets the cast hold.
			return (T) new ChannelManageAdapter();
		}
	}
}
