/*
 * Builds the saved-offers list: every voucher comes first as a VoucherOffer card, then the offers
 * follow, grouped under sponsors in sponsor order. Each sponsor takes the offers whose sponsorId
 * matches it, maps each to one card type and removes them from the working list. This places an
 * offer at most once, even when two sponsors share an id. Offers that match no sponsor are left
 * out of the result.
 */
package com.minenex.client.howoffers2

import com.minenex.client.mapper2.VoucherMapper
import com.minenex.client.offers2.Offer
import com.minenex.client.offers2.SavedOffers
import alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity
import alnolia.client.minenex.com.offer.data.repository.database.model.SponsorEntity
import alnolia.client.minenex.com.reward.data.repository.database.model.VoucherEntity

class OfferVoucherMapper(private val offerMapper: OfferMapper,
                         private val voucherMapper: VoucherMapper) {
    fun buildItems(sponsorEntities: List<SponsorEntity>, offerEntities: List<OfferEntity>, vouchers: List<VoucherEntity>): SavedOffers {
        val finalSpOffers = mutableListOf<Offer>()
        val saveListItems = mutableListOf<SavedOffers.Offer>()

        // add Offers First
        val allOffers = offerMapper.mapOffers(offerEntities)
        finalSpOffers.addAll(allOffers)
        // Nothing is ever removed from this list. It only puts the voucher cards at the front of
        // the result, in input order.
        val toBeRemovedVouchers = mutableListOf<SavedOffers.Offer>().apply {
            vouchers.forEach { add(SavedOffers.Offer.VoucherOffer(voucherMapper.toVoucherCard(it))) }
            saveListItems.addAll(this)
        }

        // group the remaining offers under their sponsor, each offer only once
        val mutableList = mutableListOf<SavedOffers.Offer>()
        sponsorEntities
                .map(offerMapper::mapSponsor)
                .forEach { sponsor ->
                    finalSpOffers
                            .filter { it.sponsorId == sponsor.sponsorId }
                            .also { offerList ->
                                if (offerList.isNotEmpty()) {
                                    offerList.forEach {
                                        // The first match wins. A coalition offer with a barcode
                                        // becomes CoalitionOffer, and the refund voucher type
                                        // takes precedence over barcode, multiplier and trigger.
                                        val offerItem = when {
                                            it.isCoalition -> SavedOffers.Offer.CoalitionOffer(offer = it, sponsor = sponsor)
                                            it.voucherType == Offer.VoucherType.NECTAR_PRICES_REFUND -> SavedOffers.Offer.RefundVoucherOffer(offer = it, sponsor = sponsor)
                                            it.barcode != null -> SavedOffers.Offer.BarcodeOffer(offer = it, sponsor = sponsor)
                                            it.isMultiplierOfferOrIsOnlineType -> SavedOffers.Offer.PointsMultiplierOffer(offer = it, sponsor = sponsor)
                                            it.isTrigger -> SavedOffers.Offer.TriggerOffer(offer = it, sponsor = sponsor)
                                            else -> SavedOffers.Offer.PianoOffer(offer = it, sponsor = sponsor)
                                        }
                                        mutableList.add(offerItem)
                                    }
                                    // Removing the placed offers means a later sponsor with the
                                    // same sponsorId finds none. Whatever is still in the list
                                    // after the last sponsor is dropped.
                                    finalSpOffers.removeAll(offerList)
                                }
                            }
                }
        // The grouped offers go after all voucher cards.
        saveListItems.addAll(mutableList)

        return SavedOffers(offers = saveListItems)
    }
}
