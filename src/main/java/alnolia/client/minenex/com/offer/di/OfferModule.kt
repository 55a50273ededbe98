/*
 * Provides the offer feature's data layer as singletons: a Retrofit-backed OfferApi and the Room
 * OfferDatabase with its OfferDao. It also pulls in DoubleUpModule's bindings.
 */
package alnolia.client.minenex.com.offer.di

import android.app.Application
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import alnolia.client.minenex.com.base.data.repository.ApiService
import alnolia.client.minenex.com.base.di.DatabaseModule
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.doubleup.di.DoubleUpModule
import alnolia.client.minenex.com.offer.data.repository.api.OfferApi
import alnolia.client.minenex.com.offer.data.repository.database.OfferDao
import alnolia.client.minenex.com.offer.data.repository.database.OfferDatabase

@Module(includes = [DoubleUpModule::class])
class OfferModule : DatabaseModule {

  @Singleton
  @Provides
  fun provideApi(
    apiService: ApiService,
    environmentConfiguration: EnvironmentConfiguration
  ): OfferApi = apiService.getRetrofitCoroutines(environmentConfiguration.baseUrl).create(OfferApi::class.java)

  @Singleton
  @Provides
  fun providesDatabase(application: Application): OfferDatabase {
    // allowMainThreadQueries lets DAO calls run on the UI thread. fallbackToDestructiveMigration
    // drops and rebuilds the tables, losing any stored offers, when the schema version changes
    // without a migration.
    return Room.databaseBuilder(
      application,
      OfferDatabase::class.java, dbName
    ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
  }

  @Singleton
  @Provides
  fun providesDao(db: OfferDatabase): OfferDao {
    return db.getOfferDao()
  }

  /**
   * Implements DatabaseModule's name property. The class's simple name, "OfferDatabase", becomes
   * the database file name, so renaming the class leaves existing data behind.
   */
  override val dbName: String
    get() = OfferDatabase::class.java.simpleName
}
