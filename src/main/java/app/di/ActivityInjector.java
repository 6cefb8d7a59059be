/*
 * Declares the activity graph's contract as one abstract base that implements every screen-facing
 * injector, entry-point and callback interface, plus Hilt's activity entry points. A single
 * component object can therefore be cast to whichever interface a screen asks for. It turns the
 * screens' own method names into calls on abstract injectX methods, which ActivityComponentImpl
 * writes. The forwarding methods are final, so a subclass supplies only the injectX bodies and
 * whatever the listed interfaces leave unimplemented here.
 */
package app.di;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import com.norrodor.fm.ui.UiActivityInjector;
import com.norrodor.fm.ui.UiPageInjector;
import com.md.fm.feature.account.activity.AccountFeatureMarker;
import com.md.fm.feature.account.activity.AccountInfoEntryPoint;
import com.md.fm.feature.account.activity.AccountListActivityInjector;
import com.md.fm.feature.account.activity.AccountPageActivityInjector;
import com.md.fm.feature.account.activity.AccountTabActivityInjector;
import com.md.fm.feature.account.activity.BindEmailEntryPoint;
import com.md.fm.feature.account.activity.BlockListMarker;
import com.md.fm.feature.account.activity.CommentDetailMarker;
import com.md.fm.feature.account.activity.EditNickNameEntryPoint;
import com.md.fm.feature.account.activity.EditPwdSuccessComponent;
import com.md.fm.feature.account.activity.EmailRegisterDoneComponent;
import com.md.fm.feature.account.activity.LoginComponent;
import com.md.fm.feature.account.activity.ResetPwdPhoneComponent;
import com.md.fm.feature.account.activity.RevokeAccountComponent;
import com.md.fm.feature.account.activity.SearchMarker;
import com.md.fm.feature.account.activity.SecuritySettingComponent;
import com.md.fm.feature.album.activity.AlbumBoardActivityInjector;
import com.md.fm.feature.album.activity.AlbumFeatureMarker;
import com.md.fm.feature.album.activity.AlbumFeedActivityInjector;
import com.md.fm.feature.album.activity.AlbumGridActivityInjector;
import com.md.fm.feature.album.activity.AlbumListActivityInjector;
import com.md.fm.feature.album.activity.AlbumPageActivityInjector;
import com.md.fm.feature.album.activity.AlbumPanelActivityInjector;
import com.md.fm.feature.album.activity.AlbumSectionActivityInjector;
import com.md.fm.feature.album.activity.AlbumTabActivityInjector;
import com.md.fm.feature.album.activity.BatchDownloadComponent;
import com.md.fm.feature.album.activity.BatchPurchaseComponent;
import com.md.fm.feature.album.activity.CommentMarker;
import com.md.fm.feature.album.activity.DetailActionCallback;
import com.md.fm.feature.album.activity.DetailActivity;
import com.md.fm.feature.album.activity.DownloadingComponent;
import com.md.fm.feature.album.activity.ListeningComponent;
import com.md.fm.feature.album.activity.PlayerActivity;
import com.md.fm.feature.album.activity.RecommendForYouActivity;
import com.md.fm.feature.album.activity.ReportUserComponent;
import com.md.fm.feature.album.activity.SubscribeManageComponent;
import com.md.fm.feature.discovery.activity.ChannelManageActivity;
import com.md.fm.feature.wallet.activity.RechargeActivity;
import com.md.fm.feature.album.activity.DetailMarker;
import com.md.fm.feature.album.activity.PlayerCallback;
import com.md.fm.feature.album.activity.PlayerMarker;
import com.md.fm.feature.album.activity.RecommendForYouCallback;
import com.md.fm.feature.album.activity.ReportAlbumMarker;
import com.md.fm.feature.discovery.activity.ChannelManageCallback;
import com.md.fm.feature.discovery.activity.DiscoveryGridActivityInjector;
import com.md.fm.feature.discovery.activity.DiscoveryListActivityInjector;
import com.md.fm.feature.discovery.activity.DiscoveryPageActivityInjector;
import com.md.fm.feature.discovery.activity.DiscoveryTabActivityInjector;
import com.md.fm.feature.wallet.activity.CouponDetailEntryPoint;
import com.md.fm.feature.wallet.activity.CouponsEntryPoint;
import com.md.fm.feature.wallet.activity.OpenVipEntryPoint;
import com.md.fm.feature.wallet.activity.RechargeEntryPoint;
import com.md.fm.feature.wallet.activity.TradeDetailEntryPoint;
import com.md.fm.feature.wallet.activity.WalletEntryPoint;
import com.md.fm.feature.discovery.activity.LeaderboardEntryPoint;
import com.md.fm.feature.discovery.activity.DiscoveryMoreEntryPoint;
import com.md.fm.feature.discovery.activity.CategorySecondaryComponent;
import com.md.fm.feature.album.activity.DownloadManageEntryPoint;
import com.md.fm.feature.album.activity.DownloadDetailComponent;
import com.md.fm.feature.album.activity.PurchasedAlbumComponent;
import com.md.fm.feature.album.activity.PurchasedAlbumDetailComponent;

/**
 * A concrete subclass must implement every method these interfaces declare that this class does
 * not define. Examples are getHiltInternalFactoryFactory from
 * DefaultViewModelFactories.ActivityEntryPoint and the fragment and view builder getters from the
 * two component-manager entry points, all written in ActivityComponentImpl. Adding an interface
 * here therefore adds work there, and any interface method the subclass lacks makes compilation
 * fail.
 */
public abstract class ActivityInjector implements UiActivityInjector, UiPageInjector, AccountInfoEntryPoint, BindEmailEntryPoint, AccountPageActivityInjector, AccountTabActivityInjector, EditNickNameEntryPoint,
		DownloadingComponent, ListeningComponent, ReportUserComponent, SubscribeManageComponent,
		DownloadDetailComponent,
		com.md.fm.feature.account.activity.BindPhoneComponent, com.md.fm.feature.account.activity.EditPwdComponent,
		AccountListActivityInjector, EditPwdSuccessComponent, EmailRegisterDoneComponent, BlockListMarker, LoginComponent, AccountFeatureMarker, CommentDetailMarker, ResetPwdPhoneComponent,
		RevokeAccountComponent, SecuritySettingComponent, SearchMarker, BatchDownloadComponent, BatchPurchaseComponent, AlbumFeatureMarker, ReportAlbumMarker, DetailActionCallback,
		AlbumListActivityInjector, DetailMarker, AlbumPageActivityInjector, AlbumTabActivityInjector, AlbumGridActivityInjector, PlayerCallback,
		AlbumPanelActivityInjector, AlbumSectionActivityInjector, RecommendForYouCallback, PlayerMarker, CommentMarker, AlbumFeedActivityInjector,
		AlbumBoardActivityInjector, DiscoveryListActivityInjector, ChannelManageCallback, DiscoveryPageActivityInjector, DiscoveryTabActivityInjector,
		DiscoveryGridActivityInjector, CouponDetailEntryPoint, CouponsEntryPoint, OpenVipEntryPoint,
		RechargeEntryPoint, TradeDetailEntryPoint, WalletEntryPoint,
		LeaderboardEntryPoint, DiscoveryMoreEntryPoint, CategorySecondaryComponent, DownloadManageEntryPoint, PurchasedAlbumComponent, PurchasedAlbumDetailComponent,
		DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
		ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, ActivityComponent {

	// The component writes each screen's injection as injectX (ActivityComponentImpl); the screens' injector
	// interfaces name the same call onXReady / inject.
	public abstract void injectRecommendForYouActivity(RecommendForYouActivity activity);

	// Abstract so the forwarding method can stay final here while the body, which reads the
	// singleton graph, lives in the subclass.
	public abstract void injectPlayerActivity(PlayerActivity activity);

	// The subclass serves this from its memoized adapter provider, so repeated calls on one
	// component share one adapter.
	public abstract void injectChannelManageActivity(ChannelManageActivity activity);

	// Target of inject(RechargeActivity). The screen side of this one calls plain inject, unlike
	// the onXReady names used by the other screens.
	public abstract void injectRechargeActivity(RechargeActivity activity);

	// Called only through onDetailReady below; the subclass sets both the event view model and the
	// album helper.
	public abstract void injectDetailActivity(DetailActivity activity);

	// onRecommend has no Ready suffix but forwards the same way: the call itself performs the
	// injection, with no work before or after it.
	@Override
	public final void onRecommend(RecommendForYouActivity activity) {
		injectRecommendForYouActivity(activity);
	}

	// Final, so the player screen always reaches injectPlayerActivity, which sets only its event
	// view model.
	@Override
	public final void onPlayerReady(PlayerActivity activity) {
		injectPlayerActivity(activity);
	}

	// Passes straight through; whether the adapter is new or reused depends on whether this
	// component has injected a channel screen before.
	@Override
	public final void onChannelManageReady(ChannelManageActivity activity) {
		injectChannelManageActivity(activity);
	}

	// This method is chosen by its RechargeActivity parameter type, so an inject declared
	// elsewhere with a different parameter type can sit alongside it.
	@Override
	public final void inject(RechargeActivity activity) {
		injectRechargeActivity(activity);
	}

	// Injection happens at the moment the detail screen makes this call, since nothing else runs
	// here.
	@Override
	public final void onDetailReady(DetailActivity activity) {
		injectDetailActivity(activity);
	}
}
