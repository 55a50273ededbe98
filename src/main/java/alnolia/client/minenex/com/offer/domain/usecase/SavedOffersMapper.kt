/*
 * Builds the saved-offers screen list from database rows, in this order: vouchers, then double-up
 * offers, then the remaining offers grouped by sponsor. The offer entities are mapped once into a
 * mutable list that the double-up step and the sponsor step share. Each step removes the offers it
 * consumes, so the steps must run in this order. Offers whose sponsor is not among the sponsor
 * entities produce no entry.
 */
package alnolia.client.minenex.com.offer.domain.usecase

import javax.inject.Inject

import alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity
import alnolia.client.minenex.com.offer.data.repository.database.model.SponsorEntity
import alnolia.client.minenex.com.offer.domain.model.Offer
import alnolia.client.minenex.com.offer.domain.model.SavedDoubleUp
import alnolia.client.minenex.com.offer.domain.model.SavedOffers
import alnolia.client.minenex.com.offer.domain.model.SavedOffers.ViewType
import alnolia.client.minenex.com.offer.domain.model.Sponsor
import alnolia.client.minenex.com.reward.data.repository.database.model.VoucherEntity
import alnolia.client.minenex.com.reward.domain.usecase.mapper.VoucherMapper

class SavedOffersMapper @Inject constructor(
    private val offerMapper: OfferMapper,
    private val voucherMapper: VoucherMapper,
) {
    fun map(
        sponsorEntities: List<SponsorEntity>,
        offerEntities: List<OfferEntity>,
        vouchers: List<VoucherEntity>
    ): SavedOffers {
        // Made mutable because both later helpers remove the offers they consume from this shared
        // list.
        val allOffers = offerMapper.mapOffers(offerEntities).toMutableList()
        return SavedOffers(
            mutableListOf<ViewType>().apply {
                addAll(mapVouchersViewType(vouchers))
                // Runs before the sponsor step, so double-ups are already removed and are not
                // listed a second time under their sponsor.
                addAll(mapAndRemoveDoubleUpVouchers(allOffers))
                addAll(mapAndRemoveOfferViewType(sponsorEntities, allOffers))
            }
        )
    }

    private fun mapAndRemoveOfferViewType(
        sponsorEntities: List<SponsorEntity>,
        allOffers: MutableList<Offer>
    ): List<ViewType> {
        val mappedOffers = mutableListOf<ViewType>()
        val sponsors = offerMapper.mapSponsors(sponsorEntities)
        // The output follows sponsor order, then input order within each sponsor: sponsors [A, B]
        // with offers [a1, b1, a2] yield a1, a2, b1.
        sponsors.forEach { sponsor ->
            val offers = allOffers.filter { it.sponsorId == sponsor.sponsorId }
            if (offers.isNotEmpty()) {
                offers.forEach { mappedOffers.add(mapSavedOfferViewType(it, sponsor)) }
                // Removing matched offers means a later sponsor with the same sponsorId finds
                // nothing and adds no duplicates.
                allOffers.removeAll(offers)
            }
        }
        return mappedOffers
    }

    private fun mapAndRemoveDoubleUpVouchers(allOffers: MutableList<Offer>): List<ViewType.DoubleUp> {
        val mappedDoubleUps = mutableListOf<ViewType.DoubleUp>()
        val doubleUpsOffers = allOffers.filter { it.isDoubleUp }
        doubleUpsOffers.forEach { mappedDoubleUps.add(mapDoubleUpViewType(it)) }
        allOffers.removeAll(doubleUpsOffers)
        return mappedDoubleUps
    }

    private fun mapVouchersViewType(voucherEntities: List<VoucherEntity>) =
        mutableListOf<ViewType>().apply {
            voucherEntities.forEach { voucher ->
                add(ViewType.Voucher(voucherMapper.mapVoucherItem(voucher)))
            }
        }.toList()

    /**
     * The first matching branch wins. An offer flagged both incentive and coalition becomes
     * Incentive. One with a barcode and the points-multiplier flag becomes Barcode.
     */
    private fun mapSavedOfferViewType(offer: Offer, sponsor: Sponsor) = when {
        offer.isIncentive -> ViewType.Incentive(offer)
        offer.isCoalition -> ViewType.CoalitionOffer(sponsor, offer)
        offer.isDoubleUp -> mapDoubleUpViewType(offer)
        !offer.isDoubleUp && offer.barcode != null -> ViewType.Barcode(offer)
        offer.isPointsMultiplier -> ViewType.PointsMultiplier(offer)
        offer.isTrigger -> ViewType.Trigger(offer)
        else -> ViewType.PianoOffer(offer)
    }

    /**
     * Copies only the fields the saved double-up row needs. The sponsor is not used.
     */
    private fun mapDoubleUpViewType(offer: Offer) = ViewType.DoubleUp(
        SavedDoubleUp(
            offer.id,
            offer.title,
            offer.description,
            offer.expires,
            offer.savedOnTimeStamp,
            offer.expiresTimeStamp
        )
    )
}
