/*
 * Dagger module that supplies one scoped instance each of RatePrefs and RateAppRepository. The
 * repository is built from the RatePrefs provided here plus an injected CustomerApi.
 */
package alnolia.client.minenex.com.rateapp.di

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import alnolia.client.minenex.com.customer.data.repository.api.CustomerApi
import alnolia.client.minenex.com.rateapp.data.repository.RateAppRepository
import alnolia.client.minenex.com.rateapp.data.repository.preferences.RatePrefs

@Module
class RateAppModule {

    @Provides
    @Singleton
    fun provideRatePrefs(prefs: SharedPreferences): RatePrefs = RatePrefs(prefs)

    @Provides
    @Singleton
    fun providesRateRepository(
        prefs: RatePrefs,
        customerApi: CustomerApi,
    ): RateAppRepository = RateAppRepository(
        prefs,
        customerApi,
    )
}
