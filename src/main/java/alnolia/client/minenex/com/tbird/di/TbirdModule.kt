/*
 * Provides one TbirdApi per Singleton component: Retrofit builds an implementation of the
 * interface from the coroutine client that ApiService returns for the configured base URL.
 */
package alnolia.client.minenex.com.tbird.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import alnolia.client.minenex.com.base.data.repository.ApiService
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.tbird.data.repository.api.TbirdApi

@Module
class TbirdModule {

    @Singleton
    @Provides
    fun provideApi(apiService: ApiService, environmentConfiguration: EnvironmentConfiguration): TbirdApi =
        apiService.getRetrofitCoroutines(environmentConfiguration.getBaseUrl()).create(TbirdApi::class.java)

}
