/*
 * Builds the balance feature's Dagger bindings: a Retrofit-backed BalanceApi, a singleton Room
 * BalanceDatabase and the BalanceDao taken from it. Dagger resolves the chain itself, since the
 * DAO provider needs the database provider, which needs the Application. The database file name
 * comes from getDbName, which the class overrides from DatabaseModule.
 */
package alnolia.client.minenex.com.balance.di

import android.app.Application

import androidx.room.Room

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import alnolia.client.minenex.com.balance.data.repository.api.BalanceApi
import alnolia.client.minenex.com.balance.data.repository.database.BalanceDao
import alnolia.client.minenex.com.balance.data.repository.database.BalanceDatabase
import alnolia.client.minenex.com.base.data.repository.ApiService
import alnolia.client.minenex.com.base.di.DatabaseModule
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration

@Module
class BalanceModule : DatabaseModule {
    @Provides
    @Singleton
    fun provideCustomerApi(apiService: ApiService,
                           environmentConfiguration: EnvironmentConfiguration): BalanceApi {
        // The API client points at the base URL from EnvironmentConfiguration, so changing the
        // environment changes every balance request.
        return apiService.getRetrofitCoroutines(environmentConfiguration.baseUrl).create(BalanceApi::class.java)
    }

    @Provides
    @Singleton
    fun providesDatabase(application: Application): BalanceDatabase {
        return Room.databaseBuilder(application, BalanceDatabase::class.java, getDbName())
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
    }

    @Provides
    @Singleton
    fun providesDao(db: BalanceDatabase): BalanceDao {
        // Because the database is a singleton, every injected DAO shares one connection pool.
        return db.getDao()
    }

    override fun getDbName(): String {
        // The file name follows the database class's simple name, so renaming that class gives a
        // new, empty database file.
        return BalanceDatabase::class.java.simpleName
    }
}
