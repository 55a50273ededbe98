/*
 * Declares the Retrofit suspend calls for the bonus game. One customer resource is read, set and
 * cleared with GET, PUT and DELETE, and the roulette resource is checked with GET and played with
 * POST. Each call returns a Response, so callers must check the HTTP status themselves.
 */
package alnolia.client.minenex.com.bonus.data.repository.api

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import alnolia.client.minenex.com.bonus.data.repository.api.model.BonusEnabledResponse
import alnolia.client.minenex.com.bonus.data.repository.api.model.BonusResponse
import alnolia.client.minenex.com.bonus.data.repository.api.model.GachaCopyTextResponse

private const val PREPROD_ENFORCED_STYLE = "styleId"

internal interface BonusApi {
    @GET("/bonus-reward-api/customer")
    suspend fun isGachaEnabled(): Response<BonusEnabledResponse>

    @PUT("/bonus-reward-api/customer")
    suspend fun enableGacha(): Response<Any>

    @DELETE("/bonus-reward-api/customer")
    suspend fun disableGacha(): Response<Any>

    @GET("/bonus-reward-api/roulette")
    suspend fun getHasUnPlayedGacha(): Response<Boolean>

    @POST("/bonus-reward-api/roulette")
    suspend fun playGacha(
        @Query(PREPROD_ENFORCED_STYLE) styleId: String?
    ): Response<BonusResponse>

    @GET("/documents-api/gacha/gachaData.json")
    suspend fun getGachaCopyText(): Response<GachaCopyTextResponse>
}
