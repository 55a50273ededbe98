/*
 * Request body carrying one integer rating, with no range check here.
 */
package alnolia.client.minenex.com.customer.data.repository.api.request

data class RatingRequest(
    val rating : Int
)
