/*
 * Provides singleton Retrofit service proxies for the session, time and hotels APIs. Each is built
 * from the shared ApiService's coroutine Retrofit instance, pointed at a base URL read from
 * EnvironmentConfiguration.
 */
package alnolia.client.minenex.com.auth.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import alnolia.client.minenex.com.auth.data.repository.api.HotelsApi
import alnolia.client.minenex.com.auth.data.repository.api.SessionApi
import alnolia.client.minenex.com.auth.data.repository.api.TimeApi
import alnolia.client.minenex.com.base.data.repository.ApiService
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration

@Module
class SessionModule {

    /**
     * The base URL is read once, when the singleton is created, so later changes to the
     * configuration do not reach this proxy.
     */
    @Provides
    @Singleton
    fun provideSessionApi(
        apiService: ApiService,
        environmentConfiguration: EnvironmentConfiguration
    ): SessionApi = apiService.getRetrofitCoroutines(
        environmentConfiguration.baseUrl
    ).create(SessionApi::class.java)

    @Provides
    @Singleton
    fun provideTimeApi(
        apiService: ApiService,
        environmentConfiguration: EnvironmentConfiguration
    ): TimeApi = apiService.getRetrofitCoroutines(
        environmentConfiguration.baseUrl
    ).create(TimeApi::class.java)

    /**
     * Unlike the other two providers, this one targets nectarHotelsBaseUrl rather than baseUrl.
     */
    @Provides
    @Singleton
    fun provideHotelsApi(
        apiService: ApiService,
        environmentConfiguration: EnvironmentConfiguration
    ): HotelsApi = apiService.getRetrofitCoroutines(
        environmentConfiguration.nectarHotelsBaseUrl
    ).create(HotelsApi::class.java)
}
