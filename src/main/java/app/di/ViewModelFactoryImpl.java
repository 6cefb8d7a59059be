/*
 * Builds the app's ViewModels for Hilt. getHiltViewModelMap exposes one provider per ViewModel
 * class, keyed by the class's fully qualified name, and each provider builds a new ViewModel
 * whenever its get() is called. Every provider is a SwitchingProvider holding an integer id set in
 * the constructor, and get() switches on that id to choose the class and its constructor
 * arguments. Those arguments come from the shared AppComponent, either directly from its providers
 * and getters or through the factory's create* helpers, which put a repository together from DAO
 * providers. Nothing is built when the factory or the map is created; each ViewModel and
 * repository here is constructed on demand.
 */
package app.di;

import com.norrodor.fm.ui.MainViewModel;
import com.google.common.collect.ImmutableMap;
import com.md.fm.core.data.repository.AlbumPayRepository;
import com.md.fm.core.data.repository.BatchDownloadRepository;
import com.md.fm.core.data.repository.BindEmailRepository;
import com.md.fm.core.data.repository.EmptyRepository;
import com.md.fm.core.data.repository.MediaRepository;
import com.md.fm.core.data.repository.MediaRepository2;
import com.md.fm.core.data.repository.MediaUserRepository;
import com.md.fm.core.data.repository.BindPhoneRepository;
import com.md.fm.core.data.repository.ProgramRepository;
import com.md.fm.core.data.repository.ReportRepository;
import com.md.fm.core.data.repository.RevokeAccountRepository;
import com.md.fm.core.data.repository.SearchHistoryRepository;
import com.md.fm.core.data.repository.SettingRepository;
import com.md.fm.core.data.repository.ServiceRepository;
import com.md.fm.core.data.repository.ServiceRepository2;
import com.md.fm.core.data.repository.ServiceRepository3;
import com.md.fm.core.data.repository.SubscribeRepository;
import com.md.fm.core.data.repository.UserRepository;
import com.md.fm.core.data.repository.LoginRegisterRepository;
import com.md.fm.core.data.repository.MainRepository;
import com.md.fm.core.data.repository.MineRepository;
import com.md.fm.core.data.repository.ReservedRepository;
import com.md.fm.core.data.repository.PlayHistoryRepository;
import com.md.fm.core.data.repository.PlayHistoryRepository2;
import com.md.fm.core.data.repository.WalletRepository;
import com.md.fm.core.data.repository.WalletRepository2;
import com.md.fm.core.data.repository.UserRepository2;
import com.md.fm.core.data.repository.DownloadDetailRepository;
import com.md.fm.core.data.repository.AlbumCommentRepository;
import com.md.fm.core.data.repository.HomeChannelRepository;
import com.md.fm.core.data.repository.LeaderboardRepository;
import com.md.fm.feature.account.viewmodel.AccountInfoViewModel;
import com.md.fm.feature.account.viewmodel.BindEmailViewModel;
import com.md.fm.feature.account.viewmodel.BindPhoneViewModel;
import com.md.fm.feature.account.viewmodel.BlockListViewModel;
import com.md.fm.feature.account.viewmodel.EditPwdViewModel;
import com.md.fm.feature.account.viewmodel.EmailLoginViewModel;
import com.md.fm.feature.account.viewmodel.EmailRegisterViewModel;
import com.md.fm.feature.account.viewmodel.LoginViewModel;
import com.md.fm.feature.account.viewmodel.MineViewModel;
import com.md.fm.feature.account.viewmodel.PhoneLoginViewModel;
import com.md.fm.feature.account.viewmodel.PrivacyRelatedViewModel;
import com.md.fm.feature.account.viewmodel.ResetPwdEmailViewModel;
import com.md.fm.feature.account.viewmodel.ResetPwdPhoneViewModel;
import com.md.fm.feature.account.viewmodel.RevokeAccountViewModel;
import com.md.fm.feature.account.viewmodel.SecuritySettingViewModel;
import com.md.fm.feature.account.viewmodel.SelectAreaViewModel;
import com.md.fm.feature.account.viewmodel.SettingViewModel;
import com.md.fm.feature.album.viewmodel.AlbumDisableViewModel;
import com.md.fm.feature.album.viewmodel.BatchDownloadViewModel;
import com.md.fm.feature.album.viewmodel.BatchPurchaseViewModel;
import com.md.fm.feature.album.viewmodel.CarModeViewModel;
import com.md.fm.feature.album.viewmodel.CommentViewModel;
import com.md.fm.feature.album.viewmodel.DetailViewModel;
import com.md.fm.feature.album.viewmodel.DownloadDetailViewModel;
import com.md.fm.feature.album.viewmodel.DownloadPurchaseViewModel;
import com.md.fm.feature.album.viewmodel.DownloadSelectViewModel;
import com.md.fm.feature.album.viewmodel.DownloadViewModel;
import com.md.fm.feature.album.viewmodel.DownloadingViewModel;
import com.md.fm.feature.album.viewmodel.ListeningViewModel;
import com.md.fm.feature.album.viewmodel.MobileTrafficAlertViewModel;
import com.md.fm.feature.album.viewmodel.PlayEndViewModel;
import com.md.fm.feature.album.viewmodel.PlayerViewModel;
import com.md.fm.feature.album.viewmodel.ProgramViewModel;
import com.md.fm.feature.album.viewmodel.PurchaseViewModel;
import com.md.fm.feature.album.viewmodel.PurchasedDetailViewModel;
import com.md.fm.feature.album.viewmodel.PurchasedViewModel;
import com.md.fm.feature.album.viewmodel.RecentViewModel;
import com.md.fm.feature.album.viewmodel.RecommendForYouViewModel;
import com.md.fm.feature.album.viewmodel.ReportViewModel;
import com.md.fm.feature.album.viewmodel.SubscribeViewModel;
import com.md.fm.feature.discovery.viewmodel.CategorySecondaryItemViewModel;
import com.md.fm.feature.discovery.viewmodel.CategorySecondaryViewModel;
import com.md.fm.feature.discovery.viewmodel.CategoryViewModel;
import com.md.fm.feature.discovery.viewmodel.ChannelManageViewModel;
import com.md.fm.feature.discovery.viewmodel.DiscoveryMoreModel;
import com.md.fm.feature.discovery.viewmodel.HomeModularViewModel;
import com.md.fm.feature.discovery.viewmodel.HomeViewModel;
import com.md.fm.feature.discovery.viewmodel.LeaderBoardItemViewModel;
import com.md.fm.feature.discovery.viewmodel.LeaderboardViewModel;
import com.md.fm.feature.discovery.viewmodel.SearchViewModel;
import com.md.fm.feature.wallet.viewmodel.ConsumeDetailViewModel;
import com.md.fm.feature.wallet.viewmodel.CouponDetailViewModel;
import com.md.fm.feature.wallet.viewmodel.CouponsViewModel;
import com.md.fm.feature.wallet.viewmodel.OpenVipViewModel;
import com.md.fm.feature.wallet.viewmodel.RechargeViewModel;
import com.md.fm.feature.wallet.viewmodel.TradeDetailViewModel;
import com.md.fm.feature.wallet.viewmodel.WalletViewModel;

/**
 * ViewModel 工厂
 * 作用：将 AppComponent 提供的各种 Repository 适配给具体的 ViewModel 使用。
 */
public final class ViewModelFactoryImpl extends ViewModelInjector {

  /**
   * The single AppComponent that every provider and create* helper reads from. It is assigned
   * first in the constructor and handed to each SwitchingProvider, so SwitchingProvider.component
   * and viewModelFactoryImpl.component are the same object.
   */
  public final AppComponent component;

  /**
   * Provider with id 0; its get() builds AccountInfoViewModel from a MineRepository
   * (createAuthRepository) and a LoginRegisterRepository (createSessionRepository). Each provider
   * field pairs with one id in the constructor and one key in getHiltViewModelMap, and all three
   * must stay in step.
   */
  public final SwitchingProvider<com.md.fm.feature.account.viewmodel.AccountInfoViewModel> accountInfoProvider;

  public final SwitchingProvider<com.md.fm.feature.album.viewmodel.AlbumDisableViewModel> albumDisableProvider;

  public final SwitchingProvider<com.md.fm.feature.album.viewmodel.BatchDownloadViewModel> batchDownloadProvider;

  public final SwitchingProvider<com.md.fm.feature.album.viewmodel.BatchPurchaseViewModel> batchPurchaseProvider;

  public final SwitchingProvider<com.md.fm.feature.account.viewmodel.BindEmailViewModel> bindEmailProvider;

  public final SwitchingProvider<com.md.fm.feature.account.viewmodel.BindPhoneViewModel> bindPhoneProvider;

  public final SwitchingProvider<com.md.fm.feature.account.viewmodel.BlockListViewModel> blockListProvider;

  public final SwitchingProvider<com.md.fm.feature.album.viewmodel.CarModeViewModel> carModeProvider;

  public final SwitchingProvider<com.md.fm.feature.discovery.viewmodel.CategorySecondaryItemViewModel> categorySecondaryItemProvider;

  public final SwitchingProvider<com.md.fm.feature.discovery.viewmodel.CategorySecondaryViewModel> categorySecondaryProvider;

  public final SwitchingProvider<com.md.fm.feature.discovery.viewmodel.CategoryViewModel> categoryProvider;

  public final SwitchingProvider<com.md.fm.feature.discovery.viewmodel.ChannelManageViewModel> channelManageProvider;

  public final SwitchingProvider<com.md.fm.feature.album.viewmodel.CommentViewModel> commentProvider;

  public final SwitchingProvider<com.md.fm.feature.wallet.viewmodel.ConsumeDetailViewModel> consumeDetailProvider;

  public final SwitchingProvider<com.md.fm.feature.wallet.viewmodel.CouponDetailViewModel> couponDetailProvider;

  public final SwitchingProvider<com.md.fm.feature.wallet.viewmodel.CouponsViewModel> couponsProvider;

  public final SwitchingProvider<com.md.fm.feature.album.viewmodel.DetailViewModel> detailProvider;

  /**
   * Id 17. Its key is DiscoveryMoreModel, the one class here whose name ends in Model rather than
   * ViewModel, so the map key has to match that name exactly.
   */
  public final SwitchingProvider<com.md.fm.feature.discovery.viewmodel.DiscoveryMoreModel> discoveryMoreProvider;

  public final SwitchingProvider<com.md.fm.feature.album.viewmodel.DownloadDetailViewModel> downloadDetailProvider;

  public final SwitchingProvider<com.md.fm.feature.album.viewmodel.DownloadPurchaseViewModel> downloadPurchaseProvider;

  public final SwitchingProvider<com.md.fm.feature.album.viewmodel.DownloadSelectViewModel> downloadSelectProvider;

  public final SwitchingProvider<com.md.fm.feature.album.viewmodel.DownloadViewModel> downloadProvider;

  public final SwitchingProvider<com.md.fm.feature.album.viewmodel.DownloadingViewModel> downloadingProvider;

  /**
   * Id 71, outside the 0 to 57 run the other providers use; get() has a matching case 71.
   */
  public final SwitchingProvider<com.md.fm.feature.account.viewmodel.EditNickNameViewModel> editNickNameProvider;
  public final SwitchingProvider<com.md.fm.feature.account.viewmodel.EditPwdViewModel> editPwdProvider;

  public final SwitchingProvider<com.md.fm.feature.account.viewmodel.EmailLoginViewModel> emailLoginProvider;

  public final SwitchingProvider<com.md.fm.feature.account.viewmodel.EmailRegisterViewModel> emailRegisterProvider;

  public final SwitchingProvider<com.md.fm.feature.discovery.viewmodel.HomeModularViewModel> homeModularProvider;

  public final SwitchingProvider<com.md.fm.feature.discovery.viewmodel.HomeViewModel> homeProvider;

  public final SwitchingProvider<com.md.fm.feature.discovery.viewmodel.LeaderBoardItemViewModel> leaderBoardItemProvider;

  public final SwitchingProvider<com.md.fm.feature.discovery.viewmodel.LeaderboardViewModel> leaderboardProvider;

  public final SwitchingProvider<com.md.fm.feature.album.viewmodel.ListeningViewModel> listeningProvider;

  public final SwitchingProvider<com.md.fm.feature.account.viewmodel.LoginViewModel> loginProvider;

  /**
   * Id 32. This is the one provider whose ViewModel sits outside the feature packages, and its
   * get() pairs a new MainRepository with component.getUserBeanRepository().
   */
  public final SwitchingProvider<com.norrodor.fm.ui.MainViewModel> mainProvider;

  public final SwitchingProvider<com.md.fm.feature.account.viewmodel.MineViewModel> mineProvider;

  public final SwitchingProvider<com.md.fm.feature.album.viewmodel.MobileTrafficAlertViewModel> mobileTrafficAlertProvider;

  public final SwitchingProvider<com.md.fm.feature.wallet.viewmodel.OpenVipViewModel> openVipProvider;

  public final SwitchingProvider<com.md.fm.feature.account.viewmodel.PhoneLoginViewModel> phoneLoginProvider;

  public final SwitchingProvider<com.md.fm.feature.album.viewmodel.PlayEndViewModel> playEndProvider;

  public final SwitchingProvider<com.md.fm.feature.album.viewmodel.PlayerViewModel> playerProvider;

  public final SwitchingProvider<com.md.fm.feature.account.viewmodel.PrivacyRelatedViewModel> privacyRelatedProvider;

  public final SwitchingProvider<com.md.fm.feature.album.viewmodel.ProgramViewModel> programProvider;

  public final SwitchingProvider<com.md.fm.feature.album.viewmodel.PurchaseViewModel> purchaseProvider;

  public final SwitchingProvider<com.md.fm.feature.album.viewmodel.PurchasedDetailViewModel> purchasedDetailProvider;

  public final SwitchingProvider<com.md.fm.feature.album.viewmodel.PurchasedViewModel> purchasedProvider;

  public final SwitchingProvider<com.md.fm.feature.album.viewmodel.RecentViewModel> recentProvider;

  public final SwitchingProvider<com.md.fm.feature.wallet.viewmodel.RechargeViewModel> rechargeProvider;

  public final SwitchingProvider<com.md.fm.feature.album.viewmodel.RecommendForYouViewModel> recommendForYouProvider;

  public final SwitchingProvider<com.md.fm.feature.album.viewmodel.ReportViewModel> reportProvider;

  public final SwitchingProvider<com.md.fm.feature.account.viewmodel.ResetPwdEmailViewModel> resetPwdEmailProvider;

  public final SwitchingProvider<com.md.fm.feature.account.viewmodel.ResetPwdPhoneViewModel> resetPwdPhoneProvider;

  public final SwitchingProvider<com.md.fm.feature.account.viewmodel.RevokeAccountViewModel> revokeAccountProvider;

  public final SwitchingProvider<com.md.fm.feature.discovery.viewmodel.SearchViewModel> searchProvider;

  public final SwitchingProvider<com.md.fm.feature.account.viewmodel.SecuritySettingViewModel> securitySettingProvider;

  public final SwitchingProvider<com.md.fm.feature.account.viewmodel.SelectAreaViewModel> selectAreaProvider;

  public final SwitchingProvider<com.md.fm.feature.account.viewmodel.SettingViewModel> settingProvider;

  public final SwitchingProvider<com.md.fm.feature.album.viewmodel.SubscribeViewModel> subscribeProvider;

  public final SwitchingProvider<com.md.fm.feature.wallet.viewmodel.TradeDetailViewModel> tradeDetailProvider;

  /**
   * Id 57, the highest in the consecutive run; get() builds WalletViewModel from
   * createWalletRepository.
   */
  public final SwitchingProvider<com.md.fm.feature.wallet.viewmodel.WalletViewModel> walletProvider;

  /**
   * 为 58 个 ViewModel 配置 SwitchingProvider，具体实例在 get() 中按编号创建。
   */
  public ViewModelFactoryImpl(
      AppComponent component, AppComponentImpl activityRetainedComponent) {
    // Set before any provider is created. Each provider's get() reaches the component through this
    // factory, and getHiltViewModelMap can only be called once construction has finished, so every
    // get() finds the field already assigned.
    this.component = component;
    // Ids 0 to 57 follow the alphabetical order of the ViewModel simple names and are the only
    // link to the case labels in SwitchingProvider.get(). Renumbering one here without its case
    // makes get() build a different class or throw AssertionError. For example, id 0 reaches case
    // 0 and returns a new AccountInfoViewModel.
    this.accountInfoProvider = new SwitchingProvider<>(component, this, 0);
    this.albumDisableProvider = new SwitchingProvider<>(component, this, 1);
    this.batchDownloadProvider = new SwitchingProvider<>(component, this, 2);
    this.batchPurchaseProvider = new SwitchingProvider<>(component, this, 3);
    this.bindEmailProvider = new SwitchingProvider<>(component, this, 4);
    this.bindPhoneProvider = new SwitchingProvider<>(component, this, 5);
    this.blockListProvider = new SwitchingProvider<>(component, this, 6);
    this.carModeProvider = new SwitchingProvider<>(component, this, 7);
    this.categorySecondaryItemProvider = new SwitchingProvider<>(component, this, 8);
    this.categorySecondaryProvider = new SwitchingProvider<>(component, this, 9);
    this.categoryProvider = new SwitchingProvider<>(component, this, 10);
    this.channelManageProvider = new SwitchingProvider<>(component, this, 11);
    this.commentProvider = new SwitchingProvider<>(component, this, 12);
    this.consumeDetailProvider = new SwitchingProvider<>(component, this, 13);
    this.couponDetailProvider = new SwitchingProvider<>(component, this, 14);
    this.couponsProvider = new SwitchingProvider<>(component, this, 15);
    this.detailProvider = new SwitchingProvider<>(component, this, 16);
    this.discoveryMoreProvider = new SwitchingProvider<>(component, this, 17);
    this.downloadDetailProvider = new SwitchingProvider<>(component, this, 18);
    this.downloadPurchaseProvider = new SwitchingProvider<>(component, this, 19);
    this.downloadSelectProvider = new SwitchingProvider<>(component, this, 20);
    this.downloadProvider = new SwitchingProvider<>(component, this, 21);
    this.downloadingProvider = new SwitchingProvider<>(component, this, 22);
    // Id 71 breaks the consecutive numbering but is handled by case 71 in get(). Any new id needs
    // its own case in the same way, because an id with no case reaches the default branch and
    // throws.
    this.editNickNameProvider = new SwitchingProvider<>(component, this, 71);
    this.editPwdProvider = new SwitchingProvider<>(component, this, 23);
    this.emailLoginProvider = new SwitchingProvider<>(component, this, 24);
    this.emailRegisterProvider = new SwitchingProvider<>(component, this, 25);
    this.homeModularProvider = new SwitchingProvider<>(component, this, 26);
    this.homeProvider = new SwitchingProvider<>(component, this, 27);
    this.leaderBoardItemProvider = new SwitchingProvider<>(component, this, 28);
    this.leaderboardProvider = new SwitchingProvider<>(component, this, 29);
    this.listeningProvider = new SwitchingProvider<>(component, this, 30);
    this.loginProvider = new SwitchingProvider<>(component, this, 31);
    this.mainProvider = new SwitchingProvider<>(component, this, 32);
    this.mineProvider = new SwitchingProvider<>(component, this, 33);
    this.mobileTrafficAlertProvider = new SwitchingProvider<>(component, this, 34);
    this.openVipProvider = new SwitchingProvider<>(component, this, 35);
    this.phoneLoginProvider = new SwitchingProvider<>(component, this, 36);
    this.playEndProvider = new SwitchingProvider<>(component, this, 37);
    this.playerProvider = new SwitchingProvider<>(component, this, 38);
    this.privacyRelatedProvider = new SwitchingProvider<>(component, this, 39);
    this.programProvider = new SwitchingProvider<>(component, this, 40);
    this.purchaseProvider = new SwitchingProvider<>(component, this, 41);
    this.purchasedDetailProvider = new SwitchingProvider<>(component, this, 42);
    this.purchasedProvider = new SwitchingProvider<>(component, this, 43);
    this.recentProvider = new SwitchingProvider<>(component, this, 44);
    this.rechargeProvider = new SwitchingProvider<>(component, this, 45);
    this.recommendForYouProvider = new SwitchingProvider<>(component, this, 46);
    this.reportProvider = new SwitchingProvider<>(component, this, 47);
    this.resetPwdEmailProvider = new SwitchingProvider<>(component, this, 48);
    this.resetPwdPhoneProvider = new SwitchingProvider<>(component, this, 49);
    this.revokeAccountProvider = new SwitchingProvider<>(component, this, 50);
    this.searchProvider = new SwitchingProvider<>(component, this, 51);
    this.securitySettingProvider = new SwitchingProvider<>(component, this, 52);
    this.selectAreaProvider = new SwitchingProvider<>(component, this, 53);
    this.settingProvider = new SwitchingProvider<>(component, this, 54);
    this.subscribeProvider = new SwitchingProvider<>(component, this, 55);
    this.tradeDetailProvider = new SwitchingProvider<>(component, this, 56);
    this.walletProvider = new SwitchingProvider<>(component, this, 57);
  }

  /**
   * Returns Guava's empty ImmutableMap, so a lookup here finds nothing; every ViewModel in this
   * class is reached through getHiltViewModelMap instead.
   */
  @Override
  public final ImmutableMap getHiltViewModelAssistedMap() {
    return ImmutableMap.of();
  }

  /**
   * Maps each ViewModel's fully qualified class name to its provider and wraps the result with
   * Dagger's LazyClassKeyMap.of. Only providers are stored, so no ViewModel exists until a caller
   * invokes get() on one, and each such call returns a new instance. The return type is a raw Map,
   * so callers see untyped values.
   */
  @Override
  public final java.util.Map getHiltViewModelMap() {
    // buildOrThrow throws IllegalArgumentException if two put calls use the same key, so a
    // duplicated class name fails when the map is built. The expected size only presizes the
    // builder and limits nothing. Each key string must equal the name of the class its provider
    // builds; for instance, the AccountInfoViewModel key pairs with accountInfoProvider, id 0.
    return dagger.internal.LazyClassKeyMap.of(ImmutableMap.<String, dagger.internal.Provider>builderWithExpectedSize(58).put("com.md.fm.feature.account.viewmodel.AccountInfoViewModel", ((dagger.internal.Provider) (accountInfoProvider))).put("com.md.fm.feature.album.viewmodel.AlbumDisableViewModel", ((dagger.internal.Provider) (albumDisableProvider))).put("com.md.fm.feature.album.viewmodel.BatchDownloadViewModel", ((dagger.internal.Provider) (batchDownloadProvider))).put("com.md.fm.feature.album.viewmodel.BatchPurchaseViewModel", ((dagger.internal.Provider) (batchPurchaseProvider))).put("com.md.fm.feature.account.viewmodel.BindEmailViewModel", ((dagger.internal.Provider) (bindEmailProvider))).put("com.md.fm.feature.account.viewmodel.BindPhoneViewModel", ((dagger.internal.Provider) (bindPhoneProvider))).put("com.md.fm.feature.account.viewmodel.BlockListViewModel", ((dagger.internal.Provider) (blockListProvider))).put("com.md.fm.feature.album.viewmodel.CarModeViewModel", ((dagger.internal.Provider) (carModeProvider))).put("com.md.fm.feature.discovery.viewmodel.CategorySecondaryItemViewModel", ((dagger.internal.Provider) (categorySecondaryItemProvider))).put("com.md.fm.feature.discovery.viewmodel.CategorySecondaryViewModel", ((dagger.internal.Provider) (categorySecondaryProvider))).put("com.md.fm.feature.discovery.viewmodel.CategoryViewModel", ((dagger.internal.Provider) (categoryProvider))).put("com.md.fm.feature.discovery.viewmodel.ChannelManageViewModel", ((dagger.internal.Provider) (channelManageProvider))).put("com.md.fm.feature.album.viewmodel.CommentViewModel", ((dagger.internal.Provider) (commentProvider))).put("com.md.fm.feature.wallet.viewmodel.ConsumeDetailViewModel", ((dagger.internal.Provider) (consumeDetailProvider))).put("com.md.fm.feature.wallet.viewmodel.CouponDetailViewModel", ((dagger.internal.Provider) (couponDetailProvider))).put("com.md.fm.feature.wallet.viewmodel.CouponsViewModel", ((dagger.internal.Provider) (couponsProvider))).put("com.md.fm.feature.album.viewmodel.DetailViewModel", ((dagger.internal.Provider) (detailProvider))).put("com.md.fm.feature.discovery.viewmodel.DiscoveryMoreModel", ((dagger.internal.Provider) (discoveryMoreProvider))).put("com.md.fm.feature.album.viewmodel.DownloadDetailViewModel", ((dagger.internal.Provider) (downloadDetailProvider))).put("com.md.fm.feature.album.viewmodel.DownloadPurchaseViewModel", ((dagger.internal.Provider) (downloadPurchaseProvider))).put("com.md.fm.feature.album.viewmodel.DownloadSelectViewModel", ((dagger.internal.Provider) (downloadSelectProvider))).put("com.md.fm.feature.album.viewmodel.DownloadViewModel", ((dagger.internal.Provider) (downloadProvider))).put("com.md.fm.feature.album.viewmodel.DownloadingViewModel", ((dagger.internal.Provider) (downloadingProvider))).put("com.md.fm.feature.account.viewmodel.EditNickNameViewModel", ((dagger.internal.Provider) (editNickNameProvider))).put("com.md.fm.feature.account.viewmodel.EditPwdViewModel", ((dagger.internal.Provider) (editPwdProvider))).put("com.md.fm.feature.account.viewmodel.EmailLoginViewModel", ((dagger.internal.Provider) (emailLoginProvider))).put("com.md.fm.feature.account.viewmodel.EmailRegisterViewModel", ((dagger.internal.Provider) (emailRegisterProvider))).put("com.md.fm.feature.discovery.viewmodel.HomeModularViewModel", ((dagger.internal.Provider) (homeModularProvider))).put("com.md.fm.feature.discovery.viewmodel.HomeViewModel", ((dagger.internal.Provider) (homeProvider))).put("com.md.fm.feature.discovery.viewmodel.LeaderBoardItemViewModel", ((dagger.internal.Provider) (leaderBoardItemProvider))).put("com.md.fm.feature.discovery.viewmodel.LeaderboardViewModel", ((dagger.internal.Provider) (leaderboardProvider))).put("com.md.fm.feature.album.viewmodel.ListeningViewModel", ((dagger.internal.Provider) (listeningProvider))).put("com.md.fm.feature.account.viewmodel.LoginViewModel", ((dagger.internal.Provider) (loginProvider))).put("com.norrodor.fm.ui.MainViewModel", ((dagger.internal.Provider) (mainProvider))).put("com.md.fm.feature.account.viewmodel.MineViewModel", ((dagger.internal.Provider) (mineProvider))).put("com.md.fm.feature.album.viewmodel.MobileTrafficAlertViewModel", ((dagger.internal.Provider) (mobileTrafficAlertProvider))).put("com.md.fm.feature.wallet.viewmodel.OpenVipViewModel", ((dagger.internal.Provider) (openVipProvider))).put("com.md.fm.feature.account.viewmodel.PhoneLoginViewModel", ((dagger.internal.Provider) (phoneLoginProvider))).put("com.md.fm.feature.album.viewmodel.PlayEndViewModel", ((dagger.internal.Provider) (playEndProvider))).put("com.md.fm.feature.album.viewmodel.PlayerViewModel", ((dagger.internal.Provider) (playerProvider))).put("com.md.fm.feature.account.viewmodel.PrivacyRelatedViewModel", ((dagger.internal.Provider) (privacyRelatedProvider))).put("com.md.fm.feature.album.viewmodel.ProgramViewModel", ((dagger.internal.Provider) (programProvider))).put("com.md.fm.feature.album.viewmodel.PurchaseViewModel", ((dagger.internal.Provider) (purchaseProvider))).put("com.md.fm.feature.album.viewmodel.PurchasedDetailViewModel", ((dagger.internal.Provider) (purchasedDetailProvider))).put("com.md.fm.feature.album.viewmodel.PurchasedViewModel", ((dagger.internal.Provider) (purchasedProvider))).put("com.md.fm.feature.album.viewmodel.RecentViewModel", ((dagger.internal.Provider) (recentProvider))).put("com.md.fm.feature.wallet.viewmodel.RechargeViewModel", ((dagger.internal.Provider) (rechargeProvider))).put("com.md.fm.feature.album.viewmodel.RecommendForYouViewModel", ((dagger.internal.Provider) (recommendForYouProvider))).put("com.md.fm.feature.album.viewmodel.ReportViewModel", ((dagger.internal.Provider) (reportProvider))).put("com.md.fm.feature.account.viewmodel.ResetPwdEmailViewModel", ((dagger.internal.Provider) (resetPwdEmailProvider))).put("com.md.fm.feature.account.viewmodel.ResetPwdPhoneViewModel", ((dagger.internal.Provider) (resetPwdPhoneProvider))).put("com.md.fm.feature.account.viewmodel.RevokeAccountViewModel", ((dagger.internal.Provider) (revokeAccountProvider))).put("com.md.fm.feature.discovery.viewmodel.SearchViewModel", ((dagger.internal.Provider) (searchProvider))).put("com.md.fm.feature.account.viewmodel.SecuritySettingViewModel", ((dagger.internal.Provider) (securitySettingProvider))).put("com.md.fm.feature.account.viewmodel.SelectAreaViewModel", ((dagger.internal.Provider) (selectAreaProvider))).put("com.md.fm.feature.account.viewmodel.SettingViewModel", ((dagger.internal.Provider) (settingProvider))).put("com.md.fm.feature.album.viewmodel.SubscribeViewModel", ((dagger.internal.Provider) (subscribeProvider))).put("com.md.fm.feature.wallet.viewmodel.TradeDetailViewModel", ((dagger.internal.Provider) (tradeDetailProvider))).put("com.md.fm.feature.wallet.viewmodel.WalletViewModel", ((dagger.internal.Provider) (walletProvider))).buildOrThrow());
  }

  /**
   * Builds a new LoginRegisterRepository on every call from the play-history DAO and the
   * component's user and anonymous-user repositories. Cases 0, 4, 5, 24, 25, 36, 48, 49 and 53
   * call it, so each of those ViewModels gets its own repository object. Whether the DAO behind it
   * is shared depends on playHistoryDaoProvider.
   */
  public final LoginRegisterRepository createSessionRepository() {
    return new LoginRegisterRepository(component.playHistoryDaoProvider.get(), component.getUserRepository(), component.getAnonymousUserRepository());
  }

  /**
   * Returns a new MineRepository on each call, combining the play-history and settings DAOs with
   * component.getUserRepository(). Cases 0, 23, 33 and 71 use it.
   */
  public final MineRepository createAuthRepository() {
    return new MineRepository(component.playHistoryDaoProvider.get(), component.settingsDaoProvider.get(), component.getUserRepository());
  }

  /**
   * Returns a new MediaUserRepository built from the anonymous-user and play-history DAOs; cases
   * 1, 41, 42 and 43 use it.
   */
  public final MediaUserRepository createOrderRepository() {
    return new MediaUserRepository(component.anonymousUserDaoProvider.get(), component.playHistoryDaoProvider.get());
  }

  /**
   * Returns a new ServiceRepository built over the anonymous-user DAO alone; cases 16, 37 and 46
   * call it.
   */
  public final ServiceRepository createPlaybackRepository() {
    return new ServiceRepository(component.anonymousUserDaoProvider.get());
  }

  /**
   * Returns a new WalletRepository2 over the history DAO; cases 13, 14, 15, 33, 45, 56 and 57 call
   * it.
   */
  public final WalletRepository2 createWalletRepository() {
    return new WalletRepository2(component.historyDaoProvider.get());
  }

  /**
   * One Dagger Provider class serves every ViewModel type. T is fixed only by the field the
   * provider is assigned to, while the id decides what get() actually builds. Instances keep no
   * cache, so repeated get() calls on one provider return separate ViewModels.
   */
  public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
    /**
     * Same object as viewModelFactoryImpl.component, because the factory passes its own
     * constructor argument to both. Cases written with component.xxx and those written with
     * viewModelFactoryImpl.component.xxx therefore read the same component.
     */
    public final AppComponent component;

    /**
     * The owning factory, used for its create* helpers and, through its component field, for DAO
     * providers.
     */
    public final ViewModelFactoryImpl viewModelFactoryImpl;

    /**
     * Selects the branch in get(). The only values it handles are 0 to 57 and 71, the labels of
     * that switch.
     */
    public final int id;

    /**
     * Stores the three values without checking them, so an id with no case goes unnoticed until
     * the first get().
     */
    public SwitchingProvider(AppComponent component, ViewModelFactoryImpl viewModelFactoryImpl, int id) {
      this.component = component;
      this.viewModelFactoryImpl = viewModelFactoryImpl;
      this.id = id;
    }

    /**
     * The cast to T is unchecked because of erasure, so an id that points at the wrong class is
     * not caught here; the mismatch shows up as a ClassCastException where the caller uses the
     * result as T. Each branch builds all its dependencies before the ViewModel, so a failing DAO
     * or repository provider makes get() throw rather than return a partial object.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      switch (id) {
        case 0: // com.md.fm.feature.account.viewmodel.AccountInfoViewModel 
        // AccountInfoViewModel takes both account helpers, the MineRepository first and the
        // LoginRegisterRepository second; each call makes a new pair.
        return (T) new AccountInfoViewModel(viewModelFactoryImpl.createAuthRepository(), viewModelFactoryImpl.createSessionRepository());

        case 1: // com.md.fm.feature.album.viewmodel.AlbumDisableViewModel 
        // Takes only the MediaUserRepository from createOrderRepository.
        return (T) new AlbumDisableViewModel(viewModelFactoryImpl.createOrderRepository());

        case 2: // com.md.fm.feature.album.viewmodel.BatchDownloadViewModel 
        // Three arguments: the component's user repository; a new BatchDownloadRepository over the
        // anonymous-user DAO, the play-history repository DAO and the album API; and a new
        // ServiceRepository3. The anonymous-user provider is called twice, once for each
        // repository. Case 40 builds the same two repositories but passes them in a different
        // order.
        return (T) new BatchDownloadViewModel(component.userRepositoryProvider.get(), new BatchDownloadRepository(viewModelFactoryImpl.component.anonymousUserDaoProvider.get(), viewModelFactoryImpl.component.getPlayHistoryRepositoryDao(), viewModelFactoryImpl.component.getAlbumApi()), new ServiceRepository3(viewModelFactoryImpl.component.anonymousUserDaoProvider.get()));

        case 3: // com.md.fm.feature.album.viewmodel.BatchPurchaseViewModel 
        // MediaRepository is built inline rather than through a helper; case 19 builds one the
        // same way.
        return (T) new BatchPurchaseViewModel(new MediaRepository(viewModelFactoryImpl.component.anonymousUserDaoProvider.get()));

        case 4: // com.md.fm.feature.account.viewmodel.BindEmailViewModel 
        // BindEmailRepository, which needs only the play-history DAO, comes first and the session
        // repository second. This is the reverse of case 5, so each argument order must match its
        // own constructor.
        return (T) new BindEmailViewModel(new BindEmailRepository(viewModelFactoryImpl.component.playHistoryDaoProvider.get()), viewModelFactoryImpl.createSessionRepository());

        case 5: // com.md.fm.feature.account.viewmodel.BindPhoneViewModel 
        // Here the session repository is the first argument and BindPhoneRepository the second.
        return (T) new BindPhoneViewModel(viewModelFactoryImpl.createSessionRepository(), new BindPhoneRepository(viewModelFactoryImpl.component.playHistoryDaoProvider.get()));

        case 6: // com.md.fm.feature.account.viewmodel.BlockListViewModel 
        // EmptyRepository takes no arguments, so this branch reads nothing from the component.
        return (T) new BlockListViewModel(new EmptyRepository());

        case 7: // com.md.fm.feature.album.viewmodel.CarModeViewModel 
        // PlayHistoryRepository2 takes the search-history DAO first and the play-history DAO
        // second; case 38 builds it the same way.
        return (T) new CarModeViewModel(new PlayHistoryRepository2(viewModelFactoryImpl.component.getSearchHistoryDao(), viewModelFactoryImpl.component.playHistoryDaoProvider.get()));

        case 8: // com.md.fm.feature.discovery.viewmodel.CategorySecondaryItemViewModel 
        // Cases 8, 9 and 10 each build their own MediaRepository2 over the anonymous-user DAO, so
        // the three category ViewModels share no repository object.
        return (T) new CategorySecondaryItemViewModel(new MediaRepository2(viewModelFactoryImpl.component.anonymousUserDaoProvider.get()));

        case 9: // com.md.fm.feature.discovery.viewmodel.CategorySecondaryViewModel 
        return (T) new CategorySecondaryViewModel(new MediaRepository2(viewModelFactoryImpl.component.anonymousUserDaoProvider.get()));

        case 10: // com.md.fm.feature.discovery.viewmodel.CategoryViewModel 
        return (T) new CategoryViewModel(new MediaRepository2(viewModelFactoryImpl.component.anonymousUserDaoProvider.get()));

        case 11: // com.md.fm.feature.discovery.viewmodel.ChannelManageViewModel 
        // HomeChannelRepository combines the data store and the settings DAO. Case 27 builds an
        // identical one for HomeViewModel, again as a separate instance.
        return (T) new ChannelManageViewModel(new HomeChannelRepository(viewModelFactoryImpl.component.dataStoreProvider.get(), viewModelFactoryImpl.component.settingsDaoProvider.get()));

        case 12: // com.md.fm.feature.album.viewmodel.CommentViewModel 
        // AlbumCommentRepository is built with no arguments.
        return (T) new CommentViewModel(new AlbumCommentRepository());

        case 13: // com.md.fm.feature.wallet.viewmodel.ConsumeDetailViewModel 
        // Cases 13, 14, 15, 56 and 57 each take only a new WalletRepository2 from
        // createWalletRepository.
        return (T) new ConsumeDetailViewModel(viewModelFactoryImpl.createWalletRepository());

        case 14: // com.md.fm.feature.wallet.viewmodel.CouponDetailViewModel 
        return (T) new CouponDetailViewModel(viewModelFactoryImpl.createWalletRepository());

        case 15: // com.md.fm.feature.wallet.viewmodel.CouponsViewModel 
        return (T) new CouponsViewModel(viewModelFactoryImpl.createWalletRepository());

        case 16: // com.md.fm.feature.album.viewmodel.DetailViewModel 
        // PlayHistoryRepository takes the anonymous-user, play-history and search-history DAOs in
        // that order, then createPlaybackRepository supplies a ServiceRepository over the
        // anonymous-user DAO. Each of the two reads the anonymous-user provider separately.
        return (T) new DetailViewModel(new PlayHistoryRepository(viewModelFactoryImpl.component.anonymousUserDaoProvider.get(), viewModelFactoryImpl.component.playHistoryDaoProvider.get(), viewModelFactoryImpl.component.getSearchHistoryDao()), viewModelFactoryImpl.createPlaybackRepository());

        case 17: // com.md.fm.feature.discovery.viewmodel.DiscoveryMoreModel 
        // ServiceRepository2 reads only the settings DAO.
        return (T) new DiscoveryMoreModel(new ServiceRepository2(viewModelFactoryImpl.component.settingsDaoProvider.get()));

        case 18: // com.md.fm.feature.album.viewmodel.DownloadDetailViewModel 
        // DownloadDetailRepository takes four component pieces in this order: anonymous-user DAO,
        // search-history DAO, play-history repository DAO and album API. The album repository
        // comes from the component directly.
        return (T) new DownloadDetailViewModel(new DownloadDetailRepository(viewModelFactoryImpl.component.anonymousUserDaoProvider.get(), viewModelFactoryImpl.component.getSearchHistoryDao(), viewModelFactoryImpl.component.getPlayHistoryRepositoryDao(), viewModelFactoryImpl.component.getAlbumApi()), component.getAlbumRepository());

        case 19: // com.md.fm.feature.album.viewmodel.DownloadPurchaseViewModel 
        // Both repositories are built over the anonymous-user DAO, each with its own get() call;
        // AlbumPayRepository comes first.
        return (T) new DownloadPurchaseViewModel(new AlbumPayRepository(viewModelFactoryImpl.component.anonymousUserDaoProvider.get()), new MediaRepository(viewModelFactoryImpl.component.anonymousUserDaoProvider.get()));

        case 20: // com.md.fm.feature.album.viewmodel.DownloadSelectViewModel 
        // Takes no constructor arguments, so nothing is read from the component; cases 31 and 34
        // are built the same way.
        return (T) new DownloadSelectViewModel();

        case 21: // com.md.fm.feature.album.viewmodel.DownloadViewModel 
        // Takes the album repository and the user repository straight from the component; no
        // repository is built here.
        return (T) new DownloadViewModel(component.getAlbumRepository(), component.userRepositoryProvider.get());

        case 22: // com.md.fm.feature.album.viewmodel.DownloadingViewModel 
        // Takes only the component's user repository, which is also passed to cases 2, 21 and 40.
        return (T) new DownloadingViewModel(component.userRepositoryProvider.get());

        case 23: // com.md.fm.feature.account.viewmodel.EditPwdViewModel 
        // Uses the MineRepository helper shared with cases 0, 33 and 71.
        return (T) new EditPwdViewModel(viewModelFactoryImpl.createAuthRepository());

        case 24: // com.md.fm.feature.account.viewmodel.EmailLoginViewModel 
        // Cases 24 and 25 each take only a new LoginRegisterRepository.
        return (T) new EmailLoginViewModel(viewModelFactoryImpl.createSessionRepository());

        case 25: // com.md.fm.feature.account.viewmodel.EmailRegisterViewModel 
        return (T) new EmailRegisterViewModel(viewModelFactoryImpl.createSessionRepository());

        case 26: // com.md.fm.feature.discovery.viewmodel.HomeModularViewModel 
        // ProgramRepository reads the settings DAO.
        return (T) new HomeModularViewModel(new ProgramRepository(viewModelFactoryImpl.component.settingsDaoProvider.get()));

        case 27: // com.md.fm.feature.discovery.viewmodel.HomeViewModel 
        return (T) new HomeViewModel(new HomeChannelRepository(viewModelFactoryImpl.component.dataStoreProvider.get(), viewModelFactoryImpl.component.settingsDaoProvider.get()));

        case 28: // com.md.fm.feature.discovery.viewmodel.LeaderBoardItemViewModel 
        // Cases 28 and 29 each build their own LeaderboardRepository over the anonymous-user DAO.
        return (T) new LeaderBoardItemViewModel(new LeaderboardRepository(viewModelFactoryImpl.component.anonymousUserDaoProvider.get()));

        case 29: // com.md.fm.feature.discovery.viewmodel.LeaderboardViewModel 
        return (T) new LeaderboardViewModel(new LeaderboardRepository(viewModelFactoryImpl.component.anonymousUserDaoProvider.get()));

        case 30: // com.md.fm.feature.album.viewmodel.ListeningViewModel 
        // UserRepository2 over the play-history DAO; case 44 uses UserRepository, a different
        // class, over the same provider.
        return (T) new ListeningViewModel(new UserRepository2(viewModelFactoryImpl.component.playHistoryDaoProvider.get()));

        case 31: // com.md.fm.feature.account.viewmodel.LoginViewModel 
        return (T) new LoginViewModel();

        case 32: // com.norrodor.fm.ui.MainViewModel 
        // MainRepository is built over the data store. The second argument comes from
        // component.getUserBeanRepository(), which only this case calls.
        return (T) new MainViewModel(new MainRepository(viewModelFactoryImpl.component.dataStoreProvider.get()), component.getUserBeanRepository());

        case 33: // com.md.fm.feature.account.viewmodel.MineViewModel 
        // The only case that combines the MineRepository and WalletRepository2 helpers, in that
        // order.
        return (T) new MineViewModel(viewModelFactoryImpl.createAuthRepository(), viewModelFactoryImpl.createWalletRepository());

        case 34: // com.md.fm.feature.album.viewmodel.MobileTrafficAlertViewModel 
        return (T) new MobileTrafficAlertViewModel();

        case 35: // com.md.fm.feature.wallet.viewmodel.OpenVipViewModel 
        // ReservedRepository takes no arguments.
        return (T) new OpenVipViewModel(new ReservedRepository());

        case 36: // com.md.fm.feature.account.viewmodel.PhoneLoginViewModel 
        // Another session-only case, like 24, 25 and 48.
        return (T) new PhoneLoginViewModel(viewModelFactoryImpl.createSessionRepository());

        case 37: // com.md.fm.feature.album.viewmodel.PlayEndViewModel 
        // PlayEndViewModel and RecommendForYouViewModel (case 46) take only the ServiceRepository
        // helper.
        return (T) new PlayEndViewModel(viewModelFactoryImpl.createPlaybackRepository());

        case 38: // com.md.fm.feature.album.viewmodel.PlayerViewModel 
        // Pairs a new PlayHistoryRepository2 with the client from
        // component.musicServiceClientProvider, the only case that reads that provider.
        return (T) new PlayerViewModel(new PlayHistoryRepository2(viewModelFactoryImpl.component.getSearchHistoryDao(), viewModelFactoryImpl.component.playHistoryDaoProvider.get()), component.musicServiceClientProvider.get());

        case 39: // com.md.fm.feature.account.viewmodel.PrivacyRelatedViewModel 
        // Cases 39, 52 and 54 each get a new SettingRepository built with no arguments.
        return (T) new PrivacyRelatedViewModel(new SettingRepository());

        case 40: // com.md.fm.feature.album.viewmodel.ProgramViewModel 
        // ServiceRepository3 comes first and BatchDownloadRepository second, the reverse of case
        // 2, with the user repository last.
        return (T) new ProgramViewModel(new ServiceRepository3(viewModelFactoryImpl.component.anonymousUserDaoProvider.get()), new BatchDownloadRepository(viewModelFactoryImpl.component.anonymousUserDaoProvider.get(), viewModelFactoryImpl.component.getPlayHistoryRepositoryDao(), viewModelFactoryImpl.component.getAlbumApi()), component.userRepositoryProvider.get());

        case 41: // com.md.fm.feature.album.viewmodel.PurchaseViewModel 
        // AlbumPayRepository first, then the MediaUserRepository helper.
        return (T) new PurchaseViewModel(new AlbumPayRepository(viewModelFactoryImpl.component.anonymousUserDaoProvider.get()), viewModelFactoryImpl.createOrderRepository());

        case 42: // com.md.fm.feature.album.viewmodel.PurchasedDetailViewModel 
        return (T) new PurchasedDetailViewModel(viewModelFactoryImpl.createOrderRepository());

        case 43: // com.md.fm.feature.album.viewmodel.PurchasedViewModel 
        return (T) new PurchasedViewModel(viewModelFactoryImpl.createOrderRepository());

        case 44: // com.md.fm.feature.album.viewmodel.RecentViewModel 
        // UserRepository over the play-history DAO.
        return (T) new RecentViewModel(new UserRepository(viewModelFactoryImpl.component.playHistoryDaoProvider.get()));

        case 45: // com.md.fm.feature.wallet.viewmodel.RechargeViewModel 
        // WalletRepository combines the history DAO, the settings DAO and the play service. The
        // WalletRepository2 from the helper is passed alongside it, so this ViewModel holds both
        // wallet repository classes.
        return (T) new RechargeViewModel(new WalletRepository(viewModelFactoryImpl.component.historyDaoProvider.get(), viewModelFactoryImpl.component.settingsDaoProvider.get(), viewModelFactoryImpl.component.playServiceProvider.get()), viewModelFactoryImpl.createWalletRepository());

        case 46: // com.md.fm.feature.album.viewmodel.RecommendForYouViewModel 
        return (T) new RecommendForYouViewModel(viewModelFactoryImpl.createPlaybackRepository());

        case 47: // com.md.fm.feature.album.viewmodel.ReportViewModel 
        return (T) new ReportViewModel(new ReportRepository(viewModelFactoryImpl.component.anonymousUserDaoProvider.get()));

        case 48: // com.md.fm.feature.account.viewmodel.ResetPwdEmailViewModel 
        return (T) new ResetPwdEmailViewModel(viewModelFactoryImpl.createSessionRepository());

        case 49: // com.md.fm.feature.account.viewmodel.ResetPwdPhoneViewModel 
        // Takes the Context from component.contextProvider.getContext() as its first argument;
        // case 53 does the same.
        return (T) new ResetPwdPhoneViewModel(component.contextProvider.getContext(), viewModelFactoryImpl.createSessionRepository());

        case 50: // com.md.fm.feature.account.viewmodel.RevokeAccountViewModel 
        // RevokeAccountRepository pairs the play-history DAO with component.getUserRepository().
        return (T) new RevokeAccountViewModel(new RevokeAccountRepository(viewModelFactoryImpl.component.playHistoryDaoProvider.get(), viewModelFactoryImpl.component.getUserRepository()));

        case 51: // com.md.fm.feature.discovery.viewmodel.SearchViewModel 
        // SearchHistoryRepository pairs the data store with the account service, the only case
        // that reads accountServiceProvider.
        return (T) new SearchViewModel(new SearchHistoryRepository(viewModelFactoryImpl.component.dataStoreProvider.get(), viewModelFactoryImpl.component.accountServiceProvider.get()));

        case 52: // com.md.fm.feature.account.viewmodel.SecuritySettingViewModel 
        return (T) new SecuritySettingViewModel(new SettingRepository());

        case 53: // com.md.fm.feature.account.viewmodel.SelectAreaViewModel 
        return (T) new SelectAreaViewModel(component.contextProvider.getContext(), viewModelFactoryImpl.createSessionRepository());

        case 54: // com.md.fm.feature.account.viewmodel.SettingViewModel 
        return (T) new SettingViewModel(new SettingRepository());

        case 55: // com.md.fm.feature.album.viewmodel.SubscribeViewModel 
        // SubscribeRepository over the play-history DAO.
        return (T) new SubscribeViewModel(new SubscribeRepository(viewModelFactoryImpl.component.playHistoryDaoProvider.get()));

        case 56: // com.md.fm.feature.wallet.viewmodel.TradeDetailViewModel 
        return (T) new TradeDetailViewModel(viewModelFactoryImpl.createWalletRepository());

        case 57: // com.md.fm.feature.wallet.viewmodel.WalletViewModel 
        return (T) new WalletViewModel(viewModelFactoryImpl.createWalletRepository());

        case 71: // com.md.fm.feature.account.viewmodel.EditNickNameViewModel 
        // The type is named by its full class path because it is not among the imports; like case
        // 23, it uses the MineRepository helper.
        return (T) new com.md.fm.feature.account.viewmodel.EditNickNameViewModel(viewModelFactoryImpl.createAuthRepository());

        // Any id without a case, for example 58, throws an AssertionError carrying the id. This
        // happens when get() runs, not when the provider is created.
        default: throw new AssertionError(id);
      }
    }
  }
}
