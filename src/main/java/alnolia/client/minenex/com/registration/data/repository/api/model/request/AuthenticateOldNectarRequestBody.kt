/*
 * Holds an access token and a refresh token together as one immutable value, with equality and
 * copy generated by the data class.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.request

data class AuthenticateOldNectarRequestBody(
  val accessToken: String,
  val refreshToken: String
)
