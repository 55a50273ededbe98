/*
 * Pairs an email string with an auth token string in one immutable value, with neither field
 * checked for format.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.request

data class EmailCheckRequestBody(
  val email: String,
  val authToken: String
)
