/*
 * Maps a cms-api brand detail: image URLs sit in ImageUrlsResponse, and collect, redeem and
 * shopOnline each hold a list of Detail entries.
 */
package alnolia.client.minenex.com.brand.data.repository.api.model

data class BrandDetailMagnoliaResponse(
    val name: String?,
    val title: String?,
    val imageUrls: ImageUrlsResponse?,
    val collect: List<Detail>?,
    val redeem: List<Detail>?,
    val shopOnline: List<Detail>?,
    val isFinancial: Boolean?,
    val isSSOEnabled: Boolean?,
    val template: String?,
    val isVldx: Boolean?
) {
    data class ImageUrlsResponse(
        val logoImageUrl: String?,
        val detailImageUrl: String?
    )

    data class Detail(
        val status: String?,
        val ctaText: String?,
        val url: String?,
        val method: String?,
        val title: String?,
        val rewardId: String?,
        val contactNumber: String?,
        val detailImageUrl: String?,
        val bodyCopyLoggedOut: String?,
        val bodyCopy: String?,
        val howTo: String?,
        val termsAndConditions: String?,
        val confirmationTitle: String?,
        val confirmationMessage: String?
    )
}
