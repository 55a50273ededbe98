/*
 * Dagger module supplying singletons for the customer feature: two Retrofit API interfaces, the
 * Prefs wrapper, and the Room database with its DAO. Both APIs are created from the same base URL
 * through ApiService, and the DAO is taken from the database singleton, so one instance of each
 * exists per component.
 */
package alnolia.client.minenex.com.customer.di

import android.app.Application
import android.content.SharedPreferences

import androidx.room.Room

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import alnolia.client.minenex.com.base.data.repository.ApiService
import alnolia.client.minenex.com.base.di.DatabaseModule
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.customer.data.repository.api.AnonymousCustomerApi
import alnolia.client.minenex.com.customer.data.repository.api.CustomerApi
import alnolia.client.minenex.com.customer.data.repository.database.CustomerDao
import alnolia.client.minenex.com.customer.data.repository.database.CustomerDatabase
import alnolia.client.minenex.com.customer.data.repository.preferences.Prefs

@Module
class CustomerModule : DatabaseModule {

    @Singleton
    @Provides
    fun provideCustomerApi(apiService: ApiService, environmentConfiguration: EnvironmentConfiguration): CustomerApi {
        return apiService.getRetrofitCoroutines(environmentConfiguration.baseUrl)
            .create(CustomerApi::class.java)
    }

    @Singleton
    @Provides
    fun provideAnonymousCustomerApi(
        apiService: ApiService,
        environmentConfiguration: EnvironmentConfiguration
    ): AnonymousCustomerApi {
        // Same Retrofit setup as CustomerApi; only the created interface type differs.
        return apiService.getRetrofitCoroutines(environmentConfiguration.baseUrl)
            .create(AnonymousCustomerApi::class.java)
    }

    @Singleton
    @Provides
    fun provideSharedPrefs(prefs: SharedPreferences): Prefs {
        return Prefs(prefs)
    }

    @Singleton
    @Provides
    fun providesDatabase(application: Application): CustomerDatabase {
        // Queries may run on the main thread, and a schema version change with no migration drops
        // and recreates the tables, losing stored rows.
        return Room.databaseBuilder(
            application,
            CustomerDatabase::class.java,
            getDbName()
        )
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
    }

    @Singleton
    @Provides
    fun providesDao(db: CustomerDatabase): CustomerDao {
        return db.getDao()
    }

    /**
     * The database file is named after the class's simple name, giving "CustomerDatabase".
     */
    override fun getDbName(): String = CustomerDatabase::class.java.simpleName
}
