/*
 * Supplies the registration API client to each activity subcomponent that lists this module,
 * creating a Retrofit service against the configured base URL.
 */
package alnolia.client.minenex.com.registration.di

import dagger.Module
import dagger.Provides

import alnolia.client.minenex.com.base.data.repository.ApiService
import alnolia.client.minenex.com.base.di.ActivityScope
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.registration.data.repository.api.NewRegistrationApi

@Module
class RegistrationModule {
    /**
     * ActivityScope keeps one client per activity injection; separate activities each build their
     * own.
     */
    @Provides
    @ActivityScope
    fun provideNewRegistrationApi(apiService: ApiService, environmentConfiguration: EnvironmentConfiguration): NewRegistrationApi {
        return apiService.getRetrofitCoroutines(environmentConfiguration.baseUrl)
            .create(NewRegistrationApi::class.java)
    }
}
