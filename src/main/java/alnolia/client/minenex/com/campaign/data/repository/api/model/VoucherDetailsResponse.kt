/*
 * Voucher details whose text and image fields may be null, while the description and
 * call-to-action lists themselves are non-null.
 */
package alnolia.client.minenex.com.campaign.data.repository.api.model

import com.minenex.client.alnolia.common.data.repository.api.model.ResponseCta

data class VoucherDetailsResponse(
    val secondTitle: String?,
    val expiryText: String?,
    val imageUrl: String?,
    val imageAltText: String?,
    val title: String?,
    val description: List<Description>,
    val ctas: List<ResponseCta>,
) {
    /**
     * A titled block of text whose bullets list may be null.
     */
    data class Description(
        val title: String?,
        val bullets: List<String>?,
    )
}
