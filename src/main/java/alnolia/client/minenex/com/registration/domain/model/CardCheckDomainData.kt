/*
 * Holds a list of strings named next alongside an auth token; nothing here stops that list from
 * being empty.
 */
package alnolia.client.minenex.com.registration.domain.model

data class CardCheckDomainData(
  val next: List<String>,
  val authToken: String
)
