/*
 * Holds one brand's detail as plain immutable values, reusing the image and detail shapes declared
 * inside BrandDetailMagnoliaResponse instead of defining its own.
 */
package alnolia.client.minenex.com.brand.data.repository.api.model

data class BrandDetailResponse(
    val name: String?,
    val title: String?,
    val imageUrls: BrandDetailMagnoliaResponse.ImageUrlsResponse?,
    val collect: BrandDetailMagnoliaResponse.Detail?,
    val redeem: BrandDetailMagnoliaResponse.Detail?,
    val shopOnline: BrandDetailMagnoliaResponse.Detail?,
    val isFinancial: Boolean?,
    val isSSOEnabled: Boolean?,
    val template: String?,
    val isVldx: Boolean?
)
