/*
 * Declares suspend operations to read and update ContactPreferences, each returning an ApiResponse
 * wrapper.
 */
package com.minenex.client.marketingpreferences

import com.minenex.client.subscription.ApiResponse
import alnolia.client.minenex.com.customer.data.repository.api.model.ContactPreferences

interface MarketingPreferencesSource {

    suspend fun updatePreferences(preferences: ContactPreferences): ApiResponse<ContactPreferences>

    suspend fun getPreferences(): ApiResponse<ContactPreferences>
}
