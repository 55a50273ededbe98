/*
 * Keeps a per-sponsor record while offers are mapped: the caller supplies the sponsor already held
 * for the offer's sponsor id, or null for the first one. The mapper either increments its offer
 * count or creates a new record from the mapped OfferEntity.
 */
package alnolia.client.minenex.com.offer.data.repository.database.mapper

import alnolia.client.minenex.com.offer.data.repository.api.model.OffersResponse
import alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity
import alnolia.client.minenex.com.offer.data.repository.database.model.SponsorEntity
import alnolia.client.minenex.com.offer.data.repository.type.SourceType

class SponsorEntityMapper {

    private val PIANO_DEFAULT_IMAGE_URL = "https://assets.loyalty.example/images/10x/store-5x1.png"

    /**
     * An existing sponsor keeps its first name and image and changes only numberOffers, so the
     * caller must pass back the returned copy for counts to accumulate.
     */
    fun map(offerResponse: OffersResponse.OfferResponse, offer: OfferEntity, sponsor: SponsorEntity?): SponsorEntity =
        if (sponsor != null)
            sponsor.copy(numberOffers = sponsor.numberOffers + 1)
        else
            SponsorEntity(
                id = offer.sponsorId,
                name = offer.sponsorName,
                accessibilityName = offer.accessibilitySponsorName,
                numberOffers = 1,
                imgUrl = mapSponsorImgUrl(offerResponse)
            )

    private fun mapSponsorImgUrl(offerResponse: OffersResponse.OfferResponse): String {
        if (isPianoImgUrlOverride(offerResponse)) {
            return PIANO_DEFAULT_IMAGE_URL
        }
        return offerResponse.imgUrls?.sponsorImageUrl ?: ""
    }

    /**
     * Only PIANO or NECTAR_PRICE offers with a null or empty sponsor image get the default image;
     * other sources fall back to an empty string.
     */
    private fun isPianoImgUrlOverride(offerResponse: OffersResponse.OfferResponse): Boolean {
        val isAOfferResponseFromPiano = (offerResponse.sourceType == SourceType.PIANO
            || offerResponse.sourceType == SourceType.NECTAR_PRICE)
        return isAOfferResponseFromPiano && offerResponse.imgUrls?.sponsorImageUrl.isNullOrEmpty()
    }
}
