/*
 * Passes a Deferred's outcome to a Completer: a CancellationException cancels it, any other cause
 * fails it, and a null cause completes it with the result.
 */
package com.minenex.client.futures

import com.minenex.client.concurrent.FutureAdapter.Completer
import kotlinx.coroutines.Deferred
import java.util.concurrent.CancellationException

internal class DeferredCompletionHandler(
    private val completer: Completer<Any>,
    private val deferred: Deferred<Any>
) : (Throwable?) -> Unit {
    override fun invoke(
        cause: Throwable?
    ){
        if (cause != null) {
            if(cause is CancellationException){
                completer.cancel()
            }else{
                completer.completeExceptionally(cause)
            }
        } else {
            // getCompleted throws unless the Deferred has finished, so this branch needs a
            // finished Deferred.
            completer.complete(deferred.getCompleted())
        }
    }

}
