/*
 * Retrofit endpoints for the nectar prices feature; each returns a Response, so callers check the
 * status and body themselves instead of catching HTTP errors.
 */
package alnolia.client.minenex.com.yournectarprices.data.repository.api

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.Response
import alnolia.client.minenex.com.offer.data.repository.api.model.HowOffersWorkResponse
import alnolia.client.minenex.com.yournectarprices.data.repository.api.model.NectarPricesAvailabilityResponse

interface NectarPricesApi {
    /**
     * Retrofit leaves mock out of the query string when it is null.
     */
    @GET("/anonymous-platform-status-api/feature/detailed-states/NECTAR_PRICES")
    suspend fun areNectarPricesAvailable(
        @Query("mock") mock: Boolean?
    ): Response<NectarPricesAvailabilityResponse>

    @GET("/documents-api/offers/nectar-prices/how-ynp-work.json")
    suspend fun getHowToUse(): Response<List<HowOffersWorkResponse>>
}
