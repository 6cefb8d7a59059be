/*
 * Builds and hands out the app's shared objects: a Room database and its DAOs, API clients made by
 * NetworkConfig, two view models, a DataStore and a MusicServiceClient. Each cached binding is a
 * field that wraps a SwitchingProvider with a numeric id in DoubleCheck. The first get() on such a
 * field runs the matching branch of SwitchingProvider.get, and every later get() returns that same
 * instance. The DAO getters go through the cached database on every read, and the repository
 * getters build a new repository each time from those DAOs and API clients. Nothing is built when
 * the component is constructed; the database is built on the first call that needs a DAO.
 */
package app.di

import android.content.ComponentName
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.room.Room
import api.AlbumApi
import api.PaymentApi
import api.PublicApi
import api.SearchApi
import api.UserApi
import api.WalletApi
import com.google.common.collect.ImmutableSet
import dagger.internal.Preconditions
import com.md.fm.core.common.viewmodel.AppViewModel
import com.md.fm.core.data.db.AppDatabase
import com.md.fm.core.data.ext.dataStore
import com.md.fm.core.data.repository.AnonymousUserRepository
import com.md.fm.core.data.repository.DownloadRepository
import com.md.fm.core.data.repository.DownloadingRepository
import com.md.fm.core.data.viewmodel.EventViewModel
import com.md.fm.core.player.media.MusicService
import com.md.fm.feature.account.viewmodel.AccountFeature
import com.norrodor.fm.di.ApplicationScope
import com.norrodor.fm.di.ContextHolder
import com.norrodor.fm.di.DatabaseProvider
import com.norrodor.fm.di.DownloadButtonListener
import com.norrodor.fm.di.PreferenceManager
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import app.download.db.AnonymousUserDao
import app.download.db.DownloadAlbumDao
import app.download.db.DownloadAlbumProgramDao
import app.download.db.PlayHistoryDao as SearchHistoryDao
import app.download.db.UserDao
import network.NetworkConfig
import com.md.fm.core.player.media.MusicServiceClient

/**
 * Application-wide dependency container. Scoped bindings are created lazily by
 * [SwitchingProvider] and cached by [DoubleCheck].
 */
public class AppComponent(
  @JvmField
  public val contextProvider: ContextHolder,
  public val accountModule: AccountFeature,
  public val databaseModule: DatabaseProvider,
  public val serviceLocatorModule: DownloadButtonListener,
  public val appModule: ApplicationScope,
  public val dataStoreModule: PreferenceManager,
) : SingletonInjector() {
  /**
   * Reference to this component, handed to the builders returned by retainedComponentBuilder and
   * serviceComponentBuilder.
   */
  public val self: AppComponent = this

  /**
   * Ids 0 to 11 pair each field with one branch of SwitchingProvider.get. The field's type must
   * match what that branch returns, because the cast to T there is unchecked, so a mismatch shows
   * up only as a ClassCastException where the value is used.
   */
  @JvmField
  public val appViewModelProvider: Provider<AppViewModel> =
    DoubleCheck.provider(SwitchingProvider(component = this, providerId = 0))

  @JvmField
  public val eventViewModelProvider: Provider<EventViewModel> =
    DoubleCheck.provider(SwitchingProvider(component = this, providerId = 1))

  @JvmField
  public val anonymousUserDaoProvider: Provider<AlbumApi> = DoubleCheck.provider(SwitchingProvider(component = this,
      providerId = 2))

  /**
   * Id 3 is the single Room database behind every DAO getter below, built on the first get() from
   * contextProvider's context.
   */
  @JvmField
  public val appDatabaseProvider: Provider<AppDatabase> = DoubleCheck.provider(SwitchingProvider(component = this,
      providerId = 3))

  /**
   * Id 4 reads component.albumApi while it is being created, so the first get() here also triggers
   * the database provider.
   */
  @JvmField
  public val userRepositoryProvider: Provider<DownloadingRepository> =
    DoubleCheck.provider(SwitchingProvider(component = this, providerId = 4))

  @JvmField
  public val playHistoryDaoProvider: Provider<UserApi> = DoubleCheck.provider(SwitchingProvider(component = this,
      providerId = 5))

  @JvmField
  public val dataStoreProvider: Provider<DataStore<Preferences>> =
    DoubleCheck.provider(SwitchingProvider(component = this, providerId = 6))

  @JvmField
  public val settingsDaoProvider: Provider<PublicApi> = DoubleCheck.provider(SwitchingProvider(component = this,
      providerId = 7))

  @JvmField
  public val musicServiceClientProvider: Provider<MusicServiceClient> =
    DoubleCheck.provider(SwitchingProvider(component = this, providerId = 8))

  @JvmField
  public val playServiceProvider: Provider<PaymentApi> = DoubleCheck.provider(SwitchingProvider(component = this,
      providerId = 9))

  @JvmField
  public val historyDaoProvider: Provider<WalletApi> = DoubleCheck.provider(SwitchingProvider(component = this,
      providerId = 10))

  @JvmField
  public val accountServiceProvider: Provider<SearchApi> = DoubleCheck.provider(SwitchingProvider(component = this,
      providerId = 11))

  override val appViewModel: AppViewModel
    get() = appViewModelProvider.get()

  override val eventViewModel: EventViewModel
    get() = eventViewModelProvider.get()


  /**
   * Not cached: each read asks the cached database for its DAO, and Preconditions throws if the
   * database returns null.
   */
  val anonymousUserRepository: AnonymousUserDao
    get() {
      val database = appDatabaseProvider.get()
      val dao = database.anonymousUserDao()
      Preconditions.checkNotNullFromProvides(dao)
      return dao
    }

  /**
   * Same pattern as anonymousUserRepository, applied to the user DAO.
   */
  val userRepository: UserDao
    get() {
      val database = appDatabaseProvider.get()
      val dao = database.userDao()
      Preconditions.checkNotNullFromProvides(dao)
      return dao
    }

  override val musicServiceClient: MusicServiceClient
    get() = musicServiceClientProvider.get()

  override val albumProgramRepository: DownloadingRepository
    get() = userRepositoryProvider.get()

  /**
   * Always an empty immutable set.
   */
  override fun getDisableFragmentGetContextFix(): Set<Boolean> = ImmutableSet.of()

  override fun getDataStore(): DataStore<Preferences> = dataStoreProvider.get()

  override val apiService: PublicApi
    get() = settingsDaoProvider.get()

  override val albumApi: DownloadAlbumProgramDao
    get() {
      val database = appDatabaseProvider.get()
      val dao = database.downloadAlbumProgramDao()
      Preconditions.checkNotNullFromProvides(dao)
      return dao
    }

  override val programApi: AlbumApi
    get() = anonymousUserDaoProvider.get()


  /**
   * Builds a new AnonymousUserRepository on each read from the anonymous user DAO and the cached
   * UserApi client of id 5.
   */
  val userBeanRepository: AnonymousUserRepository
    get() {
      return AnonymousUserRepository(anonymousUserRepository,
          playHistoryDaoProvider.get())
    }

  /**
   * Builds a new DownloadRepository on each read from playHistoryRepositoryDao and albumApi, and
   * both DAOs are fetched again from the database.
   */
  override val albumRepository: DownloadRepository
    get() {
      return DownloadRepository(playHistoryRepositoryDao, albumApi)
    }

  override val playHistoryDao: UserApi
    get() = playHistoryDaoProvider.get()

  public val searchHistoryDao: SearchHistoryDao
    get() {
      val database = appDatabaseProvider.get()
      val dao = database.playHistoryDao()
      Preconditions.checkNotNullFromProvides(dao)
      return dao
    }

  override val playHistoryRepositoryDao: DownloadAlbumDao
    get() {
      val database = appDatabaseProvider.get()
      val dao = database.downloadAlbumDao()
      Preconditions.checkNotNullFromProvides(dao)
      return dao
    }

  /**
   * These function forms delegate to the properties of the same name, so they do not cache either.
   */
  override fun userRepository(): UserDao = userRepository

  override fun anonymousUserRepository(): AnonymousUserDao = anonymousUserRepository

  override fun userBeanRepository(): AnonymousUserRepository = userBeanRepository

  /**
   * Written with its full package name because ContextHolder is also imported from another package
   * as the type of contextProvider.
   */
  override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = app.di.ContextHolder(self)

  override fun serviceComponentBuilder(): ServiceComponentBuilder = AppHolder(self)

  /**
   * The library's DoubleCheck.provider for the component's own providers: Kotlin cannot infer the binding type between the
   * library's two overloads, this one takes a [Provider] only.
   */
  private object DoubleCheck {
    fun <T> provider(delegate: Provider<T>): Provider<T> = dagger.internal.DoubleCheck.provider<T>(delegate)
  }

  /**
   * Creates the binding selected by [providerId].
   */
  public class SwitchingProvider<T>(
    public val component: AppComponent,
    public val providerId: Int,
  ) : Provider<T> {
    /**
     * Runs only on the first get() of each DoubleCheck wrapper. Any id outside 0 to 11 ends in an
     * AssertionError that carries the id.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun get(): T = when (providerId) {
      // The ViewModelStore is created here and not kept, so the instance lives on only through the
      // DoubleCheck cache of appViewModelProvider.
      0 -> {
        val model = ViewModelProvider(ViewModelStore(),
            ViewModelProvider.AndroidViewModelFactory()).get(AppViewModel::class)
        Preconditions.checkNotNullFromProvides(model)
        model as T
      }

      1 -> {
        val model = ViewModelProvider(ViewModelStore(),
            ViewModelProvider.AndroidViewModelFactory()).get(EventViewModel::class)
        Preconditions.checkNotNullFromProvides(model)
        model as T
      }

      2 -> {
        val api = NetworkConfig.create(AlbumApi::class.java)
        Preconditions.checkNotNullFromProvides(api)
        api as T
      }

      3 -> {
        val context = component.contextProvider.context
        // Room opens the database file by this name; a different name would open a separate, empty
        // database.
        val database = Room.databaseBuilder(context, AppDatabase::class.java, "elephant_fm.db").build()
        Preconditions.checkNotNullFromProvides(database)
        database as T
      }

      // Has no null check because a constructor call cannot yield null. It takes the download
      // album program DAO exposed as component.albumApi.
      4 -> DownloadingRepository(component.albumApi) as T

      5 -> {
        val api = NetworkConfig.create(UserApi::class.java)
        Preconditions.checkNotNullFromProvides(api)
        api as T
      }

      6 -> {
        // Reads the dataStore extension on the context once. DoubleCheck then keeps that instance
        // for every getDataStore call.
        val dataStore = component.contextProvider.context.dataStore
        Preconditions.checkNotNullFromProvides(dataStore)
        dataStore as T
      }

      7 -> {
        val api = NetworkConfig.create(PublicApi::class.java)
        Preconditions.checkNotNullFromProvides(api)
        api as T
      }

      8 -> {
        val context = component.contextProvider.context
        // The ComponentName takes its package from this context and its class from MusicService.
        // The result is cast without a null check.
        MusicServiceClient.getInstance(context, ComponentName(context, MusicService::class.java)) as T
      }

      9 -> {
        val api = NetworkConfig.create(PaymentApi::class.java)
        Preconditions.checkNotNullFromProvides(api)
        api as T
      }

      10 -> {
        val api = NetworkConfig.create(WalletApi::class.java)
        Preconditions.checkNotNullFromProvides(api)
        api as T
      }

      11 -> {
        val api = NetworkConfig.create(SearchApi::class.java)
        Preconditions.checkNotNullFromProvides(api)
        api as T
      }
      else -> throw AssertionError(providerId)
    }
  }
}
