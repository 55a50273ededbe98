/*
 * Converts offer API response objects into database entities: an offer, its complimentary
 * new-brand section and its similar-brands section. The offer map fills each field from the
 * response, using empty strings or false when a field is missing. It derives flags from the offer
 * type, source type and sponsor ids, and hands names, title, description, discount text and
 * sponsor id to private helpers. Dates go through the injected DateParser, guidance through
 * DataGuidanceParser, and display text comes from the Context's resources. The mapper keeps no
 * state between calls.
 */
package alnolia.client.minenex.com.offer.data.repository.database

import android.content.Context
import com.minenex.client.date.DateParser
import com.minenex.client.offer.R
import com.minenex.client.guidance.DataGuidanceParser
import com.google.gson.Gson
import java.util.Date
import alnolia.client.minenex.com.offer.data.repository.api.model.OffersResponse
import alnolia.client.minenex.com.offer.data.repository.database.model.ComplimentaryOfferEntity
import alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity
import alnolia.client.minenex.com.offer.data.repository.database.model.SimilarBrand
import alnolia.client.minenex.com.offer.data.repository.database.model.SimilarBrandsEntity
import alnolia.client.minenex.com.offer.data.repository.type.OfferState
import alnolia.client.minenex.com.offer.data.repository.type.OfferStatus
import alnolia.client.minenex.com.offer.data.repository.type.OfferType
import alnolia.client.minenex.com.offer.data.repository.type.SourceType

class OfferEntityMapper(
    private val context: Context,
    private val dateParser: DateParser,
    private val dataGuidanceParser: DataGuidanceParser
) {

    companion object {
        const val REDEEMABLE_TRANSACTION_GROCERIES_ONLINE = "GROCERIES_ONLINE"
        const val VLDX_SPONSOR = "VALUEDYNMX"
        const val ALNOLIA_FOOD = "PIANO"
        const val ESTORES = "ESTORES"
        const val DEFAULT_NECTAR_URL = "https://www.rewards.example/my-account"
    }

    /**
     * OfferType is parsed once and reused for the description, the flags and the phone number.
     * position is stored unchanged as offerDetailsIndex, and the two complimentary ids are stored
     * as newBrandId and similarBrandsId.
     */
    fun map(dto: OffersResponse.OfferResponse, position: Int, complimentaryOfferId: String?, complimentaryOffer2Id: String?): OfferEntity {
        val offerType = OfferType.parse(dto.offerType)
        return OfferEntity(
            id = dto.id ?: "",
            sponsorId = mapSponsorId(dto),
            sponsorName = getSponsorName(dto),
            accessibilitySponsorName = getAccessibilitySponsorName(dto),
            newBrandId = complimentaryOfferId,
            similarBrandsId = complimentaryOffer2Id,
            imgUrlSizeX2 = dto.imgUrls?.imageUrl?.url ?: "",
            title = mapPoints(dto),
            subTitle = dto.subtitle ?: "",
            description = mapDescription(dto, offerType),
            expiryDays = dto.expires?.let { dateParser.parse(it) },
            savedOnDays = dto.savedOn?.let { dateParser.parse(it) },
            rules = getRules(dto),
            type = offerType,
            offerState = OfferState.parse(dto.state),
            offerStatus = OfferStatus.parse(dto.status),
            voucherCode = dto.barcodeInfo?.number,
            imageBarcodeSrc = dto.barcodeInfo?.base64Image,
            discount = dto.barcodeInfo?.let { getFormattedDiscount(it.discountAmount ?: 0) },
            voucherType = dto.barcodeInfo?.voucherType,
            isPointsMultiplier = offerType == OfferType.POINTS_MULTIPLIER,
            termsAndConditionsUnmodified = dto.termsConditions ?: "",
            isHero = dto.isHero ?: false,
            offerCode = dto.offerCode ?: "",
            externalLinkUrl = dto.offerUrl ?: DEFAULT_NECTAR_URL,
            ctaText = dto.ctaText ?: "",
            externalLinkAvailable = dto.rewardId,
            saved = dto.isBookmarked ?: false,
            isEstore = dto.sponsorId == ESTORES,
            isFinancial = dto.isFinancial ?: false,
            isTriggerOrBasket = offerType == OfferType.TRIGGER || offerType == OfferType.BASKET,
            isCoalition = dto.sourceType == SourceType.COALITION,
            isPiano = dto.sourceType == SourceType.PIANO,
            isNectarPrices = dto.sourceType == SourceType.NECTAR_PRICE,
            isVolatileDiscount = dto.sponsorId == VLDX_SPONSOR,
            isGroceriesOnline = dto.redeemableTransactionType == REDEEMABLE_TRANSACTION_GROCERIES_ONLINE,
            phoneNumber = if (offerType == OfferType.CALL) dto.phoneNumber else null,
            offerDetailsIndex = position,
            dataGuidance = dataGuidanceParser.parse(dto.dataGuidance),
            sku = dto.sku ?: "",
            offerCategoryId = dto.offerCategoryId ?: ""
        )
    }

    /**
     * Only the section title has a localized resource fallback; every other missing field becomes
     * an empty string.
     */
    fun map(dto: OffersResponse.NewBrandResponse) =
        ComplimentaryOfferEntity(
            id = dto.brandDetailsKey ?: "",
            title = dto.sectionTitle ?: context.getString(R.string.complimentary_section_title),
            name = dto.name ?: "",
            descriptionTitleText = dto.title ?: "",
            descriptionImgUrlSizeX2 = dto.imageUrls?.detailImageUrl ?: "",
            descriptionImgUrlSizeX1 = dto.imageUrls?.logoImageUrl ?: ""
        )

    /**
     * The entity takes the caller's offerId, not an id from the response. A null brand list gives
     * an empty list, and a brand missing its key or an image gets empty strings.
     */
    fun map(offerId: String, dto: OffersResponse.SimilarBrandResponse) =
        SimilarBrandsEntity(
            id = offerId,
            title = dto.sectionTitle ?: "",
            brands = dto.brands?.map {
                SimilarBrand(
                    id = it.brandDetailsKey ?: "",
                    imgUrlSizeX1 = it.imageUrls?.logoImageUrl ?: "",
                    imgUrlSizeX2 = it.imageUrls?.detailImageUrl ?: ""
                )
            }.orEmpty()
        )

    /**
     * Offers matching either source type get the localized alnolia name and the fixed ALNOLIA_FOOD
     * sponsor id in the helpers below.
     */
    private fun isAlnoliaOffer(offer: OffersResponse.OfferResponse): Boolean = offer.sourceType == SourceType.PIANO || offer.sourceType == SourceType.NECTAR_PRICE

    private fun getAccessibilitySponsorName(offer: OffersResponse.OfferResponse): String {
        // Unlike getSponsorName, an empty display name also counts as missing here. For the
        // ESTORES sponsor, the sub-sponsor id is used instead of the sponsor name.
        val sponsorName = when {
            isAlnoliaOffer(offer) -> context.getString(R.string.alnolia)
            offer.sponsorDisplayName.isNullOrEmpty() -> if (offer.sponsorId == ESTORES) offer.subSponsorId.orEmpty()
                else offer.sponsorName.orEmpty()
            else -> offer.sponsorDisplayName
        }
        return sponsorName
    }

    /**
     * Amounts of 0 or less show 0 with the pence string, and amounts below 100 show as given, for
     * example 50. Whole hundreds use the plain string, so 200 passes 2.0; anything else uses the
     * decimal string, so 250 passes 2.5.
     */
    private fun getFormattedDiscount(discount: Int): String = when {
        discount <= 0 -> context.getString(R.string.barcode_discount_pence, 0)
        discount < 100 -> context.getString(R.string.barcode_discount_pence, discount)
        discount % 100 == 0 -> context.getString(R.string.barcode_discount, discount / 100f)
        else -> context.getString(R.string.barcode_discount_decimal, discount / 100f)
    }

    /**
     * A new Gson instance serializes the howTo object, so the rules are stored as JSON text; a
     * null howTo gives an empty string.
     */
    private fun getRules(offer: OffersResponse.OfferResponse) = offer.howTo?.let {
        Gson().toJson(it)
    } ?: ""

    /**
     * Only a null display name falls back to sponsorName; an empty display name is kept as is.
     */
    private fun getSponsorName(offer: OffersResponse.OfferResponse): String =
        when {
            isAlnoliaOffer(offer) -> context.getString(R.string.alnolia)
            else -> offer.sponsorDisplayName ?: offer.sponsorName.orEmpty()
        }

    /**
     * Points-multiplier, trigger and basket descriptions keep their surrounding whitespace; all
     * other types are trimmed.
     */
    private fun mapDescription(offer: OffersResponse.OfferResponse, offerType: OfferType): String =
        when {
            offerType == OfferType.POINTS_MULTIPLIER || offerType == OfferType.TRIGGER || offerType == OfferType.BASKET -> offer.description
                ?: ""
            else -> offer.description?.trim().orEmpty()
        }

    /**
     * A PIANO offer of type PRODUCT gets a title built from its points. For example, points 25.0
     * becomes "+25" through toInt, missing points give "+0", and the result fills the points_text
     * resource; other offers use the API title.
     */
    private fun mapPoints(offer: OffersResponse.OfferResponse): String =
        when {
            offer.sourceType == SourceType.PIANO && offer.offerType == "PRODUCT" -> {
                context.getString(R.string.points_text, offer.points?.let { "+${it.toInt()}" } ?: "+0")
            }
            else -> offer.title.orEmpty()
        }

    /**
     * The sponsor id is taken in order of precedence: ALNOLIA_FOOD for matching source types, then
     * subSponsorId, then sponsorId, then sponsorName. The result is never null.
     */
    private fun mapSponsorId(offer: OffersResponse.OfferResponse): String = when {
        isAlnoliaOffer(offer) -> ALNOLIA_FOOD
        offer.subSponsorId != null -> offer.subSponsorId
        else -> offer.sponsorId ?: offer.sponsorName.orEmpty()
    }
}
