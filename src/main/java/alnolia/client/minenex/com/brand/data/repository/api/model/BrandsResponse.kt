/*
 * Models a list of brands, each with names, image links, tag lists and flags, and shares the logo
 * and detail image pair as a nested type.
 */
package alnolia.client.minenex.com.brand.data.repository.api.model

/**
 * Only the list itself is non-null, though it can still be empty.
 */
data class BrandsResponse(
        val brands: List<BrandResponse>
) {
    data class BrandResponse(
            val name: String?,
            val title: String?,
            val brandDetailsKey: String?,
            val imageUrls: ImageUrlsResponse?,
            val categories: List<String>?,
            val keywords: List<String>?,
            val spendTypes: List<String>?,
            val featured: Boolean?,
            val template: String?,
            val isHero: Boolean?,
            val description: String?
    )

    data class ImageUrlsResponse(
            val logoImageUrl: String?,
            val detailImageUrl: String?
    )
}
