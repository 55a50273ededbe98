/*
 * Narrows a saved-offer list by a filter choice, orders it, and returns a new SavedOffers that
 * starts with a default filter entry. The filter is picked by the FilterType ordinal: 0 keeps
 * everything, 1 to 3 keep fixed sets of offer types, and any other ordinal throws
 * IllegalBranchException. Sorting is by the type's sortOrder, then by startTime for SAVED or
 * endTime for any other sort.
 */
package com.minenex.client.offerfilter

import com.minenex.client.errors.IllegalBranchException
import alnolia.client.minenex.com.offer.presentation.ui.FilterType
import alnolia.client.minenex.com.offer.presentation.ui.SortType
import com.minenex.client.offers2.SavedOffers

object OfferFilter {

    fun filterAndSort(offers: SavedOffers, filterType: FilterType, sortType: SortType): SavedOffers {
        val filteredList = ArrayList<SavedOffers.Offer>()
        for (savedOffer in offers.offers) {
            // Which offer types each filter keeps
            val matches = when (filterType.ordinal) {
                0 -> true
                // TYPE_REFUND_VOUCHER_OFFER also matches ordinal 3, so a refund voucher offer
                // appears under both filters.
                1 -> savedOffer.type == SavedOffers.OfferType2.TYPE_BARCODE_OFFER ||
                        savedOffer.type == SavedOffers.OfferType2.TYPE_PIANO_OFFER ||
                        savedOffer.type == SavedOffers.OfferType2.TYPE_TRIGGER_OFFER ||
                        savedOffer.type == SavedOffers.OfferType2.TYPE_POINTS_MULTIPLIER_OFFER ||
                        savedOffer.type == SavedOffers.OfferType2.TYPE_REFUND_VOUCHER_OFFER
                2 -> savedOffer.type == SavedOffers.OfferType2.TYPE_COALITION_OFFER
                3 -> savedOffer.type == SavedOffers.OfferType2.TYPE_VOUCHER ||
                        savedOffer.type == SavedOffers.OfferType2.TYPE_REFUND_VOUCHER_OFFER
                else -> throw IllegalBranchException(0)
            }
            if (matches) {
                filteredList.add(savedOffer)
            }
        }
        // Offers with equal sortOrder are ordered by the time field, and sortedWith keeps the
        // input order when both keys are equal.
        val sortedList: List<SavedOffers.Offer> = if (sortType == SortType.SAVED) {
            filteredList.sortedWith(
                compareBy<SavedOffers.Offer>({ it.type.sortOrder }, { it.startTime })
            )
        } else {
            filteredList.sortedWith(
                compareBy<SavedOffers.Offer>({ it.type.sortOrder }, { it.endTime })
            )
        }
        val newOffers = ArrayList<SavedOffers.Offer>()
        // The default entry is added only when at least one offer passed the filter, so an empty
        // result stays empty.
        if (sortedList.isNotEmpty()) {
            newOffers.add(SavedOffers.Offer.FilterOffer.DEFAULT)
        }
        newOffers.addAll(sortedList)
        return SavedOffers(newOffers)
    }
}
