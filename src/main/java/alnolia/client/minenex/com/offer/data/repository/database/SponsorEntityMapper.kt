/*
 * Builds or updates a per-sponsor entity that counts the offers for each sponsor. The caller
 * passes the sponsor's existing entity, or null, along with the already-mapped offer and the raw
 * response.
 */
package alnolia.client.minenex.com.offer.data.repository.database

import alnolia.client.minenex.com.offer.data.repository.api.model.OffersResponse
import alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity
import alnolia.client.minenex.com.offer.data.repository.database.model.SponsorEntity
import alnolia.client.minenex.com.offer.data.repository.type.SourceType

class SponsorEntityMapper {

    /**
     * An existing entity only has numberOffers raised by one on a copy; a new one starts at 1.
     */
    fun map(offerResponse: OffersResponse.OfferResponse, offer: OfferEntity, sponsor: SponsorEntity?) = sponsor?.let {
        it.copy(numberOffers = it.numberOffers + 1)
    } ?: SponsorEntity(
        id = offer.sponsorId,
        name = offer.sponsorName,
        accessibilitySponsorName = offer.accessibilitySponsorName,
        numberOffers = 1,
        imgUrlSizeX2 = mapSponsorImgUrl(offerResponse)
    )

    /**
     * A PIANO or NECTAR_PRICE offer with no sponsor image gets a fixed logo URL.
     */
    private fun mapSponsorImgUrl(offer: OffersResponse.OfferResponse) =
        if ((offer.sourceType == SourceType.PIANO || offer.sourceType == SourceType.NECTAR_PRICE) && offer.imgUrls?.sponsorImageUrl.isNullOrEmpty()) {
            "https://assets.rewards.example/images/10x/logo-5x1.png"
        } else {
            offer.imgUrls?.sponsorImageUrl.orEmpty()
        }
}
