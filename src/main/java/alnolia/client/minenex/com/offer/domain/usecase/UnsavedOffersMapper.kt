/*
 * Turns unsaved offer entities into two display groups. The coalition group matches offers to
 * mapped sponsors and tags each offer as Hero, OptIn or Item with its position. It sorts them by
 * position and ends the list with a Footer that carries the item count. The piano group classifies
 * each offer, sorts by the type's sortOrder, and wraps the result in a SaveAll header and a Space
 * trailer. Empty input gives a default group with neither Footer nor header.
 */
package alnolia.client.minenex.com.offer.domain.usecase

import javax.inject.Inject

import alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity
import alnolia.client.minenex.com.offer.data.repository.database.model.SponsorEntity
import alnolia.client.minenex.com.offer.domain.model.Offer
import alnolia.client.minenex.com.offer.domain.model.Sponsor
import alnolia.client.minenex.com.offer.domain.model.UnsavedCoalitionOffersGroup
import alnolia.client.minenex.com.offer.domain.model.UnsavedCoalitionOffersGroup.ViewType
import alnolia.client.minenex.com.offer.domain.model.UnsavedCoalitionOffersGroup.ViewType.Footer
import alnolia.client.minenex.com.offer.domain.model.UnsavedPianoOffersGroup

class UnsavedOffersMapper @Inject constructor(
    private val offerMapper: OfferMapper
) {

    fun mapUnsavedCoalitionOffersGroup(offers: List<OfferEntity>, sponsors: List<SponsorEntity>): UnsavedCoalitionOffersGroup {
        // If either list is empty, no pairing is possible, so the default group is returned
        // without a Footer.
        if (offers.isEmpty() || sponsors.isEmpty()) return UnsavedCoalitionOffersGroup()
        val mappedViewTypes = mutableListOf<ViewType>()
        val mappedSponsors = offerMapper.mapSponsors(sponsors)
        mappedSponsors.forEach { sponsor ->
            val sponsorOffers = offers.filter { it.sponsorId == sponsor.sponsorId }.map { offerMapper.map(it) }
            if (sponsorOffers.isNotEmpty()) mappedViewTypes.addAll(mapUnsavedOfferViewType(sponsorOffers, sponsor))
        }
        if (mappedViewTypes.size > 1)
            // sortBy is stable, so items with equal positions keep their sponsor-grouped order.
            mappedViewTypes.sortBy { it.position }
        // The count is taken before the Footer is added: three items give Footer(3) and a list of
        // four.
        mappedViewTypes.add(Footer(mappedViewTypes.size))
        return UnsavedCoalitionOffersGroup(mappedViewTypes)
    }

    fun mapUnsavedPianoOffersGroup(offerEntities: List<OfferEntity>): UnsavedPianoOffersGroup {
        if (offerEntities.isEmpty()) return UnsavedPianoOffersGroup()

        // First match wins: a barcode outranks the points-multiplier and trigger flags. The stable
        // sortedBy keeps input order among offers with equal sortOrder.
        val mappedViewTypes = offerMapper.mapOffers(offerEntities).map {
            when {
                it.isIncentive -> UnsavedPianoOffersGroup.ViewType.Incentive(it)
                it.barcode != null -> UnsavedPianoOffersGroup.ViewType.Barcode(it)
                it.isPointsMultiplier -> UnsavedPianoOffersGroup.ViewType.PointsMultiplier(it)
                it.isTrigger -> UnsavedPianoOffersGroup.ViewType.Trigger(it)
                else -> UnsavedPianoOffersGroup.ViewType.Item(it)
            }
        }.sortedBy { it.type.sortOrder }.toMutableList()

        return UnsavedPianoOffersGroup(
            mutableListOf<UnsavedPianoOffersGroup.ViewType>()
                .apply {
                    // SaveAll is always first and Space always last whenever at least one offer
                    // exists.
                    add(UnsavedPianoOffersGroup.ViewType.SaveAll)
                    addAll(mappedViewTypes)
                    add(UnsavedPianoOffersGroup.ViewType.Space)
                }
        )
    }

    private fun mapUnsavedOfferViewType(offers: List<Offer>, sponsor: Sponsor): List<UnsavedCoalitionOffersGroup.ViewType> =
        mutableListOf<UnsavedCoalitionOffersGroup.ViewType>().apply {
            offers.forEach { offer ->
                add(
                    when {
                        // Hero takes precedence over OptIn when an offer has both flags.
                        offer.isHero -> UnsavedCoalitionOffersGroup.ViewType.Hero(offer.position, offer, sponsor)
                        offer.isOptIn -> UnsavedCoalitionOffersGroup.ViewType.OptIn(offer.position, offer, sponsor)
                        else -> UnsavedCoalitionOffersGroup.ViewType.Item(offer.position, offer, sponsor)
                    }
                )
            }
        }

    /**
     * toSet collapses repeated sponsor ids. Empty input gives an empty set.
     */
    fun mapOffersToSponsorIds(offers: List<OfferEntity>) = offers.map { it.sponsorId }.toSet()
}
