/*
 * Carries an entered code with the collector and transaction ids, none nullable.
 */
package alnolia.client.minenex.com.tbird.data.repository.api.model.request

data class Verify2faBody(
  val code: String,
  val hashedCollectorId: String,
  val transactionId: String
)
