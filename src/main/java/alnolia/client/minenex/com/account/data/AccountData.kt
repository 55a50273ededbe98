/*
 * Declares suspend calls that read and update a customer's contact preferences and clear the
 * stored account data, each returning an ApiResponse.
 */
package alnolia.client.minenex.com.account.data

import com.minenex.client.subscription.Unsubscribable.ApiResponse
import alnolia.client.minenex.com.customer.data.repository.api.model.ContactPreferences

interface AccountData {
    suspend fun getMarketingPreferences(): ApiResponse<ContactPreferences>
    suspend fun updateMarketingPreferences(contactPreferences: ContactPreferences): ApiResponse<ContactPreferences>
    suspend fun clearAll()
}
