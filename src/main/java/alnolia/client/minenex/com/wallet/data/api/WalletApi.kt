/*
 * Declares a Retrofit suspend GET call that returns the loyalty card JWT response.
 */
package alnolia.client.minenex.com.wallet.data.api

import retrofit2.http.GET
import retrofit2.Response
import alnolia.client.minenex.com.wallet.data.model.LoyaltyCardResponse

interface WalletApi {
    @GET("/customer-management-api/googlepay")
    suspend fun getLoyaltyCardJwt(): Response<LoyaltyCardResponse>
}
