/*
 * Maps offers into a list-only result on the default dispatcher without any sponsor data, passing
 * a partial flag that is true when the repository holds an offers error.
 */
package com.minenex.client.howoffers2

import com.minenex.client.offers2.OfferListOnlyResult
import kotlinx.coroutines.Dispatchers
import alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity

internal class PianoOffersLauncher(
    private val useCase: OfferUseCase
) {

    suspend operator fun invoke(offers: List<OfferEntity>) = kotlinx.coroutines.withContext(Dispatchers.Default) {
            OfferListOnlyResult.of(
                useCase.listMapper.mapOffersOnly(offers),
                useCase.offerRepository.getOffersError() != null
            )
    }
}
