/*
 * Request body with a single field holding an email address.
 */
package alnolia.client.minenex.com.auth.data.repository.api.request

data class SessionRequest(val email: String)
