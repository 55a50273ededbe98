/*
 * Supplies BonusApi to the Dagger graph as a Retrofit service, built from the shared ApiService.
 */
package alnolia.client.minenex.com.bonus.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import alnolia.client.minenex.com.base.data.repository.ApiService
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.bonus.data.repository.api.BonusApi

@Module
class BonusModule {
    @Provides
    @Singleton
    fun provideApi(apiService: ApiService, environmentConfiguration: EnvironmentConfiguration): BonusApi =
        apiService.getRetrofitCoroutines(environmentConfiguration.baseUrl).create(BonusApi::class.java)
}
