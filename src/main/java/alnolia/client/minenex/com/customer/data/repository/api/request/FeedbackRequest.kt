/*
 * Request body pairing a feedback comment with its category string.
 */
package alnolia.client.minenex.com.customer.data.repository.api.request

data class FeedbackRequest(
    val comment: String,
    val category: String
)
