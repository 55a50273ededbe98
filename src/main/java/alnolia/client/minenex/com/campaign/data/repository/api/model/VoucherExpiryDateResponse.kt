/*
 * Wraps one nullable expiry date, kept as an unparsed string.
 */
package alnolia.client.minenex.com.campaign.data.repository.api.model

data class VoucherExpiryDateResponse(
    val expiryDate: String?,
)
