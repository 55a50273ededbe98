/*
 * Immutable request body holding one string, authToken, with data-class value equality.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.request

data class IdentityConfirmEmailBody(val authToken: String)
