/*
 * Provides the brand feature's singleton data sources: a Retrofit-backed BrandApi pointed at the
 * configured base URL, and a Room BrandDatabase with its DAO. The database file name comes from
 * the dbName property that DatabaseModule requires. The DAO is taken from the singleton database
 * instance.
 */
package alnolia.client.minenex.com.brand.di

import android.app.Application
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import alnolia.client.minenex.com.base.data.repository.ApiService
import alnolia.client.minenex.com.base.di.DatabaseModule
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.brand.data.repository.api.BrandApi
import alnolia.client.minenex.com.brand.data.repository.database.BrandDao
import alnolia.client.minenex.com.brand.data.repository.database.BrandDatabase

@Module
class BrandModule : DatabaseModule {

    @Provides
    @Singleton
    fun provideApi(
        apiService: ApiService,
        environmentConfiguration: EnvironmentConfiguration
    ): BrandApi {
        return apiService.getRetrofitCoroutines(environmentConfiguration.getBaseUrl()).create(BrandApi::class.java)
    }

    /**
     * Queries may run on the main thread, and a schema version change with no registered migration
     * drops and recreates the tables, so stored brand data is discarded instead of the database
     * failing to open.
     */
    @Provides
    @Singleton
    fun providesDatabase(application: Application): BrandDatabase =
        Room.databaseBuilder(application, BrandDatabase::class.java, dbName)
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()

    @Provides
    @Singleton
    fun providesDao(db: BrandDatabase): BrandDao = db.getDao()

    /**
     * Resolves to the class's simple name, so the database is named BrandDatabase.
     */
    override val dbName: String
        get() = BrandDatabase::class.java.simpleName
}
