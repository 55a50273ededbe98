/*
 * Immutable request body holding a single string, loginToken, with value equality.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.request

data class IdentityAutoLoginSubmitBody(val loginToken: String)
