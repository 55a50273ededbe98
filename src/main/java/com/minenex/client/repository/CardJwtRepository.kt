package com.minenex.client.repository

import com.minenex.client.subscription.Unsubscribable.ApiResponse
import alnolia.client.minenex.com.wallet.data.WalletRepository

/**
 * The signed loyalty-card object that the card tab hands to Google Pay's save link.
 */
class CardJwtRepository(private val repository: WalletRepository) {

    /** The JWT, or the error when the fetch failed. */
    suspend fun getLoyaltyCardJwt(): ApiResponse<String> =
        repository.getLoyaltyCardJwt().let { ApiResponse(it.data?.loyaltyObjectJwt, it.error) }
}
