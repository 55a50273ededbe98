/*
 * Converts offer and sponsor database entities into domain models for display, taking text from
 * Android string resources and some flags from the feature-flag source. map(OfferEntity) is the
 * core path: it works out coalition status from the sponsor id, then hands expiry text, how-to-use
 * parsing, the save label and saved status to private helpers. The list mappers and
 * mapWithComplimentaryOfferAndSimilarBrands reuse the single-item overloads. The mapper keeps no
 * state of its own beyond its injected collaborators.
 */
package alnolia.client.minenex.com.offer.domain.usecase

import android.content.Context
import com.google.gson.Gson
import com.minenex.client.alnolia.common.utils.OfferDateFormatter
import java.util.Date
import javax.inject.Inject
import alnolia.client.minenex.com.base.featureflag.NectarFeatureFlag
import alnolia.client.minenex.com.offer.R
import alnolia.client.minenex.com.offer.data.repository.api.model.OffersResponse
import alnolia.client.minenex.com.offer.data.repository.database.model.ComplimentaryOfferEntity
import alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity
import alnolia.client.minenex.com.offer.data.repository.database.model.SimilarBrandsEntity
import alnolia.client.minenex.com.offer.data.repository.database.model.SponsorEntity
import alnolia.client.minenex.com.offer.data.repository.type.OfferState
import alnolia.client.minenex.com.offer.data.repository.type.OfferType
import alnolia.client.minenex.com.offer.domain.model.Offer
import alnolia.client.minenex.com.offer.domain.model.Sponsor

class OfferMapper @Inject constructor(
    private val context: Context,
    private val featureFlag: NectarFeatureFlag,
    private val dateFormatter: OfferDateFormatter
) {

    fun mapOffers(offers: List<OfferEntity>): List<Offer> {
        return offers.map { map(it) }
    }

    fun mapSponsors(offers: List<SponsorEntity>): List<Sponsor> {
        return offers.map { map(it) }
    }

    fun map(offer: OfferEntity): Offer {
        // Every sponsor id other than the PIANO constant counts as coalition, and this single flag
        // also chooses the save label.
        val isCoalition = offer.sponsorId != SPONSOR_ID_PIANO
        // A missing expiry or saved date becomes 0 in the raw fields and empty expiry text.
        // Favourites need both a PRODUCT type and the feature flag. Three offer types count as
        // incentive.
        return Offer(
            id = offer.id,
            sponsorId = offer.sponsorId,
            imgUrl = offer.imgUrl,
            title = offer.title,
            description = offer.description,
            expiryDate = getExpiryDate(offer, offer.expiryDate),
            expiryDateRaw = offer.expiryDate?.time ?: 0,
            savedDate = offer.savedDate?.time ?: 0,
            howTo = getHowToUse(offer),
            isFavoriteEnabled = offer.type == OfferType.PRODUCT.name && featureFlag.showFavourites(),
            isFavorite = offer.state == OfferState.PINNED.name,
            isSaved = isOfferSaved(offer),
            isIncentive = offer.type == OfferType.INCENTIVE.name || offer.type == OfferType.BASKET_INCENTIVE.name || offer.type == OfferType.PRODUCT_INCENTIVE.name,
            tsAndCsUrl = offer.termsAndConsitions,
            isHeroOffer = offer.isHero,
            offerCode = offer.offerCode,
            saveCta = getSaveCta(isCoalition),
            linkUrl = offer.offerUrl,
            linkCta = offer.ctaText,
            isCoalition = isCoalition,
            isShowCode = offer.type == OfferType.SHOW_CODE.name,
            isLoaded = offer.state == OfferState.LOADED.name,
            isFinancial = offer.isFinancial,
            isOptin = offer.type == OfferType.OPTIN.name,
            isDoubleUp = offer.isDoubleUp,
            isPointsMultiplier = offer.isPointsMultiplier,
            isNotForMeEnabled = featureFlag.showNotForMe(),
            isTrigger = offer.isTrigger,
            barcode = offer.barcodeImage?.let {
                // A barcode is built only when an image exists; a missing number or discount
                // amount becomes an empty string.
                Offer.Barcode(image = it, number = offer.barcodeNumber ?: "", value = offer.discountAmount ?: "")
            },
            rewardId = offer.rewardId,
            offerPartnerPhoneNumber = offer.phoneNumber,
            position = offer.position
        )
    }

    /**
     * The base offer is mapped first, then copied with the extras, so its other fields stay
     * unchanged; a null entity leaves that extra null.
     */
    fun mapWithComplimentaryOfferAndSimilarBrands(offerEntity: OfferEntity, complimentaryOfferEntity: ComplimentaryOfferEntity?, similarBrandsEntity: SimilarBrandsEntity?): Offer {
        val offer = map(offerEntity)
        val complimentaryOffer = complimentaryOfferEntity?.let { map(complimentaryOfferEntity) }
        val similarBrands = similarBrandsEntity?.let { map(similarBrandsEntity) }
        return offer.copy(complimentaryOffer = complimentaryOffer, similarBrands = similarBrands)
    }

    /**
     * Coalition status follows the same PIANO test as offer mapping, so a sponsor and its offers
     * agree.
     */
    fun map(offer: SponsorEntity): Sponsor {
        return Sponsor(
            sponsorId = offer.id,
            title = offer.name,
            accessibilityLabel = offer.accessibilityName,
            isCoalition = offer.id != SPONSOR_ID_PIANO,
            sponsorImgUrl = offer.imgUrl,
            0
        )
    }

    fun map(complimentaryOfferEntity: ComplimentaryOfferEntity) = Offer.ComplimentaryOffer(
        id = complimentaryOfferEntity.id,
        sectionTitle = complimentaryOfferEntity.sectionTitle,
        name = complimentaryOfferEntity.name,
        title = complimentaryOfferEntity.title,
        imageUrl =  complimentaryOfferEntity.imgUrl,
        logoImageUrl =  complimentaryOfferEntity.logoImgUrl
    )

    /**
     * Brands map one-to-one in their stored order, so an empty brands list gives an empty
     * similarBrands list.
     */
    fun map(similarBrandsEntity: SimilarBrandsEntity) = Offer.SimilarBrands(
        sectionTitle = similarBrandsEntity.sectionTitle,
        similarBrands = similarBrandsEntity.brands.map {
            Offer.SimilarBrand(
                id = it.id,
                imageUrl =  it.detailImageUrl,
                logoImageUrl =  it.logoImageUrl
            )
        }
    )

    private fun isOfferSaved(offer: OfferEntity): Boolean {
        // Offers of the "PIANO" sponsor count as saved in PINNED or
        // LOADED state, other offers use the bookmark
        return if (offer.sponsorId == SPONSOR_ID_PIANO) {
            offer.state == OfferState.PINNED.name || offer.state == OfferState.LOADED.name
        } else {
            // For example, a non-PIANO offer in PINNED state with isBookmarked false is not saved.
            offer.isBookmarked
        }
    }

    /**
     * howToUse holds a JSON string that Gson parses. Any exception raised while parsing or reading
     * the result is caught and replaced by the default guide.
     */
    private fun getHowToUse(offer: OfferEntity): Offer.HowTo {
        return try {
            val response =
                Gson().fromJson(offer.howToUse, OffersResponse.HowToResponse::class.java)

            // Only a missing title falls back to the resource title; the parsed details are still
            // used.
            val title = response.title ?: context.getString(R.string.how_to_use_title)
            val details = response?.details

            // Null or empty details discard even a custom title. For example,
            // {"title":"X","details":[]} yields the full default two-step guide.
            if (details.isNullOrEmpty()) {
                getDefaultHowToUse()
            } else {
                Offer.HowTo(
                    offerTitle = title,
                    subItems = details.map { detail ->
                        Offer.HowTo.SubItem(
                            title = detail.subTitle ?: "",
                            details = detail.offerDetailMessage?.map { it } ?: listOf()
                        )
                    },
                )
            }
        } catch (exception: Exception) {
            getDefaultHowToUse()
        }
    }

    /**
     * The fallback is two fixed sub-items, each with one detail line, all read from resources.
     */
    private fun getDefaultHowToUse() = Offer.HowTo(
        offerTitle = context.getString(R.string.how_to_use_title),
        subItems = listOf(
            Offer.HowTo.SubItem(
                title = context.getString(R.string.how_to_use_subItem_one_title),
                details = listOf(context.getString(R.string.how_to_use_subItem_one_detail))
            ),
            Offer.HowTo.SubItem(
                title = context.getString(R.string.how_to_use_subItem_two_title),
                details = listOf(context.getString(R.string.how_to_use_subItem_two_detail))
            )
        )
    )

    /**
     * Branch order decides the text. A null date wins first, then PINNED state, then INCENTIVE
     * type, then the formatted date. A pinned incentive offer with a date shows the favourite
     * text, and a pinned offer without a date shows an empty string. BASKET_INCENTIVE and
     * PRODUCT_INCENTIVE get the formatted date, not the use-once text.
     */
    private fun getExpiryDate(offer: OfferEntity, expiryDate: Date?): String {
        return if (expiryDate == null) {
            ""
        } else if (offer.state == OfferState.PINNED.name) {
            context.getString(R.string.favourite)
        } else if (offer.type == OfferType.INCENTIVE.name) {
            context.getString(R.string.use_it_once)
        } else {
            // The formatter decides how the date reads and when the expired text replaces it.
            dateFormatter.formatExpiryDate(
                date = expiryDate,
                expiredText = context.getString(R.string.offer_detail_expired)
            )
        }
    }

    private fun getSaveCta(isCoalition: Boolean): String {
        // Non-coalition, that is PIANO, offers get the opt-in save label; all others get the
        // standard save label.
        return if (!isCoalition) {
            context.getString(R.string.offers_unsaved_optin_save_btn)
        } else {
            context.getString(R.string.offers_unsaved_save_btn)
        }
    }

    companion object {
        /**
         * This one value decides coalition status, the saved-state rule and the save label.
         */
        private const val SPONSOR_ID_PIANO = "PIANO"
    }
}
