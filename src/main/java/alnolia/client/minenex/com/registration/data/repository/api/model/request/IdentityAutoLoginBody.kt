/*
 * Immutable request body holding a single string, registrationCompletedToken, with value equality.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.request

data class IdentityAutoLoginBody(val registrationCompletedToken: String)
