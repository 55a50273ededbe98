package com.minenex.client.offers2

import com.minenex.client.howitworks.HowItWorks

/**
 * One offer as the screens show it, mapped from a stored OfferEntity by
 * com.minenex.client.howoffers2.OfferMapper. complimentaryOffer and similarBrands are only filled
 * for the detail screen (withDetails).
 */
data class Offer(
    val id: String,
    val sponsorId: String,
    val title: String,
    val imgUrl: String,
    val description: String,
    val expiry: String,
    val expiryTimestamp: Long,
    val savedDateTimestamp: Long,
    val howToUse: HowItWorks,
    val barcode: Barcode?,
    val rewardId: String?,
    val isLoaded: Boolean,
    val isCoalition: Boolean,
    val voucherType: VoucherType,
    val termsAndConditions: String,
    val isHero: Boolean,
    val isMultiplierOfferOrIsOnlineType: Boolean,
    val isTrigger: Boolean,
    val isLocked: Boolean,
    val isPromo: Boolean,
    val offerCode: String,
    val saveButtonText: String,
    val offerUrl: String,
    val ctaText: String,
    val phoneNumber: String?,
    val offerPosition: Int,
    val isEstore: Boolean,
    val showSavedState: Boolean,
    val isSaved: Boolean,
    val showOptInButton: Boolean,
    val isFinancial: Boolean,
    val dataGuidance: DataGuidance,
    val vldx: Boolean,
    val isGolOnly: Boolean,
    val isNbmMoneyOff: Boolean,
    val complimentaryOffer: ComplimentaryOffer? = null,
    val similarBrands: SimilarBrands? = null,
) {
    /** An e-store offer opens its offer URL (through the tracking link when it has one). */
    val estoreUrl: String get() = offerUrl

    val hasEstoreUrl: Boolean get() = isEstore && offerUrl.isNotEmpty()

    /** Only opt-in offers must be opted in before their link opens. */
    val isOptInNotRequired: Boolean get() = !showOptInButton

    data class Barcode(val barcodeNumber: String, val barcodeImage: String, val discountAmount: String)

    enum class VoucherType { NECTAR_PRICES_REFUND, UNKNOWN }

    /** The link under an offer's text; stored as the offers API's dataGuidance JSON. */
    data class DataGuidance(
        @com.google.gson.annotations.SerializedName("linkText") val text: String?,
        val url: String?,
    )

    data class ComplimentaryOffer(
        val id: String,
        val sectionTitle: String,
        val name: String,
        val title: String,
        val imgUrl: String,
        val logoImgUrl: String,
    )

    data class SimilarBrands(val sectionTitle: String, val brands: List<OfferPartner>)

    data class OfferPartner(val id: String, val detailImageUrl: String, val logoImageUrl: String)

    companion object {
        fun withDetails(offer: Offer, complementaryOffer: ComplimentaryOffer?, similarBrands: SimilarBrands?) =
            offer.copy(complimentaryOffer = complementaryOffer, similarBrands = similarBrands)
    }
}
