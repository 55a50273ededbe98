/*
 * Provides one WalletApi per component, built by creating the interface from the Retrofit instance
 * that ApiService returns for the configured base URL.
 */
package alnolia.client.minenex.com.wallet.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import alnolia.client.minenex.com.base.data.repository.ApiService
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.wallet.data.api.WalletApi

@Module
class WalletModule {

    @Provides
    @Singleton
    fun provideApi(apiService: ApiService, environmentConfiguration: EnvironmentConfiguration): WalletApi =
        apiService.getRetrofitCoroutines(environmentConfiguration.getBaseUrl()).create(WalletApi::class.java)

}
