/*
 * Sends two verification requests through TbirdRepository: verify2fa submits a code with
 * collector, transaction and handback values, and verifyJwt submits a token. Each returns the
 * repository's ApiResponse unchanged.
 */
package com.minenex.client.tbird3

import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.verify.Verify2faDomainData
import com.minenex.client.verify.VerifyJwtDomainData
import alnolia.client.minenex.com.tbird.data.repository.TbirdRepository

class Verify2faUseCase(private val repository: TbirdRepository) : SubscriptionTracker<Void>() {


    suspend fun verify2fa(
        code: String,
        hashedCollectorId: String,
        transactionId: String,
        handbackUrl: String
    ): ApiResponse<Verify2faDomainData> {
        // All four arguments are Strings passed by position in declared order, so the compiler
        // would not catch two of them being swapped.
        return repository.verify2fa(
            code,
            hashedCollectorId,
            transactionId,
            handbackUrl
        )
    }


    suspend fun verifyJwt(jwt: String): ApiResponse<VerifyJwtDomainData> {
        return repository.verifyJwt(jwt)
    }


}
