/*
 * Converts stored offer, sponsor, complimentary-offer and similar-brand records into the Offer and
 * Sponsor models the screens use. mapOffer does the core work: it formats expiry text with the
 * injected ExpiryFormatter, parses the how-to-use and data-guidance JSON, and derives display
 * flags from the entity's type, state and status. mapOffers applies mapOffer to each entity in a
 * list, and mapOfferDetail adds the optional complimentary offer and similar brands to mapOffer's
 * result. The mapper keeps only its injected collaborators, so its methods can be called in any
 * order.
 */
package com.minenex.client.howoffers2

import android.content.Context
import com.ga.loyalty.android.nectar.activities.R
import com.google.gson.Gson
import com.minenex.client.offer.ExpiryFormatter
import com.minenex.client.offers2.Offer
import com.minenex.client.offers2.Offer.VoucherType
import com.minenex.client.offers2.Sponsor
import com.minenex.client.offerfilter.OfferFilterSupport
import com.minenex.client.howtouse.HowToUseLoader
import alnolia.client.minenex.com.offer.data.repository.database.model.ComplimentaryOfferEntity
import alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity
import alnolia.client.minenex.com.offer.data.repository.database.model.SimilarBrandsEntity
import alnolia.client.minenex.com.offer.data.repository.database.model.SponsorEntity
import alnolia.client.minenex.com.offer.data.repository.type.OfferState
import alnolia.client.minenex.com.offer.data.repository.type.OfferStatus
import alnolia.client.minenex.com.offer.data.repository.type.OfferType
import java.util.ArrayList

/**
 * The Context is used only to resolve string resources while mapping offers.
 */
class OfferMapper(
    private val context: Context,
    private val dateFormatter: ExpiryFormatter,
    private val bookmarkStore: OfferFilterSupport,
    private val howToUseMapper: HowToUseLoader
) {

    /**
     * Only the sponsor whose id is exactly "PIANO" (the grocer's own offers) is not a coalition partner.
     */
    fun mapSponsor(sponsorEntity: SponsorEntity) = Sponsor(
        sponsorId = sponsorEntity.id,
        title = sponsorEntity.name,
        accessibilityLabel = sponsorEntity.accessibilityName,
        isCoalition = sponsorEntity.id != "PIANO",
        sponsorImgUrl = sponsorEntity.imgUrl
    )

    fun mapOffer(offerEntity: OfferEntity): Offer {
        with(offerEntity) {
            // A Barcode is built only when the entity has a barcode image; a missing barcode
            // number or discount amount becomes an empty string rather than null.
            val barcode = barcodeImage?.let {
                Offer.Barcode(barcodeNumber.orEmpty(), it, discountAmount.orEmpty())
            }
            // isLoaded is also true for a bookmarked offer that is not LOADED, but isSaved needs
            // LOADED. A null, empty or unknown voucherType makes valueOf throw, which maps to
            // UNKNOWN.
            return Offer(
                id = id,
                sponsorId = sponsorId,
                title = title,
                imgUrl = imgUrl,
                description = description,
                expiry = offerEntity.expiryDate?.let {
                    // A null expiryDate gives an expiry of "" and an expiryTimestamp of 0.
                    // Otherwise the formatter receives the date together with the localized
                    // expired label.
                    dateFormatter.formatExpiry(it, context.getString(R.string.offer_detail_expired))
                }.orEmpty(),
                expiryTimestamp = offerEntity.expiryDate?.time ?: 0,
                savedDateTimestamp = offerEntity.savedDate?.time ?: 0,
                howToUse = if (isPiano) {
                    // When isPiano is true the tag is never shown, whatever the offer's state or
                    // type.
                    howToUseMapper.parseJson(
                        howToUseJson = howToUse,
                        shouldShowTag = false
                    )
                } else {
                    howToUseMapper.parseJson(
                        howToUseJson = howToUse,
                        // Bookmark is shown only for loaded opt-in offers.
                        shouldShowTag = offerEntity.state == OfferState.LOADED && offerEntity.type == OfferType.OPTIN
                    )
                },
                barcode = barcode,
                rewardId = rewardId,
                isLoaded = state == OfferState.LOADED || isBookmarked,
                isCoalition = isCoalition,
                voucherType = try { VoucherType.valueOf(voucherType.orEmpty()) } catch (e: Exception) { VoucherType.UNKNOWN },
                termsAndConditions = termsAndConditions,
                isHero = isHero,
                isMultiplierOfferOrIsOnlineType = isPointsMultiplier || type == OfferType.ONLINE,
                isTrigger = isTrigger,
                isLocked = status == OfferStatus.LOCKED,

                isPromo = type == OfferType.PROMO,
                offerCode = offerCode,
                saveButtonText = if(isCoalition) context.getString(R.string.offers_unsaved_save_btn) else context.getString(R.string.offers_unsaved_optin_save_btn),
                offerUrl = offerUrl,
                ctaText = ctaText,
                phoneNumber = phoneNumber,
                offerPosition = position,
                isEstore = isEstore,
                showSavedState = type == OfferType.SHOW_CODE,
                isSaved = state == OfferState.LOADED,
                showOptInButton = type == OfferType.OPTIN,
                isFinancial = isFinancial,
                dataGuidance = dataGuidance?.takeIf(String::isNotEmpty)?.let {
                    // A null or empty string skips parsing and gives DataGuidance("", ""). The
                    // JSON text "null" parses to null and gives DataGuidance(null, null).
                    // Malformed JSON makes Gson throw, and that error propagates out of mapOffer.
                    val parsed = Gson().fromJson(it, Offer.DataGuidance::class.java)
                    Offer.DataGuidance(parsed?.text, parsed?.url)
                } ?: Offer.DataGuidance("", ""),
                vldx = isVldx,
                isGolOnly = isGolOnly,
                isNbmMoneyOff = isNbmMoneyOff
            )
        }
    }


    /**
     * Produces one Offer per entity in input order, so an empty input returns an empty list. The
     * result of map is discarded, and dest holds the output.
     */
    fun mapOffers(offerEntities: List<OfferEntity>): ArrayList<Offer> {
        val dest = ArrayList<Offer>()
        offerEntities.map {
            dest.add(mapOffer(it))
        }
        return dest
    }

    fun mapOfferDetail(offer: OfferEntity,
                       complimentaryOffer: ComplimentaryOfferEntity?,
                       similarBrands: SimilarBrandsEntity?
    ): Offer {
        // A null complimentaryOffer or similarBrands argument is passed to withDetails as null.
        return Offer.withDetails(
            offer = mapOffer(offer),
            complementaryOffer = complimentaryOffer?.let {
                with(it) {
                    Offer.ComplimentaryOffer(id, sectionTitle, name, title, imgUrl, logoImgUrl)
                }
            },
            similarBrands = similarBrands?.let {
                // Each brand keeps its id and its detail and logo image URLs, and the brands stay
                // in their stored order.
                Offer.SimilarBrands(it.sectionTitle, it.brands.map { brand ->
                    Offer.OfferPartner(brand.id, brand.detailImageUrl, brand.logoImageUrl)})
            }
        )
    }
}
