package alnolia.client.minenex.com.balance.data.repository.api

import com.minenex.client.http.GET
import com.minenex.client.retrofit.Response
import alnolia.client.minenex.com.balance.data.model.BalanceResponse

interface BalanceApi {
    /**
     * Relative path, resolved against the client's base URL.
     */
    @GET("balance-api/balance")
    suspend fun getBalance(): Response<BalanceResponse>
}
