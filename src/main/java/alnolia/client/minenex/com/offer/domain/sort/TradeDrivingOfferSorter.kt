package alnolia.client.minenex.com.offer.domain.sort

import javax.inject.Inject
import alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity
import alnolia.client.minenex.com.offer.data.repository.type.OfferType

class TradeDrivingOfferSorter @Inject constructor() {

    /**
     * Splits the list into two, trade driving offers in one list, partner offers in the other
     * and returns a combined list with trade driving first
     */
    fun sortList(offerList: List<OfferEntity>): List<OfferEntity> {
        val partnerOffers = mutableListOf<OfferEntity>()
        val tradeDrivingOffer = mutableListOf<OfferEntity>()
        // Each offer goes to exactly one list and keeps its input order there; an empty input
        // gives an empty result.
        offerList.forEach {
            if (OfferType.parse(it.type) in tradeDrivingOfferPriorityList) {
                tradeDrivingOffer.add(it)
            } else {
                partnerOffers.add(it)
            }
        }
        tradeDrivingOffer.sortedBy { OfferType.parse(it.type) in tradeDrivingOfferPriorityList }
        // Inserting at index 0 puts trade driving offers first, e.g. [partner A, barcode B]
        // returns [B, A].
        partnerOffers.addAll(0, tradeDrivingOffer)
        return partnerOffers
    }

    companion object {
        //List of trade driving offer types
        val tradeDrivingOfferPriorityList: List<OfferType> = mutableListOf(
            OfferType.BARCODE,
            OfferType.BARCODE_INCENTIVE,
            OfferType.INCENTIVE,
            OfferType.PRODUCT_INCENTIVE,
            OfferType.BASKET_INCENTIVE
        )
    }
}
