/*
 * Reads partner data from TbirdRepository. getData is a suspend fetch by partner id, while the
 * other methods read repository properties synchronously.
 */
package com.minenex.client.tbird3

import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.verify.ConsentModel
import alnolia.client.minenex.com.tbird.data.repository.TbirdRepository

class PartnerUseCase(private val repository: TbirdRepository) : SubscriptionTracker<Void>() {

    suspend fun getData(partnerId: String): ApiResponse<List<ConsentModel>> {
        return repository.getData(partnerId)
    }

    fun getPartnerName(): String {
        // A null partner name falls back to the literal "Partner".
        return repository.partnerName ?: "Partner"
    }

    fun getMaskedPartnerRefId(): String {
        // A null masked reference id becomes an empty string, so this never returns null.
        return repository.maskedPartnerRefId ?: ""
    }

    fun isLinked(): Boolean {
        return repository.isLinked
    }

    fun isLoginNeeded(): Boolean {
        return repository.isLoginNeeded
    }

}
