/*
 * Maps a batch of offer entities into a list result off the main thread, pairing them with the
 * repository's sponsors (an empty list when none are stored) and marking the result partial
 * whenever the repository reports an offers error.
 */
package com.minenex.client.howoffers2

import com.minenex.client.offers2.OfferListResult
import kotlinx.coroutines.Dispatchers
import alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity

internal class CategoryCoalitionOffersLauncher(
    private val useCase: OfferUseCase
) {

    suspend operator fun invoke(
        offers: List<OfferEntity>
    ) = kotlinx.coroutines.withContext(Dispatchers.Default) {
            OfferListResult.of(
                useCase.listMapper.mapOffersWithSponsors(
                    offers = offers,
                    sponsors = useCase.offerRepository.getSponsors().orEmpty()
                ),
                partialResponse = useCase.offerRepository.getOffersError() !=
                        null
            )
    }
}
