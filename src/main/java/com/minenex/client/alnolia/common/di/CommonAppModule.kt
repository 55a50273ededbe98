/*
 * Dagger module that supplies two app-wide singletons: AppPrefs wrapping the injected
 * SharedPreferences, and a CommonApi that Retrofit generates against the environment's base URL.
 */
package com.minenex.client.alnolia.common.di

import android.content.SharedPreferences
import com.minenex.client.alnolia.common.data.repository.api.CommonApi
import com.minenex.client.alnolia.common.data.repository.preferences.AppPrefs
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import alnolia.client.minenex.com.base.data.repository.ApiService
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration

@Module
class CommonAppModule {
    @Provides
    @Singleton
    fun provideAppPrefs(prefs: SharedPreferences): AppPrefs {
        return AppPrefs(prefs)
    }

    @Provides
    @Singleton
    fun provideApi(
        apiService: ApiService,
        environmentConfiguration: EnvironmentConfiguration
    ): CommonApi {
        // Because of @Singleton, the Retrofit client is built and the interface is created once
        // per component.
        return apiService.getRetrofitCoroutines(environmentConfiguration.baseUrl)
            .create(CommonApi::class.java)
    }
}
