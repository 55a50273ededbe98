/*
 * Immutable request body wrapping one string, cardNumber, compared by value.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.request

data class IdentityCardCheckRequestBody(val cardNumber: String)
