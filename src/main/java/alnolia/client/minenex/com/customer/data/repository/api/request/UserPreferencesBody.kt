/*
 * Wraps a list of UserPreference entries under the contactPreferences field.
 */
package alnolia.client.minenex.com.customer.data.repository.api.request

data class UserPreferencesBody(
    val contactPreferences: List<UserPreference>
)
