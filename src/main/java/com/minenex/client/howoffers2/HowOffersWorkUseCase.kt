/*
 * Fetches how-offers-work data from OfferRepository and passes it through HowOffersWorkMapper,
 * with one entry point for each of the two repository endpoints.
 */
package com.minenex.client.howoffers2

import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.subscription.ApiResponse
import com.minenex.client.offers2.HowOffersWork
import com.minenex.client.offers2.Offer
import alnolia.client.minenex.com.offer.data.repository.OfferRepository

class HowOffersWorkUseCase(
    private val mapper: HowOffersWorkMapper,
    private val repository: OfferRepository
) : SubscriptionTracker<List<Offer>>() {

    /**
     * Reads from getHowNPOffersWork; mapping and error handling match getHowOffers.
     */
    suspend fun getHowNpOffers(): ApiResponse<List<HowOffersWork>?> {
        return mapper.mapResponse(repository.getHowNPOffersWork())
    }

    suspend fun getHowOffers(): ApiResponse<List<HowOffersWork>?> {
        return mapper.mapResponse(repository.getHowOffersWork())
    }
}
