/*
 * Wraps the list of contact preferences for a user, reusing the request-side UserPreference type.
 */
package alnolia.client.minenex.com.customer.data.repository.api.model

import alnolia.client.minenex.com.customer.data.repository.api.request.UserPreference

data class UserPreferenceResponse(
    val contactPreferences: List<UserPreference>
)
