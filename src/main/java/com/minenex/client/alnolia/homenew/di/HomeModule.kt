/*
 * Supplies the home screen's API interface to Dagger as one scoped instance, created from the
 * shared coroutine-enabled Retrofit client pointed at the environment's base URL.
 */
package com.minenex.client.alnolia.homenew.di

import com.minenex.client.alnolia.homenew.data.repository.api.HomeApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import alnolia.client.minenex.com.base.data.repository.ApiService
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration

@Module
class HomeModule {
    @Provides
    @Singleton
    fun provideApi(
        apiService: ApiService,
        environmentConfiguration: EnvironmentConfiguration
    ): HomeApi {
       // Because of the singleton scope, the interface proxy is created once per component and
       // reused by every injection point.
       return apiService
            .getRetrofitCoroutines(environmentConfiguration.baseUrl)
            .create(HomeApi::class.java)
    }
}
