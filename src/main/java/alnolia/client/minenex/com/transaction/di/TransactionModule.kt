/*
 * Provides singletons for the transaction data layer: a Retrofit-backed API, a Room database with
 * its DAO, and a repository that combines these with an entity mapper and preferences. Dagger
 * builds them as a chain. The repository needs the API and the DAO, and the DAO needs the
 * database. The database name comes from getDbName, which is overridden from DatabaseModule.
 */
package alnolia.client.minenex.com.transaction.di

import android.app.Application
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import alnolia.client.minenex.com.base.data.repository.ApiService
import alnolia.client.minenex.com.base.di.DatabaseModule
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.transaction.data.repository.TransactionRepository
import alnolia.client.minenex.com.transaction.data.repository.api.TransactionApi
import alnolia.client.minenex.com.transaction.data.repository.database.TransactionDao
import alnolia.client.minenex.com.transaction.data.repository.database.TransactionDatabase
import alnolia.client.minenex.com.transaction.data.repository.database.model.TransactionEntityMapper
import alnolia.client.minenex.com.transaction.data.repository.preferences.TransactionPrefs

@Module
class TransactionModule : DatabaseModule {

    /**
     * Because this is a singleton, it keeps the base URL that was read when it was first created.
     */
    @Singleton
    @Provides
    fun provideTransactionApi(
        apiService: ApiService,
        environmentConfiguration: EnvironmentConfiguration
    ): TransactionApi =
        apiService.getRetrofitCoroutines(environmentConfiguration.getBaseUrl())
            .create(TransactionApi::class.java)

    @Provides
    @Singleton
    fun providesDatabase(application: Application): TransactionDatabase {
        // Main-thread queries are allowed. If the schema version changes and no migration exists,
        // the tables are dropped and recreated, and stored transactions are lost.
        return Room.databaseBuilder(
            application,
            TransactionDatabase::class.java,
            getDbName()
        )
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun providesDao(db: TransactionDatabase): TransactionDao = db.getTransactionDao()

    @Provides
    @Singleton
    fun providesTransactionRepository(
        api: TransactionApi,
        dao: TransactionDao,
        transactionEntityMapper: TransactionEntityMapper,
        transactionPrefs: TransactionPrefs
    ): TransactionRepository {
        return TransactionRepository(
            api,
            dao,
            transactionEntityMapper,
            transactionPrefs
        )
    }

    override fun getDbName(): String = TransactionDatabase::class.java.simpleName
}
