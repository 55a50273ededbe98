/*
 * Wraps a Deferred as a ListenableFuture by handing FutureAdapter.resolve a
 * DeferredToFutureResolver built from it and a fixed name string.
 */
package com.minenex.client.futures

import com.minenex.client.async.ListenableFuture
import com.minenex.client.concurrent.FutureAdapter
import kotlinx.coroutines.Deferred

object DeferredFutures {

    @JvmStatic
    fun toListenableFuture(
        deferred: Deferred<Any>
    ): ListenableFuture<Any> {
        return FutureAdapter.resolve(DeferredToFutureResolver(deferred, "Deferred.asListenableFuture"))
    }
}
