/*
 * Carries four non-null flags, one per contact channel: post, SMS, phone and email.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model

data class ContactPreferencesResponse(
    val contactByPost: Boolean,
    val contactBySms: Boolean,
    val contactByPhone: Boolean,
    val contactByEmail: Boolean
)
