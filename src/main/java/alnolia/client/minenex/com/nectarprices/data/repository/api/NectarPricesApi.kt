/*
 * Declares the Retrofit call that reads the detailed NECTAR_PRICES feature state, and a null mock
 * argument leaves that query parameter out.
 */
package alnolia.client.minenex.com.nectarprices.data.repository.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import alnolia.client.minenex.com.nectarprices.data.repository.api.model.NectarPricesAvailabilityResponse

interface NectarPricesApi {
    @GET("/anonymous-platform-status-api/feature/detailed-states/NECTAR_PRICES")
    suspend fun areNectarPricesAvailable(@Query("mock") mock: Boolean?): Response<NectarPricesAvailabilityResponse>
}
