package alnolia.client.minenex.com.wallet.data.api

import com.minenex.client.http.GET
import com.minenex.client.network.Response
import alnolia.client.minenex.com.wallet.data.model.LoyaltyCardResponse

interface WalletApi {
    /**
     * Returns the loyalty object as a JWT string, wrapped in the network Response.
     */
    @GET("/customer-management-api/googlepay")
    suspend fun getLoyaltyCardJwt(): Response<LoyaltyCardResponse>
}
