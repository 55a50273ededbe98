/*
 * Builds the list shown for saved offers. It keeps the offers matching the chosen filter, sorts
 * them by saved date or expiry, and puts a filter header row first when anything is left. It
 * returns a copy of the input SavedOffers holding the new list.
 */
package alnolia.client.minenex.com.offer.util

import javax.inject.Inject
import alnolia.client.minenex.com.offer.domain.model.SavedOffers
import alnolia.client.minenex.com.offer.presentation.ui.FilterType
import alnolia.client.minenex.com.offer.presentation.ui.SortType

class SavedSortAndFilter @Inject constructor() {

    fun execute(
        savedOffers: SavedOffers,
        filterType: FilterType,
        sortType: SortType,
    ): SavedOffers {
        var sortedFilteredList = savedOffers.offers
            .filter {
                when (filterType) {
                    FilterType.ALL -> true
                    // TYPE_DOUBLE_UP_VOUCHER also appears under PIANO, so such an offer shows
                    // under both filters.
                    FilterType.VOUCHER -> it.type == SavedOffers.Type.TYPE_VOUCHER ||
                        it.type == SavedOffers.Type.TYPE_DOUBLE_UP_VOUCHER
                    FilterType.COALITION -> it.type == SavedOffers.Type.TYPE_COALITION_OFFER
                    FilterType.PIANO -> it.type == SavedOffers.Type.TYPE_BARCODE_OFFER ||
                        it.type == SavedOffers.Type.TYPE_INCENTIVE_OFFER ||
                        it.type == SavedOffers.Type.TYPE_PIANO_OFFER ||
                        it.type == SavedOffers.Type.TYPE_DOUBLE_UP_VOUCHER ||
                        it.type == SavedOffers.Type.TYPE_TRIGGER_OFFER ||
                        it.type == SavedOffers.Type.TYPE_POINTS_MULTIPLIER_OFFER
                }
            }
            .let { list ->
                if (sortType == SortType.SAVED) {
                    // SAVED puts the most recently saved offers first.
                    list.sortedByDescending { it.savedDate }
                } else {
                    // Every other sort type orders by expiryDate converted to Int, earliest first.
                    list.sortedBy { it.expiryDate.toInt() }
                }
            }

        sortedFilteredList = sortedFilteredList.toMutableList().apply {
            // The header is added only if some offer passed the filter, so an empty result stays
            // empty with no lone header.
            if (sortedFilteredList.isNotEmpty()) {
                add(0, SavedOffers.ViewType.Filter)
            }
        }

        // Only the list passed as the first constructor argument is replaced; the other fields of
        // savedOffers are kept.
        return savedOffers.copy(sortedFilteredList)
    }
}
