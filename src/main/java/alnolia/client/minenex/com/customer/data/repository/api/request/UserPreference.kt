/*
 * Records whether consent is given for one Channel, as listed in UserPreferencesBody.
 */
package alnolia.client.minenex.com.customer.data.repository.api.request

data class UserPreference(
    val channel: Channel,
    val consent: Boolean
)
