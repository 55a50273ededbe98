/*
 * Turns offer API responses into database entities: one OfferEntity per offer, plus
 * ComplimentaryOfferEntity and SimilarBrandsEntity records. The main map fills each field from the
 * response, turning nulls into empty strings, false or fixed defaults. It derives flags from the
 * parsed offer type, source type and sponsor id. Display text for sponsor names, the points title
 * and barcode discounts comes from Android string resources through the context, so it follows the
 * device locale. The nested howTo and dataGuidance values are stored as JSON strings serialised
 * with Gson.
 */
package alnolia.client.minenex.com.offer.data.repository.database.mapper

import android.content.Context

import com.ga.loyalty.android.nectar.activities.R
import com.google.gson.Gson
import alnolia.client.minenex.com.base.utils.DateParser
import com.minenex.client.offerfilter.OfferFilterSupport

import alnolia.client.minenex.com.offer.data.repository.api.model.OffersResponse
import alnolia.client.minenex.com.offer.data.repository.database.model.ComplimentaryOfferEntity
import alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity
import alnolia.client.minenex.com.offer.data.repository.database.model.SimilarBrand
import alnolia.client.minenex.com.offer.data.repository.database.model.SimilarBrandsEntity
import alnolia.client.minenex.com.offer.data.repository.type.OfferState
import alnolia.client.minenex.com.offer.data.repository.type.OfferStatus
import alnolia.client.minenex.com.offer.data.repository.type.OfferType
import alnolia.client.minenex.com.offer.data.repository.type.OfferType.BASKET
import alnolia.client.minenex.com.offer.data.repository.type.OfferType.CALL
import alnolia.client.minenex.com.offer.data.repository.type.OfferType.POINTS_MULTIPLIER
import alnolia.client.minenex.com.offer.data.repository.type.OfferType.TRIGGER
import alnolia.client.minenex.com.offer.data.repository.type.SourceType

class OfferEntityMapper(
    private val context: Context,
    private val dateParser: DateParser,
    private val dataGuidanceParser: OfferFilterSupport
) {

    /**
     * The offer type is parsed once here and reused for the description rule and the type flags;
     * position and both complimentary ids are stored exactly as the caller passes them.
     */
    fun map(dto: OffersResponse.OfferResponse, position: Int, complimentaryOfferId: String?, complimentaryOffer2Id: String?): OfferEntity {
        val offerType = OfferType.parse(dto.offerType)

        // Absent dates stay null and offerUrl falls back to DEFAULT_NECTAR_URL. discountAmount is
        // null only when barcodeInfo is absent; a barcode without an amount still yields the
        // zero-pence text. isTrigger is set for both TRIGGER and BASKET types.
        return OfferEntity(
            id = dto.id.orEmpty(),
            sponsorId = mapSponsorId(dto),
            sponsorName = getSponsorName(dto),
            accessibilitySponsorName = getAccessibilitySponsorName(dto),
            complimentaryOfferId = complimentaryOfferId,
            complimentaryOffer2Id = complimentaryOffer2Id,
            imgUrl = dto.imgUrls?.imageUrl?.url.orEmpty(),
            title = mapPoints(dto),
            subtitle = dto.subtitle.orEmpty(),
            description = mapDescription(dto, offerType),
            expiryDate = dto.expires?.let { dateParser.parseISO(it) },
            savedDate = dto.savedOn?.let { dateParser.parseISO(it) },
            howToUse = getRules(dto),
            type = offerType,
            state = OfferState.parse(dto.state),
            status = OfferStatus.parse(dto.status),
            barcodeNumber = dto.barcodeInfo?.number,
            barcodeImage = dto.barcodeInfo?.base64Image,
            discountAmount = dto.barcodeInfo?.let { getFormattedDiscount(it.discountAmount ?: 0) },
            voucherType = dto.barcodeInfo?.voucherType,
            isPointsMultiplier = offerType == POINTS_MULTIPLIER,
            termsAndConditions = dto.termsConditions.orEmpty(),
            isHero = dto.isHero ?: false,
            offerCode = dto.offerCode.orEmpty(),
            rewardId = dto.rewardId,
            offerUrl = dto.offerUrl ?: DEFAULT_NECTAR_URL,
            ctaText = dto.ctaText.orEmpty(),
            isBookmarked = dto.isBookmarked ?: false,
            isEstore = dto.sponsorId == ESTORES,
            isFinancial = dto.isFinancial ?: false,
            isTrigger = offerType == TRIGGER || offerType == BASKET,
            isCoalition = dto.sourceType == SourceType.COALITION,
            isPiano = dto.sourceType == SourceType.PIANO,
            isNectarPrice = dto.sourceType == SourceType.NECTAR_PRICE,
            isVldx = dto.sponsorId == VLDX_SPONSOR,
            isGolOnly = dto.redeemableTransactionType == REDEEMABLE_TRANSACTION_GROCERIES_ONLINE,
            phoneNumber = mapCallNumber(dto),
            position = position,
            dataGuidance = dto.dataGuidance?.let { Gson().toJson(it) }.orEmpty(),
            sku = dto.sku.orEmpty(),
            offerCategoryId = dto.offerCategoryId.orEmpty(),
            isNbmMoneyOff = dto.type == "NBM_MONEY_OFF"
        )
    }

    /**
     * Only CALL offers keep a phone number; any other type stores null even if the response
     * carries one.
     */
    private fun mapCallNumber(dto: OffersResponse.OfferResponse): String? =
            if (getOfferType(dto) == CALL) {
                dto.phoneNumber
            } else null


    /**
     * Only a PIANO-sourced offer of type "PRODUCT" gets a formatted points title; missing points
     * give "+0", otherwise points are passed through toInt() with a "+" prefix.
     */
    private fun mapPoints(dto: OffersResponse.OfferResponse): String =
            if (dto.sourceType == SourceType.PIANO && dto.offerType == "PRODUCT") {
                val points = dto.points
                val formattedPoints = if (points == null) "+0" else "+" + points.toInt()
                context.getString(R.string.offers_saved_item_points_text, formattedPoints)
            } else dto.title.orEmpty()

    /**
     * Trigger, basket and points-multiplier descriptions are kept exactly as sent, while other
     * types lose trailing whitespace only, so "Save 5 \n" becomes "Save 5".
     */
    private fun mapDescription(dto: OffersResponse.OfferResponse, offerType: OfferType): String {
        if (offerType == POINTS_MULTIPLIER || offerType == TRIGGER || offerType == BASKET) {
            return dto.description.orEmpty()
        }

        val text = dto.description ?: return ""

        // Drop trailing whitespace
        var endIndex = text.length - 1

        // If every character is whitespace, endIndex ends at -1 and the result is an empty string.
        while (endIndex >= 0 && text[endIndex].isWhitespace()) {
            --endIndex
        }

        return text.subSequence(0, endIndex + 1).toString()
    }

    private fun getOfferType(dto: OffersResponse.OfferResponse): OfferType {
        return OfferType.parse(dto.offerType)
    }

    /**
     * Display name takes precedence over sponsorName, but only a null falls through, so an empty
     * display name is used as is.
     */
    private fun getSponsorName(dto: OffersResponse.OfferResponse) =
            if (isAlnoliaOffer(dto)) {
                context.getString(R.string.alnolia)
            } else {
                dto.sponsorDisplayName ?: dto.sponsorName ?: ""
            }

    /**
     * Unlike getSponsorName, an empty display name is skipped here; ESTORES offers then use
     * subSponsorId rather than sponsorName.
     */
    private fun getAccessibilitySponsorName(dto: OffersResponse.OfferResponse) =
            when {
                isAlnoliaOffer(dto) -> context.getString(R.string.alnolia)
                !dto.sponsorDisplayName.isNullOrEmpty() -> dto.sponsorDisplayName
                dto.sponsorId == ESTORES -> dto.subSponsorId ?: ""
                else -> dto.sponsorName ?: ""
            }

    /**
     * Both PIANO and NECTAR_PRICE sources count, which drives the shared sponsor id, both sponsor
     * names and the sponsor image override.
     */
    private fun isAlnoliaOffer(dto: OffersResponse.OfferResponse) =
            dto.sourceType == SourceType.PIANO || dto.sourceType == SourceType.NECTAR_PRICE

    /**
     * Both Sainsbury's source types share the single id ALNOLIA_FOOD. Otherwise subSponsorId
     * wins over sponsorId, so ESTORES offers are keyed by their sub-sponsor.
     */
    private fun mapSponsorId(dto: OffersResponse.OfferResponse) =
            if (isAlnoliaOffer(dto)) {
                ALNOLIA_FOOD
            } else {
                // sponsorName is the last resort before an empty id, so an offer with no sponsor
                // ids is grouped under its name.
                dto.subSponsorId ?: dto.sponsorId ?: dto.sponsorName ?: ""
            }

    /**
     * howTo is kept as a JSON string; an absent value gives an empty string, not "null".
     */
    private fun getRules(dto: OffersResponse.OfferResponse): String =
            dto.howTo?.let { Gson().toJson(it) } ?: ""

    /**
     * Example: 0 or a negative amount gives the pence text with 0, 50 gives pence with 50, 200
     * gives the whole format with 2.0, and 250 gives the decimal format with 2.5.
     */
    private fun getFormattedDiscount(discount: Int): String {
        return when {
            discount <= 0 -> context.getString(R.string.offer_barcode_discount_pence, 0)
            discount < 100 -> context.getString(R.string.offer_barcode_discount_pence, discount)
            discount % 100 == 0 -> context.getString(R.string.offer_barcode_discount, discount / 100.0f)
            else -> context.getString(R.string.offer_barcode_discount_decimal, discount / 100.0f)
        }
    }

    /**
     * A missing section title falls back to the string resource; all other missing fields become
     * empty strings.
     */
    fun map(dto: OffersResponse.NewBrandResponse): ComplimentaryOfferEntity =
            ComplimentaryOfferEntity(
                    id = dto.brandDetailsKey.orEmpty(),
                    sectionTitle = dto.sectionTitle ?: context.getString(R.string.offer_complimentary_section_title),
                    name = dto.name.orEmpty(),
                    title = dto.title.orEmpty(),
                    imgUrl = dto.imageUrls?.detailImageUrl ?: "",
                    logoImgUrl = dto.imageUrls?.logoImageUrl ?: "")

    /**
     * The record is keyed by the offerId the caller supplies, not by anything in the response; a
     * null brand list maps to an empty list.
     */
    fun map(offerId: String, dto: OffersResponse.SimilarBrandResponse): SimilarBrandsEntity {
        return SimilarBrandsEntity(
                id = offerId,
                sectionTitle = dto.sectionTitle ?: "",
                brands = dto.brands?.map {
                    SimilarBrand(
                            id = it.brandDetailsKey ?: "",
                            logoImageUrl = it.imageUrls?.logoImageUrl ?: "",
                            detailImageUrl = it.imageUrls?.detailImageUrl ?: "")
                } ?: listOf()
        )
    }

    /**
     * ESTORES and VLDX_SPONSOR are matched against sponsorId, and
     * REDEEMABLE_TRANSACTION_GROCERIES_ONLINE against redeemableTransactionType.
     */
    companion object {
        const val ALNOLIA_FOOD = "PIANO"
        const val VLDX_SPONSOR = "VALUEDYNMX"
        const val REDEEMABLE_TRANSACTION_GROCERIES_ONLINE = "GROCERIES_ONLINE"
        const val ESTORES = "ESTORES"
        const val DEFAULT_NECTAR_URL = "https://www.loyalty.example/my-account"
    }
}
