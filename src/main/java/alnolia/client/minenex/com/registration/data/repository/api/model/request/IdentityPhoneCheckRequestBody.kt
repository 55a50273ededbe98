/*
 * Immutable value holding an auth token plus a phone number and its country code as separate
 * strings.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.request

data class IdentityPhoneCheckRequestBody(
    val authToken: String,
    val countryCode: String,
    val phoneNumber: String
)
