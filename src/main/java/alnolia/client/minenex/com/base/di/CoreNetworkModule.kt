package alnolia.client.minenex.com.base.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import alnolia.client.minenex.com.base.data.repository.ApiService
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration

/**
 * Network module is used to provide dependency injection used for doing network calls.
 */
@Module
class CoreNetworkModule {
    /**
     * Return retrofit coroutines api service for making http request with coroutines.
     * @param retrofitApiService is used for building the Retrofit instance for the base url
     */
    @Provides
    @Singleton
    fun provideRetrofitCoroutines(retrofitApiService: ApiService, environmentConfiguration: EnvironmentConfiguration): Retrofit {
        // One Retrofit singleton is built, so the base URL is read from the environment
        // configuration once and stays fixed for the app's lifetime.
        return retrofitApiService.getRetrofitCoroutines(environmentConfiguration.baseUrl)
    }
}
