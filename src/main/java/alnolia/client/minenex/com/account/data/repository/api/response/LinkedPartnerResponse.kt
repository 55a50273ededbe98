/*
 * One linked partner: name, image, button texts, detail pairs and link, all nullable.
 */
package alnolia.client.minenex.com.account.data.repository.api.response

data class LinkedPartnerResponse(
    val closeButtonText: String?,
    val details: List<LinkedPartnerDetailsResponse>?,
    val imageUrl: String?,
    val manageButtonText: String?,
    val partnerName: String?,
    val showDetailsButtonText: String?,
    val ctaUrl: String?
)
