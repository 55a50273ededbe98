/*
 * Immutable value model of one offer: display text, many boolean flags, timestamps, and optional
 * nested detail objects for a barcode, a how-to guide, a complimentary offer and similar brands.
 */
package alnolia.client.minenex.com.offer.domain.model

/**
 * Only barcode, rewardId, phoneNumber, complimentaryOffer and similarBrands may be null. Equality
 * covers every constructor property, so a copy with one changed flag is unequal.
 */
data class Offer(
    val id: String,
    val sponsorId: String,
    val imgUrl: String,
    val title: String,
    val description: String,
    val expires: String,
    val expiresTimeStamp: Long,
    val savedOnTimeStamp: Long,
    val howTo: HowTo,
    val showFavourite: Boolean,
    val isFavourited: Boolean,
    val isSaved: Boolean,
    val isIncentive: Boolean,
    val isEstore: Boolean,
    val isCoupon: Boolean,
    val isLoaded: Boolean,
    val isOptIn: Boolean,
    val isFinancial: Boolean,
    val barcode: Barcode?,
    val rewardId: String?,
    val isCoalition: Boolean,
    val isDoubleUp: Boolean,
    val termsConditions: String,
    val isHero: Boolean,
    val isPointsMultiplier: Boolean,
    val isTrigger: Boolean,
    val offerCode: String,
    val saveCta: String,
    val offerUrl: String,
    val ctaText: String,
    val showNotForMe: Boolean,
    val phoneNumber: String?,
    val position: Int,
    val complimentaryOffer: ComplimentaryOffer?,
    val similarBrands: SimilarBrands?
) {
    /**
     * Two-level guide where each sub-item holds its own title and a list of detail lines.
     */
    data class HowTo(
        val title: String,
        val subItems: List<SubItem>
    ) {
        data class SubItem(
            val title: String,
            val details: List<String>
        )
    }

    /**
     * Every value here is a String, including the discount amount.
     */
    data class Barcode(
        val barcodeNumber: String,
        val barcodeImage: String,
        val discountAmount: String
    )

    data class ComplimentaryOffer(
        val id: String,
        val sectionTitle: String,
        val name: String,
        val title: String,
        val imgUrl: String,
        val logoImgUrl: String,
    )

    /**
     * The SimilarBrand entries in this list are declared at Offer level, not nested here.
     */
    data class SimilarBrands(
        val sectionTitle: String,
        val brands: List<SimilarBrand>
    )

    data class SimilarBrand(
        val id: String,
        val imgUrl: String,
        val logoImgUrl: String,
    )
}
