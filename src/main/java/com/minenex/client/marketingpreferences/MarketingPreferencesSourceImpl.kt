/*
 * Implements MarketingPreferencesSource by forwarding each call straight to AccountRepository,
 * adding no mapping, caching or error handling of its own.
 */
package com.minenex.client.marketingpreferences

import com.minenex.client.subscription.ApiResponse
import alnolia.client.minenex.com.account.data.repository.AccountRepository
import alnolia.client.minenex.com.customer.data.repository.api.model.ContactPreferences

class MarketingPreferencesSourceImpl(private val repository: AccountRepository) : MarketingPreferencesSource {

    /**
     * The repository's ApiResponse is returned unchanged, including any error it carries.
     */
    override suspend fun updatePreferences(preferences: ContactPreferences): ApiResponse<ContactPreferences> =
        repository.updateMarketingPreferences(preferences)

    override suspend fun getPreferences(): ApiResponse<ContactPreferences> =
        repository.getMarketingPreferences()
}
