/*
 * Pairs a sender string with a recipient string, and compares by value as a data class.
 */
package alnolia.client.minenex.com.doubleup.domain.model

data class TwoFaVoucher(
    val sentBy: String,
    val sentTo: String
)
