/*
 * Groups the link, reconnect and unlink suspend calls, and each one forwards to the
 * TbirdRepository method of the same name and returns its ApiResponse unchanged. Unlink yields
 * ApiResponse<Void> with no payload, while the other two yield a String.
 */
package com.minenex.client.tbird3

import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.subscription.SubscriptionTracker
import alnolia.client.minenex.com.tbird.data.repository.TbirdRepository

class LinkAccountUseCase(private val repository: TbirdRepository) : SubscriptionTracker<Void>() {

    suspend fun linkAccount(): ApiResponse<String> {
        return repository.linkAccount()
    }

    /**
     * Reconnect Account
     */
    suspend fun reconnectAccount(): ApiResponse<String> {
        return repository.reconnectAccount()
    }

    /**
     * Unlink Account
     */
    suspend fun unlinkAccount(): ApiResponse<Void> {
        return repository.unlinkAccount()
    }


}
