/*
 * Describes the shape of an offers response as nested immutable data classes with no logic of
 * their own. OffersResponse wraps a list of OfferResponse entries. Each entry points to smaller
 * records for images, how-to steps, barcode details and brand sections. Every property is
 * nullable, so code reading these objects must cope with any field being absent, including the
 * offers list itself.
 */
package alnolia.client.minenex.com.offer.data.repository.api.model

import alnolia.client.minenex.com.offer.data.repository.type.BarcodeType
import alnolia.client.minenex.com.offer.data.repository.type.SourceType

/**
 * A null offers list and an empty one are distinct values here, so callers must treat each case
 * separately.
 */
data class OffersResponse(val offers: List<OfferResponse>?) {

    /**
     * The dates validFrom, expires and savedOn stay as unparsed strings, and sourceType is the
     * only enum-typed field on an offer.
     */
    data class OfferResponse(
        val id: String?,
        val sponsorId: String?,
        val subSponsorId: String?,
        val sponsorDisplayName: String?,
        val sponsorName: String?,
        val title: String?,
        val subtitle: String?,
        val description: String?,
        val termsConditions: String?,
        val imgUrls: ImageUrlsResponse?,
        val validFrom: String?,
        val expires: String?,
        val savedOn: String?,
        val points: Int?,
        val offerType: String?,
        val state: String?,
        val status: String?,
        val barcodeInfo: BarcodeResponse?,
        val sourceType: SourceType?,
        val offerCode: String?,
        val isHero: Boolean?,
        val howTo: HowToResponse?,
        val offerUrl: String?,
        val rewardId: String?,
        val ctaText: String?,
        val isBookmarked: Boolean?,
        val isLoaded: Boolean?,
        val isFinancial: Boolean?,
        val phoneNumber: String?,
        val newBrand: NewBrandResponse?,
        val similarBrand: SimilarBrandResponse?,
        val dataGuidance: DataGuidanceResponse?,
        val sku: String?,
        val offerCategoryId: String?,
        val redeemableTransactionType:String?,
        val type:String?
    )

    data class DataGuidanceResponse(
        val linkText: String?,
        val url: String?
    )

    /**
     * Only offers use this class; brand sections use the differently shaped
     * NewBrandResponse.ImageUrlsResponse.
     */
    data class ImageUrlsResponse(
        val detailImageUrl: String?,
        val sponsorImageUrl: String?,
        val imageUrl: ImageUrlResponse?
    ) {
        data class ImageUrlResponse(
            val url: String?
        )
    }

    data class HowToResponse(
        val title: String?,
        val details: List<DetailsResponse>?
    ) {
        /**
         * Each subtitle groups its own list of detail messages.
         */
        data class DetailsResponse(
            val subTitle: String?,
            val offerDetailMessage: List<String>?
        )
    }

    data class BarcodeResponse(
        val barcodeType: BarcodeType?,
        val base64Image: String?,
        val number: String?,
        val discountAmount: Int?,
        val voucherUpdateUrl: String?,
        val voucherType: String?
    )

    data class NewBrandResponse(
        val sectionTitle: String?,
        val name: String?,
        val title: String?,
        val brandDetailsKey: String?,
        val imageUrls: ImageUrlsResponse?
    ) {
        /**
         * This class shadows the outer ImageUrlsResponse inside NewBrandResponse, so other code
         * must name it through NewBrandResponse.
         */
        data class ImageUrlsResponse(
            val logoImageUrl: String?,
            val detailImageUrl: String?
        )
    }

    data class SimilarBrandResponse(
        val sectionTitle: String?,
        val brands: List<BrandResponse>?
    ) {
        /**
         * Each brand reuses the new-brand image class, so it carries logo and detail URLs.
         */
        data class BrandResponse(
            val brandDetailsKey: String?,
            val imageUrls: NewBrandResponse.ImageUrlsResponse?
        )
    }
}
