/*
 * Holds the current points balance and a list of VoucherOption entries; either may be null.
 */
package alnolia.client.minenex.com.personalisedredemption.data.repository.api.model

data class VoucherOptionsResponse(
    val currentPointsBalance: Int?,
    val options: List<VoucherOption>?,
)
