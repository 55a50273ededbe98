/*
 * Produces LiveData of built items from saved offers, sponsors and the given vouchers, recomputing
 * whenever the repository's saved offers emit. The vouchers stay fixed for the life of the
 * returned LiveData.
 */
package com.minenex.client.howoffers2

import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import kotlinx.coroutines.Dispatchers
import alnolia.client.minenex.com.reward.data.repository.database.model.VoucherEntity

internal class SavedOffersWithVouchers(
    private val useCase: OfferUseCase
) {
    operator fun invoke(
        vouchers: List<VoucherEntity>
    ) = useCase.offerRepository.getSavedOffers().switchMap { activatedOffers ->
        liveData {
            // Each saved-offers emission starts a fresh builder that reads the sponsors again and
            // treats a null saved-offers value as an empty list before building on the default
            // dispatcher.
            emit(kotlinx.coroutines.withContext(Dispatchers.Default) {
                useCase.dataMapper.buildItems(
                    useCase.offerRepository.getSponsors().orEmpty(),
                    activatedOffers.orEmpty(),
                    vouchers
                )
            })
        }
    }
}
