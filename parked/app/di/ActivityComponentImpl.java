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
	public final ActivityComponentImpl selfComponent = this;
	public final AppComponent singletonComponent;
	public final AppComponentImpl serviceComponent;
	public final dagger.internal.Provider<ChannelManageAdapter> channelManageAdapterProvider;
	
	public ActivityComponentImpl(AppComponent singletonComponent, AppComponentImpl serviceComponent) {
		this.singletonComponent = singletonComponent;
		this.serviceComponent = serviceComponent;
		channelManageAdapterProvider = dagger.internal.DoubleCheck.provider(new ChannelManageAdapterProvider<>());
	}
	
	@Override
	public final DefaultViewModelFactories.InternalFactoryFactory a() {
		// Class names of all view models that have a binding in this graph
		ImmutableMap.b builder = ImmutableMap.builderWithExpectedSize(58);
		Boolean present = Boolean.TRUE;
		ImmutableMap map = builder.e("com.md.fm.feature.account.viewmodel.AccountInfoViewModel", present)
				.e("com.md.fm.feature.album.viewmodel.AlbumDisableViewModel", present)
				.e("com.md.fm.feature.album.viewmodel.BatchDownloadViewModel", present)
				.e("com.md.fm.feature.album.viewmodel.BatchPurchaseViewModel", present)
				.e("com.md.fm.feature.account.viewmodel.BindEmailViewModel", present)
				.e("com.md.fm.feature.account.viewmodel.BindPhoneViewModel", present)
				.e("com.md.fm.feature.account.viewmodel.BlockListViewModel", present)
				.e("com.md.fm.feature.album.viewmodel.CarModeViewModel", present)
				.e("com.md.fm.feature.discovery.viewmodel.CategorySecondaryItemViewModel", present)
				.e("com.md.fm.feature.discovery.viewmodel.CategorySecondaryViewModel", present)
				.e("com.md.fm.feature.discovery.viewmodel.CategoryViewModel", present)
				.e("com.md.fm.feature.discovery.viewmodel.ChannelManageViewModel", present)
				.e("com.md.fm.feature.album.viewmodel.CommentViewModel", present)
				.e("com.md.fm.feature.wallet.viewmodel.ConsumeDetailViewModel", present)
				.e("com.md.fm.feature.wallet.viewmodel.CouponDetailViewModel", present)
				.e("com.md.fm.feature.wallet.viewmodel.CouponsViewModel", present)
				.e("com.md.fm.feature.album.viewmodel.DetailViewModel", present)
				.e("com.md.fm.feature.discovery.viewmodel.DiscoveryMoreModel", present)
				.e("com.md.fm.feature.album.viewmodel.DownloadDetailViewModel", present)
				.e("com.md.fm.feature.album.viewmodel.DownloadPurchaseViewModel", present)
				.e("com.md.fm.feature.album.viewmodel.DownloadSelectViewModel", present)
				.e("com.md.fm.feature.album.viewmodel.DownloadViewModel", present)
				.e("com.md.fm.feature.album.viewmodel.DownloadingViewModel", present)
				.e("com.md.fm.feature.account.viewmodel.EditPwdViewModel", present)
				.e("com.md.fm.feature.account.viewmodel.EmailLoginViewModel", present)
				.e("com.md.fm.feature.account.viewmodel.EmailRegisterViewModel", present)
				.e("com.md.fm.feature.discovery.viewmodel.HomeModularViewModel", present)
				.e("com.md.fm.feature.discovery.viewmodel.HomeViewModel", present)
				.e("com.md.fm.feature.discovery.viewmodel.LeaderBoardItemViewModel", present)
				.e("com.md.fm.feature.discovery.viewmodel.LeaderboardViewModel", present)
				.e("com.md.fm.feature.album.viewmodel.ListeningViewModel", present)
				.e("com.md.fm.feature.account.viewmodel.LoginViewModel", present).e("com.norrodor.fm.ui.MainViewModel", present)
				.e("com.md.fm.feature.account.viewmodel.MineViewModel", present)
				.e("com.md.fm.feature.album.viewmodel.MobileTrafficAlertViewModel", present)
				.e("com.md.fm.feature.wallet.viewmodel.OpenVipViewModel", present)
				.e("com.md.fm.feature.account.viewmodel.PhoneLoginViewModel", present)
				.e("com.md.fm.feature.album.viewmodel.PlayEndViewModel", present)
				.e("com.md.fm.feature.album.viewmodel.PlayerViewModel", present)
				.e("com.md.fm.feature.account.viewmodel.PrivacyRelatedViewModel", present)
				.e("com.md.fm.feature.album.viewmodel.ProgramViewModel", present)
				.e("com.md.fm.feature.album.viewmodel.PurchaseViewModel", present)
				.e("com.md.fm.feature.album.viewmodel.PurchasedDetailViewModel", present)
				.e("com.md.fm.feature.album.viewmodel.PurchasedViewModel", present)
				.e("com.md.fm.feature.album.viewmodel.RecentViewModel", present)
				.e("com.md.fm.feature.wallet.viewmodel.RechargeViewModel", present)
				.e("com.md.fm.feature.album.viewmodel.RecommendForYouViewModel", present)
				.e("com.md.fm.feature.album.viewmodel.ReportViewModel", present)
				.e("com.md.fm.feature.account.viewmodel.ResetPwdEmailViewModel", present)
				.e("com.md.fm.feature.account.viewmodel.ResetPwdPhoneViewModel", present)
				.e("com.md.fm.feature.account.viewmodel.RevokeAccountViewModel", present)
				.e("com.md.fm.feature.discovery.viewmodel.SearchViewModel", present)
				.e("com.md.fm.feature.account.viewmodel.SecuritySettingViewModel", present)
				.e("com.md.fm.feature.account.viewmodel.SelectAreaViewModel", present)
				.e("com.md.fm.feature.account.viewmodel.SettingViewModel", present)
				.e("com.md.fm.feature.album.viewmodel.SubscribeViewModel", present)
				.e("com.md.fm.feature.wallet.viewmodel.TradeDetailViewModel", present)
				.e("com.md.fm.feature.wallet.viewmodel.WalletViewModel", present).a();
		java.util.Map keys = dagger.internal.LazyClassKeyMap.of(map);
		ViewModelHolder viewModelHolder = new ViewModelHolder(singletonComponent, serviceComponent);
		return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, viewModelHolder);
	}
	
	@Override
	public final void injectRecommendForYouActivity(RecommendForYouActivity activity) {
		AppComponent component = singletonComponent;
		activity.eventViewModel = component.eventViewModelProvider.get();
		activity.playHistoryDao = component.playHistoryDaoProvider.get();
	}
	
	@Override
	public final void injectMainActivity(MainActivity activity) {
		activity.eventViewModel = singletonComponent.eventViewModelProvider.get();
	}
	
	@Override
	public final void injectPlayerActivity(PlayerActivity activity) {
		activity.eventViewModel = singletonComponent.eventViewModelProvider.get();
	}
	
	@Override
	public final ViewModelComponent e() {
		AppComponentImpl service = serviceComponent;
		ActivityComponentImpl self = selfComponent;
		AppComponent singleton = singletonComponent;
		return new ViewModelComponent(singleton, service, self);
	}
	
	@Override
	public final void injectChannelManageActivity(ChannelManageActivity activity) {
		activity.channelManageAdapter = channelManageAdapterProvider.get();
	}
	
	@Override
	public final void injectRechargeActivity(RechargeActivity activity) {
		activity.googlePayManager = new GooglePayManager(singletonComponent.billingClientProvider.get());
	}
	
	@Override
	public final void injectDetailActivity(DetailActivity activity) {
		AppComponent component = singletonComponent;
		activity.eventViewModel = component.eventViewModelProvider.get();
		activity.playHistoryDao = component.playHistoryDaoProvider.get();
	}
	
	@Override
	public final ScopeHolder i() {
		AppComponentImpl service = serviceComponent;
		ActivityComponentImpl self = selfComponent;
		AppComponent singleton = singletonComponent;
		return new ScopeHolder(singleton, service, self);
	}
	
	// Creates a new adapter on each call; the field above caches it for the activity's lifetime
	public static final class ChannelManageAdapterProvider<T> implements dagger.internal.Provider<T> {
		@Override
		public final T get() {
			return (T) new ChannelManageAdapter();
		}
	}
}
