/*
 * Fetches the short privacy policy text from the repository.
 */
package com.minenex.client.identity2

import com.minenex.client.subscription.SubscriptionTracker
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository

class IdentityPrivacyPolicyUseCase(private val repository: NewestRegistrationRepository) : SubscriptionTracker<Void>() {
    /**
     * A missing data body gives an empty string, so callers see it the same as an empty policy.
     */
    suspend fun getShortPrivacyPolicy(): String = repository.getShortPrivacyPolicy().data ?: ""
}
