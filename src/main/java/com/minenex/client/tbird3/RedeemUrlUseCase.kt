package com.minenex.client.tbird3

import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.usecase.BaseUsedCase
import alnolia.client.minenex.com.tbird.data.repository.TbirdRepository

/**
 * Each call asks the repository for a fresh URL; nothing is cached here.
 */
class RedeemUrlUseCase(private val repository: TbirdRepository) : BaseUsedCase<Void>() {


    suspend fun getAutoRedeemUrl(): ApiResponse<String> {
        return repository.getAutoRedeemUrl()
    }

    suspend fun getRedeemPointsUrl(): ApiResponse<String> {
        return repository.getRedeemPointsUrl()
    }

}
