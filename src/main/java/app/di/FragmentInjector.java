/*
 * Declares the fragment graph's contract as an abstract base implementing every fragment and
 * dialog injector, entry-point and marker interface of the account, album, discovery and wallet
 * features, together with Hilt's fragment entry point. One component object can therefore be cast
 * to whichever interface a fragment or dialog requests. It maps the screens' call names onto
 * injectX methods, writing the empty ones itself and leaving the rest to FragmentComponentImpl.
 * Its own methods are final, which fixes what those screens receive: a subclass can't add
 * injection to them.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import com.md.fm.feature.account.dialog.AccountAlertDialogInjector;
import com.md.fm.feature.account.dialog.AccountNoticeDialogInjector;
import com.md.fm.feature.account.dialog.AccountPopupDialogInjector;
import com.md.fm.feature.account.dialog.AccountPromptDialogInjector;
import com.md.fm.feature.account.dialog.AccountSheetDialogInjector;
import com.md.fm.feature.account.fragment.AccountListFragmentInjector;
import com.md.fm.feature.account.fragment.AccountPageFragmentInjector;
import com.md.fm.feature.account.fragment.AccountTabFragmentInjector;
import com.md.fm.feature.album.dialog.AlbumDialogInjector;
import com.md.fm.feature.album.fragment.AlbumBoardFragmentInjector;
import com.md.fm.feature.album.fragment.AlbumCardFragmentInjector;
import com.md.fm.feature.album.fragment.AlbumEntryFragmentInjector;
import com.md.fm.feature.album.fragment.AlbumFeedFragmentInjector;
import com.md.fm.feature.album.fragment.AlbumFrameFragmentInjector;
import com.md.fm.feature.album.fragment.AlbumGridFragmentInjector;
import com.md.fm.feature.album.fragment.AlbumGroupFragmentInjector;
import com.md.fm.feature.album.fragment.AlbumListFragmentInjector;
import com.md.fm.feature.album.fragment.AlbumPageFragmentInjector;
import com.md.fm.feature.album.fragment.AlbumPaneFragmentInjector;
import com.md.fm.feature.album.fragment.AlbumPanelFragmentInjector;
import com.md.fm.feature.album.fragment.AlbumSectionFragmentInjector;
import com.md.fm.feature.album.fragment.AlbumTabFragmentInjector;
import com.md.fm.feature.discovery.fragment.DiscoveryFeedFragmentInjector;
import com.md.fm.feature.discovery.fragment.DiscoveryGridFragmentInjector;
import com.md.fm.feature.discovery.fragment.DiscoveryListFragmentInjector;
import com.md.fm.feature.discovery.fragment.DiscoveryPageFragmentInjector;
import com.md.fm.feature.discovery.fragment.DiscoveryPanelFragmentInjector;
import com.md.fm.feature.discovery.fragment.DiscoverySectionFragmentInjector;
import com.md.fm.feature.discovery.fragment.DiscoveryTabFragmentInjector;
import com.md.fm.feature.wallet.dialog.WalletAlertDialogInjector;
import com.md.fm.feature.wallet.dialog.WalletSheetDialogInjector;
import com.md.fm.feature.wallet.fragment.WalletFragmentInjector;
import com.md.fm.feature.account.dialog.AvatarDialogEntryPoint;
import com.md.fm.feature.account.dialog.SelectAreaCodeDialogEntryPoint;
import com.md.fm.feature.account.dialog.SelectQualityDialogEntryPoint;
import com.md.fm.feature.account.dialog.SelectResetDialogEntryPoint;
import com.md.fm.feature.account.dialog.SelectRevokeReasonDialogEntryPoint;
import com.md.fm.feature.account.fragment.EmailLoginInjector;
import com.md.fm.feature.account.fragment.MineFragmentInjector;
import com.md.fm.feature.account.fragment.PhoneLoginInjector;
import com.md.fm.feature.album.dialog.PostCommentDialogEntryPoint;
import com.md.fm.feature.album.fragment.AlbumProgramSheetInjector;
import com.md.fm.feature.album.fragment.BatchPurchaseInjector;
import com.md.fm.feature.album.fragment.CarModePurchaseInjector;
import com.md.fm.feature.album.fragment.DialogMarker;
import com.md.fm.feature.album.fragment.DownloadPurchaseInjector;
import com.md.fm.feature.album.fragment.LeaderboardFragmentInjector;
import com.md.fm.feature.album.fragment.ListeningFragmentInjector;
import com.md.fm.feature.album.fragment.MobileTrafficAlertFragmentInjector;
import com.md.fm.feature.album.fragment.PlayEndRecommendSheetFragmentInjector;
import com.md.fm.feature.album.fragment.PlayerPurchaseFragmentInjector;
import com.md.fm.feature.album.fragment.PlayerSettingFragmentInjector;
import com.md.fm.feature.album.fragment.PurchaseMarker;
import com.md.fm.feature.album.fragment.SelectMarker;
import com.md.fm.feature.discovery.fragment.CategoryFragmentEntryPoint;
import com.md.fm.feature.discovery.fragment.CategorySecondaryFragmentEntryPoint;
import com.md.fm.feature.discovery.fragment.HomeFragmentEntryPoint;
import com.md.fm.feature.discovery.fragment.HomeModularFragment;
import com.md.fm.feature.discovery.fragment.HomeModularFragmentInjector;
import com.md.fm.feature.discovery.fragment.LeaderboardFragmentEntryPoint;
import com.md.fm.feature.discovery.fragment.SearchDefaultFragmentEntryPoint;
import com.md.fm.feature.discovery.fragment.SearchingFragmentEntryPoint;
import com.md.fm.feature.wallet.dialog.ConsumeDetailDialog;
import com.md.fm.feature.wallet.dialog.RechargeSuccessDialog;
import com.md.fm.feature.wallet.fragment.OpenVipSuccessFragment;

public abstract class FragmentInjector implements AccountAlertDialogInjector, AccountSheetDialogInjector, AccountPromptDialogInjector, AccountNoticeDialogInjector, AccountPopupDialogInjector,
                                                  AvatarDialogEntryPoint, SelectAreaCodeDialogEntryPoint, SelectQualityDialogEntryPoint, SelectResetDialogEntryPoint, SelectRevokeReasonDialogEntryPoint,
                                                  EmailLoginInjector, MineFragmentInjector, PhoneLoginInjector, PostCommentDialogEntryPoint, AlbumProgramSheetInjector, BatchPurchaseInjector,
                                                  CarModePurchaseInjector, DialogMarker, DownloadPurchaseInjector, LeaderboardFragmentInjector, ListeningFragmentInjector,
                                                  MobileTrafficAlertFragmentInjector, PlayEndRecommendSheetFragmentInjector, PlayerPurchaseFragmentInjector, PlayerSettingFragmentInjector,
                                                  PurchaseMarker, SelectMarker, CategoryFragmentEntryPoint, CategorySecondaryFragmentEntryPoint, HomeFragmentEntryPoint,
                                                  HomeModularFragmentInjector, LeaderboardFragmentEntryPoint, SearchDefaultFragmentEntryPoint, SearchingFragmentEntryPoint,
                                                  AccountListFragmentInjector, AccountPageFragmentInjector, AccountTabFragmentInjector,
                                                  AlbumDialogInjector, AlbumListFragmentInjector, AlbumPageFragmentInjector, AlbumTabFragmentInjector, AlbumGridFragmentInjector,
                                                  AlbumPanelFragmentInjector, AlbumSectionFragmentInjector, AlbumFeedFragmentInjector, AlbumBoardFragmentInjector, AlbumCardFragmentInjector,
                                                  AlbumEntryFragmentInjector, AlbumGroupFragmentInjector, AlbumPaneFragmentInjector, AlbumFrameFragmentInjector,
                                                  DiscoveryListFragmentInjector, DiscoveryPageFragmentInjector, DiscoveryTabFragmentInjector, DiscoveryGridFragmentInjector,
                                                  DiscoveryPanelFragmentInjector, DiscoverySectionFragmentInjector, DiscoveryFeedFragmentInjector,
                                                  WalletAlertDialogInjector, WalletSheetDialogInjector, WalletFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, FragmentComponent {

	// The component writes HomeModularFragment's injection as injectHomeModularFragment (FragmentComponentImpl).
	public abstract void injectHomeModularFragment(HomeModularFragment fragment);

	// HomeModularFragment's interface names its call plain inject. This final forwarder routes it
	// to the abstract injectHomeModularFragment, which sets the fragment's event view model from
	// the singleton graph. Because no work is done before or after the forward, the fragment is
	// injected at the moment it makes that call.
	@Override
	public final void inject(HomeModularFragment fragment) {
		injectHomeModularFragment(fragment);
	}

	// These screens have no injected members: their injection has nothing to set.
	@Override
	public final void injectOpenVipSuccessFragment(OpenVipSuccessFragment fragment) {
	}

	// Marked @Override and final, so the dialog's interface method is satisfied here with a no-op
	// and FragmentComponentImpl can't override it. A field added to the dialog for injection would
	// therefore stay unset unless this body assigns it.
	@Override
	public final void injectRechargeSuccessDialog(RechargeSuccessDialog dialog) {
	}

	// Follows the same empty pattern for ConsumeDetailDialog: calling it has no effect, so the
	// dialog gets none of its fields from this component.
	@Override
	public final void injectConsumeDetailDialog(ConsumeDetailDialog dialog) {
	}
}
