/*
 * Declares the Retrofit endpoints of the offer service and the documents service that
 * OfferRepository calls. Each suspend method returns the raw Retrofit Response, which the
 * repository turns into its own result type through request.
 */
package alnolia.client.minenex.com.offer.data.repository.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.Response
import alnolia.client.minenex.com.offer.data.repository.api.model.HowOffersWorkResponse
import alnolia.client.minenex.com.offer.data.repository.api.model.OffersResponse
import alnolia.client.minenex.com.offer.data.repository.api.model.TrackingUrlReponse
import alnolia.client.minenex.com.offer.data.repository.api.request.OfferStateRequest

interface OfferApi {

    /**
     * Paths that start with a slash are resolved from the host of the base URL. The repository
     * passes ALL as the source.
     */
    @GET("/nectar-shared-offers-api/offers")
    suspend fun getOffers(@Query(PARAM_SOURCE) source: String): Response<OffersResponse>

    /**
     * The whole relative URL is substituted as given; encoded = true keeps its slashes and leaves
     * it unescaped, so callers pass a path that is already encoded and has the base URL stripped.
     */
    @GET("{path}")
    suspend fun getTrackingUrl(@Path("path", encoded = true) path: String): Response<TrackingUrlReponse>

    /**
     * The state and bookmark endpoints return no body, hence Response<Void>.
     */
    @PUT("/nectar-shared-offers-api/offer/state")
    suspend fun setOfferState(@Body body: OfferStateRequest): Response<Void>

    @PUT("/nectar-shared-offers-api/coalition/offer/state")
    suspend fun setCoalitionOfferState(@Body body: OfferStateRequest): Response<Void>

    @PUT("/nectar-shared-offers-api/coalition/offer/{id}/bookmark")
    suspend fun bookmarkOffer(@Path("id") id: String): Response<Void>

    @DELETE("/nectar-shared-offers-api/coalition/offer/{id}/bookmark")
    suspend fun deleteBookmarkOffer(@Path("id") id: String): Response<Void>

    @GET("/documents-api/offers/how-offers-work.json")
    suspend fun getHowOffersWork():
        Response<List<HowOffersWorkResponse>>

    @GET("/documents-api/offers/nectar-prices/how-np-work.json")
    suspend fun getHowNectarPricesWork():
        Response<List<HowOffersWorkResponse>>

    companion object {

        const val PARAM_SOURCE = "source"
    }
}
