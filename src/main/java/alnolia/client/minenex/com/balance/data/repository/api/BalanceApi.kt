/*
 * Retrofit endpoint that returns the raw balance reply, which the repository passes to request for
 * mapping.
 */
package alnolia.client.minenex.com.balance.data.repository.api

import retrofit2.http.GET
import retrofit2.Response
import alnolia.client.minenex.com.balance.data.model.BalanceResponse

interface BalanceApi {
    @GET("balance-api/balance")
    suspend fun getBalance(): Response<BalanceResponse>
}
