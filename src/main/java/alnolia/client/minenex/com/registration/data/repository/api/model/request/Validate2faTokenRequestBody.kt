/*
 * Pairs an auth token with a code string as one immutable value; the code is kept as text, not
 * parsed.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.request

data class Validate2faTokenRequestBody(
  val authToken: String,
  val code: String
)
