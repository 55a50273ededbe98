/*
 * Wraps a single collector id string as an immutable value; no check here stops it from being
 * blank.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.request

data class CardCheckRequestBody(
  val collectorId: String
)
