/*
 * Holds the id of a redeemable and a quantity, both kept as strings.
 */
package alnolia.client.minenex.com.bonus.data.repository.api.request

data class BonusRequest(
    val redeemableId: String,
    val quantity: String,
)
