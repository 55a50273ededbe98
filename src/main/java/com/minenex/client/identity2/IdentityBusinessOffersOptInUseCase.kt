/*
 * Gets the business offers opt-in description from the repository, falling back to a bundled
 * string resource.
 */
package com.minenex.client.identity2

import android.content.Context
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.subscription.SubscriptionTracker
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository

class IdentityBusinessOffersOptInUseCase(
    private val context: Context,
    private val repository: NewestRegistrationRepository
) : SubscriptionTracker<Void>() {

    suspend fun getDescription(): String {
        val response = repository.getBusinessOffersOptInDescription()
        // Any response without data, including an error response, yields the local string.
        return response.data?.description ?: context.getString(R.string.registration_business_offers_description)
    }
}
