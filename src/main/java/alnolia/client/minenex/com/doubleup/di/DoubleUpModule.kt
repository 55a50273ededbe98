/*
 * Supplies the singletons behind the double-up data layer. These are the Retrofit API built on the
 * environment's base URL, the Room database and its DAO, and the repository assembled from them
 * with the mappers, preferences and date parser. Each is created once per component, so every
 * consumer shares one database and one repository.
 */
package alnolia.client.minenex.com.doubleup.di

import android.app.Application

import androidx.room.Room

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import alnolia.client.minenex.com.base.data.repository.ApiService
import alnolia.client.minenex.com.base.di.DatabaseModule
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.base.utils.SimpleDateParser
import alnolia.client.minenex.com.doubleup.data.DoubleUpData
import alnolia.client.minenex.com.doubleup.data.repository.DoubleUpPrefs
import alnolia.client.minenex.com.doubleup.data.repository.DoubleUpRepository
import alnolia.client.minenex.com.doubleup.data.repository.api.DoubleUpApi
import alnolia.client.minenex.com.doubleup.data.repository.database.DoubleUpDao
import alnolia.client.minenex.com.doubleup.data.repository.database.DoubleUpDatabase
import alnolia.client.minenex.com.doubleup.data.repository.mapper.CategoryResponseMapper
import alnolia.client.minenex.com.doubleup.data.repository.mapper.DoubleUpResponseMapper

@Module
class DoubleUpModule: DatabaseModule {
    @Provides
    @Singleton
    fun provideApi(apiService: ApiService, environmentConfiguration: EnvironmentConfiguration): DoubleUpApi {
        return apiService.getRetrofitCoroutines(url = environmentConfiguration.baseUrl)
            .create(DoubleUpApi::class.java)
    }

    /**
     * Resolves to the class's simple name, e.g. DoubleUpDatabase, which the builder below also
     * uses as the database file name.
     */
    override fun getDbName() = DoubleUpDatabase::class.java.simpleName


    @Provides
    @Singleton
    fun providesDatabase(application: Application): DoubleUpDatabase {
        // Main-thread queries are allowed, so the DAO's blocking methods are not rejected on the
        // UI thread. When the schema version changes without a migration, Room drops and recreates
        // the tables, losing the cached rows.
        return Room.databaseBuilder(
            application,
            DoubleUpDatabase::class.java,
            getDbName()
        ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
    }

    @Provides
    @Singleton
    fun providesDao(db: DoubleUpDatabase): DoubleUpDao {
        return db.dao
    }

    /**
     * Bound as the DoubleUpData interface, so consumers depend on that type rather than on
     * DoubleUpRepository.
     */
    @Provides
    @Singleton
    fun providesRepository(
        api: DoubleUpApi,
        dao: DoubleUpDao,
        mapper: CategoryResponseMapper,
        doubleMapper: DoubleUpResponseMapper,
        prefs: DoubleUpPrefs,
        simpleDateParser: SimpleDateParser
    ): DoubleUpData {
        return DoubleUpRepository(api, dao, mapper, doubleMapper, prefs, simpleDateParser)
    }
}
