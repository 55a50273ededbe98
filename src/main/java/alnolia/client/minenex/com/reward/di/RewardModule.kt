/*
 * Supplies the reward feature's singletons: the RewardApi client for the configured base URL, the
 * Room RewardDatabase, its RewardDao and a RewardMapper. The DAO provider takes the singleton
 * database, so every DAO user works on the same database instance.
 */
package alnolia.client.minenex.com.reward.di

import android.app.Application
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import alnolia.client.minenex.com.base.data.repository.ApiService
import alnolia.client.minenex.com.base.di.DatabaseModule
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.reward.data.repository.api.RewardApi
import alnolia.client.minenex.com.reward.data.repository.database.RewardDao
import alnolia.client.minenex.com.reward.data.repository.database.RewardDatabase
import alnolia.client.minenex.com.reward.domain.usecase.mapper.RewardMapper

@Module
class RewardModule : DatabaseModule {
    @Provides
    @Singleton
    fun provideApi(
        apiService: ApiService,
        environmentConfiguration: EnvironmentConfiguration
    ) = apiService
        .getRetrofitCoroutines(environmentConfiguration.baseUrl)
        .create(RewardApi::class.java)


    @Provides
    @Singleton
    fun providesDatabase(application: Application): RewardDatabase {
        // allowMainThreadQueries lets DAO calls run on the UI thread, and
        // fallbackToDestructiveMigration drops and recreates the tables when no migration covers a
        // schema version change, discarding stored data.
        return Room
            .databaseBuilder(
                application,
                RewardDatabase::class.java,
                dbName
            )
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Returns "RewardDatabase", so renaming the class changes this value.
     */
    override fun getDbName(): String {
        return RewardDatabase::class.java.simpleName
    }

    @Provides
    @Singleton
    fun providesDao(db: RewardDatabase): RewardDao {
        return db.dao
    }

    @Provides
    @Singleton
    fun providesMapper(): RewardMapper {
        return RewardMapper()
    }
}
