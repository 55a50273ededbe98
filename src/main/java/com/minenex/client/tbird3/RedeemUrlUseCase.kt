/*
 * Provides two suspend lookups, the auto-redeem URL and the redeem-points URL, and each forwards
 * to the TbirdRepository method of the same name and returns its ApiResponse<String> unchanged.
 */
package com.minenex.client.tbird3

import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.subscription.SubscriptionTracker
import alnolia.client.minenex.com.tbird.data.repository.TbirdRepository

class RedeemUrlUseCase(private val repository: TbirdRepository) : SubscriptionTracker<Void>() {


    suspend fun getAutoRedeemUrl(): ApiResponse<String> {
        return repository.getAutoRedeemUrl()
    }

    suspend fun getRedeemPointsUrl(): ApiResponse<String> {
        return repository.getRedeemPointsUrl()
    }

}
