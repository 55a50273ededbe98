/*
 * Maps offers on the default dispatcher against only the sponsor whose id was passed to the
 * constructor, so the mapper sees one sponsor or none.
 */
package com.minenex.client.howoffers2

import kotlinx.coroutines.Dispatchers
import alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity
import alnolia.client.minenex.com.offer.data.repository.database.model.SponsorEntity

internal class SponsorOffersLauncher(
    private val useCase: OfferUseCase,
    private val sponsorId: String
) {

    suspend operator fun invoke(
        offers: List<OfferEntity>
    ) = kotlinx.coroutines.withContext(Dispatchers.Default) {
            useCase.listMapper.mapOffersWithSponsors(
                offers = offers,
                sponsors = ArrayList<SponsorEntity>().apply {
                    // The list holds at most one sponsor; when the lookup returns null it stays
                    // empty and the offers are mapped with no sponsors.
                    useCase.offerRepository.getSponsor(sponsorId)?.let(::add)
                }
            )
    }
}
