/*
 * Gives Robolectric tests a BaseApp that is also a GeneratedComponentManager. Code that asks the
 * application for its component gets an object implementing UserManager's and SyncTimeUtil's
 * provider interfaces. Every provider draws on one in-memory AppDatabase held in the companion and
 * built on first access.
 */
package com.md.fm.core.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room
import api.UserApi
import app.download.db.AnonymousUserDao
import app.download.db.UserDao
import com.md.fm.core.common.BaseApp
import com.md.fm.core.data.db.AppDatabase
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.data.repository.AnonymousUserRepository
import com.md.fm.core.data.util.SyncTimeUtil
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import network.NetworkConfig

/** A BaseApp whose component hands UserManager the DAOs of an in-memory AppDatabase, as the app's Hilt component does. */
class DataTestApp : BaseApp(), GeneratedComponentManager<Any> {
    // one database for every test app: getAppContext() keeps the first app it saw
    val database: AppDatabase get() = shared ?: Room.inMemoryDatabaseBuilder(this, AppDatabase::class.java)
        .allowMainThreadQueries().build().also { shared = it }

    /**
     * Each provider reads database at call time, so every DAO and repository it hands out shares
     * the one instance.
     */
    private val component = object : GeneratedComponent, UserManager.UserRepositoryProvider,
        UserManager.UserBeanRepositoryProvider, SyncTimeUtil.PreferenceStoreProvider {
        // The DataStore is created on the first getDataStore call; preferencesDataStoreFile
        // resolves "test_prefs" against this app's files directory.
        private val preferences by lazy { PreferenceDataStoreFactory.create { preferencesDataStoreFile("test_prefs") } }
        override fun getDataStore(): DataStore<Preferences> = preferences
        override fun userRepository(): UserDao = database.userDao()
        override fun anonymousUserRepository(): AnonymousUserDao = database.anonymousUserDao()
        // Each call builds a new AnonymousUserRepository over the shared DAO and a UserApi from
        // NetworkConfig.
        override fun userBeanRepository(): AnonymousUserRepository =
            AnonymousUserRepository(database.anonymousUserDao(), NetworkConfig.create(UserApi::class.java))
    }

    /**
     * Callers cast this object to whichever provider interface they need.
     */
    override fun generatedComponent(): Any = component

    companion object {
        /**
         * This field is static so the database outlives each application instance; the database
         * getter fills it the first time it runs.
         */
        private var shared: AppDatabase? = null
    }
}
