/*
 * Builds the personalised-redemptions API client and its repository by hand. provideApi asks
 * ApiService for a coroutine Retrofit set to the configured base URL and creates the API interface
 * from it. providesRepository wraps that API together with the copy-text, options and voucher
 * mappers. A caller must get the API from provideApi before it can call providesRepository.
 */
package alnolia.client.minenex.com.personalisedredemption.di

import alnolia.client.minenex.com.base.data.repository.ApiService
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.personalisedredemption.data.repository.PersonalisedRedemptionsRepository
import alnolia.client.minenex.com.personalisedredemption.data.repository.api.PersonalisedRedemptionsApi
import alnolia.client.minenex.com.personalisedredemption.data.repository.mapper.CopyTextResponseMapper
import alnolia.client.minenex.com.personalisedredemption.data.repository.mapper.OptionsMapper
import alnolia.client.minenex.com.personalisedredemption.data.repository.mapper.VoucherMapper

class PersonalisedRedemptionsModule {

    fun provideApi(
        apiService: ApiService,
        environmentConfiguration: EnvironmentConfiguration,
    ): PersonalisedRedemptionsApi {
        // The base URL is read every time provideApi runs, so the API points at whatever the
        // configuration returns at that moment; Retrofit's create then implements the interface.
        return apiService.getRetrofitCoroutines(environmentConfiguration.getBaseUrl())
            .create(PersonalisedRedemptionsApi::class.java)
    }

    fun providesRepository(
        api: PersonalisedRedemptionsApi,
        copyTextResponseMapper: CopyTextResponseMapper,
        voucherOptionsMapper: OptionsMapper,
        voucherMapper: VoucherMapper
    ): PersonalisedRedemptionsRepository {
        // Arguments are positional, so their order must match the constructor: API, copy-text
        // mapper, options mapper, voucher mapper.
        return PersonalisedRedemptionsRepository(api, copyTextResponseMapper, voucherOptionsMapper, voucherMapper)
    }
}
