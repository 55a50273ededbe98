/*
 * Supplies the account data layer as application-wide singletons: an AccountApi backed by
 * Retrofit, a Prefs wrapper around the app's SharedPreferences, and an AccountRepository exposed
 * as AccountData that combines them with the customer API and the linked-partner mapper.
 */
package alnolia.client.minenex.com.account.di

import android.app.Application
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import alnolia.client.minenex.com.account.data.AccountData
import alnolia.client.minenex.com.account.data.repository.AccountRepository
import alnolia.client.minenex.com.account.data.repository.api.AccountApi
import alnolia.client.minenex.com.account.data.repository.preferences.Prefs
import alnolia.client.minenex.com.account.domain.usecase.mapper.LinkedPartnerMapper
import alnolia.client.minenex.com.base.data.repository.ApiService
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.customer.data.repository.api.CustomerApi

@Module
class AccountModule {

    /**
     * Retrofit.create returns a generated proxy for the AccountApi interface. The base URL is read
     * once, when this singleton is built.
     */
    @Provides
    @Singleton
    fun provideApi(apiService: ApiService,
                   environmentConfiguration: EnvironmentConfiguration
    ): AccountApi = apiService.getRetrofitCoroutines(environmentConfiguration.baseUrl).create(AccountApi::class.java)

    @Provides
    @Singleton
    fun provideSharedPrefs(prefs: SharedPreferences): Prefs = Prefs(prefs)

    /**
     * Callers depend on the AccountData type, so swapping the implementation only touches this
     * method.
     */
    @Provides
    @Singleton
    fun providesRepository(
        api: AccountApi,
        customerApi: CustomerApi,
        linkedPartnerMapper: LinkedPartnerMapper,
        prefs: Prefs,
        application: Application
    ): AccountData =
        AccountRepository(
            api = api,
            customerApi = customerApi,
            linkedPartnerMapper = linkedPartnerMapper,
            prefs = prefs
        )
}
