/*
 * Response body model holding the loyalty object JWT as one string.
 */
package alnolia.client.minenex.com.wallet.data.model

data class LoyaltyCardResponse(val loyaltyObjectJwt: String)
