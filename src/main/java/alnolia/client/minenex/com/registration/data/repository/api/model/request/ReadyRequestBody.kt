/*
 * Wraps one token string; as a data class, two instances with the same token compare equal.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.request

data class ReadyRequestBody(
  val token: String
)
