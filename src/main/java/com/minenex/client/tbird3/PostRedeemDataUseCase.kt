/*
 * Fetches post-redemption consent data by passing the reference id and RedemptionDirection, in
 * that order, to TbirdRepository and returning its ApiResponse list unchanged. Apart from the
 * repository it holds no state.
 */
package com.minenex.client.tbird3

import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.verify.ConsentModel
import alnolia.client.minenex.com.tbird.data.repository.TbirdRepository
import alnolia.client.minenex.com.tbird.data.repository.api.model.type.RedemptionDirection

class PostRedeemDataUseCase(private val repository: TbirdRepository) : SubscriptionTracker<Void>() {

    suspend fun getPostRedeemData(
        refId: String,
        direction: RedemptionDirection
    ): ApiResponse<List<ConsentModel>> {
        return repository.getPostRedeemData(refId, direction)
    }

}
