/*
 * Contract exposing nectar-price list state as a flow that fetchNectarPrices populates.
 */
package com.minenex.client.nectarprices.list

import kotlinx.coroutines.flow.Flow
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.offers4.NectarPrices

interface NectarPricesListUseCase {
    val state: Flow<ApiResponse<NectarPrices>>

    suspend fun fetchNectarPrices()
}
