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

public abstract class FragmentInjector implements AccountAlertDialogInjector, AccountSheetDialogInjector, AccountPromptDialogInjector, AccountNoticeDialogInjector, AccountPopupDialogInjector,
                                                  AccountListFragmentInjector, AccountPageFragmentInjector, AccountTabFragmentInjector,
                                                  AlbumDialogInjector, AlbumListFragmentInjector, AlbumPageFragmentInjector, AlbumTabFragmentInjector, AlbumGridFragmentInjector,
                                                  AlbumPanelFragmentInjector, AlbumSectionFragmentInjector, AlbumFeedFragmentInjector, AlbumBoardFragmentInjector, AlbumCardFragmentInjector,
                                                  AlbumEntryFragmentInjector, AlbumGroupFragmentInjector, AlbumPaneFragmentInjector, AlbumFrameFragmentInjector,
                                                  DiscoveryListFragmentInjector, DiscoveryPageFragmentInjector, DiscoveryTabFragmentInjector, DiscoveryGridFragmentInjector,
                                                  DiscoveryPanelFragmentInjector, DiscoverySectionFragmentInjector, DiscoveryFeedFragmentInjector,
                                                  WalletAlertDialogInjector, WalletSheetDialogInjector, WalletFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, FragmentComponent {
}
