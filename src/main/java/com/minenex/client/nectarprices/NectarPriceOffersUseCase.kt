package com.minenex.client.nectarprices

import com.minenex.client.offers2.HowOffersWork
import com.minenex.client.offers4.NectarPriceOffer
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import alnolia.client.minenex.com.yournectarprices.data.repository.NectarPricesRepository

/**
 * The stored Nectar Prices offers (their detail and terms) and the "how Your Nectar Prices work"
 * document, through the Nectar Prices repository.
 */
class NectarPriceOffersUseCase(
    private val repository: NectarPricesRepository,
    private val mapper: NectarPricesMapper
) {

    /** Refreshes the how-it-works document, which the repository caches. */
    suspend fun fetch(): ApiResponse<List<HowOffersWork>?> = repository.getHowToUse()

    suspend fun getHowTo(): ApiResponse<List<HowOffersWork>?> = repository.getHowToUse()

    suspend fun getNectarPriceOffer(id: String): ApiResponse<NectarPriceOffer?> {
        val response = repository.getNectarPriceOffer(id)
        return ApiResponse(response.data, response.error)
    }

    suspend fun getTermsAndConditions(id: String): ApiResponse<String?> {
        val response = repository.getNectarPriceOffer(id)
        return ApiResponse(response.data?.termsAndConditions, response.error)
    }

    suspend fun clear() {
        repository.clearAll()
    }
}
