/*
 * Loads the offers for the nectar-price list and publishes them through a StateFlow. Each fetch
 * runs on the Default dispatcher and refreshes offers from the network only when the local table
 * is empty. It reads offers and the voucher count from the database and emits once with the
 * fallback availability. It then emits again with the availability the repository returns. Both
 * emissions go through updateState, which maps the offers and sets the overlay flags.
 */
package com.minenex.client.nectarprices.list

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.minenex.client.error.AppError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import com.minenex.client.nectarprices.NectarPricesAvailability
import com.minenex.client.nectarprices.NectarPricesMapper
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.offers4.NectarPrices
import alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity
import alnolia.client.minenex.com.offer.data.repository.OfferRepository
import alnolia.client.minenex.com.offer.data.repository.database.OfferDao
import alnolia.client.minenex.com.yournectarprices.data.repository.NectarPricesRepository
import alnolia.client.minenex.com.yournectarprices.data.repository.api.model.NectarPricesAvailabilityResponse
import alnolia.client.minenex.com.yournectarprices.data.repository.api.model.mapper.NectarPricesAvailabilityMapper

class DefaultNectarPricesListUseCase(
    private val offerRepository: OfferRepository,
    private val offerDao: OfferDao,
    private val nectarPricesRepository: NectarPricesRepository,
    private val nectarPricesAvailabilityMapper: NectarPricesAvailabilityMapper,
    private val overlayCalculator : NectarPricesMapper
): NectarPricesListUseCase {

    // Availability used until the real one has been loaded, or when none is returned.
    private val availabilityResponse = NectarPricesAvailabilityResponse(true, null, null, null, null, null, null, null)
    /**
     * Starts with an empty offer list, no error overlay and no intro overlay, so collectors have a
     * value before any fetch.
     */
    private val mutableState = MutableStateFlow(ApiResponse(NectarPrices(emptyList(), null, false)))
    override val state: StateFlow<ApiResponse<NectarPrices>> = mutableState.asStateFlow()

    override suspend fun fetchNectarPrices() {
        withContext(Dispatchers.Default) {

            // Only an empty offer table triggers updateOffers(true). Otherwise a response with
            // null data and null error is used, so no error is reported.
            val networkOffers = if (offerDao.getNumberOfOffers() == 0) {
                offerRepository.updateOffers(true)
            } else {
                ApiResponse(null, null)
            }
            // Read once, after the possible refresh, and reused for both emissions below.
            val offers = offerDao.getNectarPriceOffers()
            val hasVouchers = offerDao.countNectarPricesVouchers() > 0

            // This first emission lets the list show before the availability call returns.
            updateState(
                offers = offers,
                hasVouchers = hasVouchers,
                availability = nectarPricesAvailabilityMapper.map(availabilityResponse),
                error = networkOffers.error
            )

            // If the response carries no data, the fallback availability is mapped again. So a
            // failed call leaves the first emission's availability in place, apart from the
            // overlay-seen check.
            val response = nectarPricesRepository.areNectarPricesAvailable()
            updateState(
                offers = offers,
                hasVouchers = hasVouchers,
                availability = response.data?.let { nectarPricesAvailabilityMapper.map(it) } ?: nectarPricesAvailabilityMapper.map(availabilityResponse),
                error = networkOffers.error
            )
        }
    }

    private fun updateState(offers: List<OfferEntity>, hasVouchers: Boolean, availability: NectarPricesAvailability, error: AppError?) {
        // update may run its lambda more than once under contention, so the mapping and the
        // overlay-seen check can repeat.
        mutableState.update {
            // New prices are built only when the current state already holds data; null data stays
            // null.
            val nectarPrices = if (it.data != null) {
                val translatedOffers = overlayCalculator.mapOfferItems(offers = offers, showVoucher = hasVouchers, availability = availability)
                NectarPrices(
                    offers = translatedOffers,
                    errorOverlay = if (availability.isAvailable) null else availability.errorOverlay,
                    showIntroOverlay = availability.isAvailable && !nectarPricesRepository.hasNectarPricesOverlayBeenSeen()
                )
            } else {
                null
            }
            // Replaces the error on every call, so a null error clears any earlier one.
            it.copy(data = nectarPrices, error = error)
        }
    }
}
