/*
 * Pairs a required card type with a number that may be null.
 */
package alnolia.client.minenex.com.customer.data.repository.api.model

class CardResponse(
    val type: String,
    val number: String?
)
