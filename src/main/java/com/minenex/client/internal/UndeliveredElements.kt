package com.minenex.client.internal

import com.minenex.client.common.addSuppressedException
import kotlin.coroutines.CoroutineContext
import com.minenex.client.coroutines.handleException
import com.minenex.client.layout.UndeliveredElementHandlerException

object UndeliveredElements {

    /**
     * Returns a handler that calls [onUndeliveredElement] with [element] and passes
     * any resulting exception on to [context].
     */
    fun <E> bindUndeliveredHandler(onUndeliveredElement: (E) -> Unit, element: E, context: CoroutineContext): (Throwable) -> Unit {
        // The cancellation cause passed to the handler is ignored; only an exception thrown by the
        // element handler is reported to the context.
        return {
            val exception = callUndeliveredHandler(onUndeliveredElement, element, null)
            if (exception != null) handleException(context, exception)
        }
    }

    /**
     * Calls [onUndeliveredElement] with [element]. An exception it throws is wrapped into a new
     * [UndeliveredElementHandlerException] if [prevException] is null or already has it as cause;
     * otherwise it is added to [prevException] as suppressed and [prevException] is returned.
     */
    fun <E> callUndeliveredHandler(onUndeliveredElement: (E) -> Unit, element: E, prevException: UndeliveredElementHandlerException?): UndeliveredElementHandlerException? =
        try {
            onUndeliveredElement(element)
            prevException
        } catch (ex: Throwable) {
            // If prevException is null, or its cause is this same throwable, a fresh wrapper is
            // returned. In the second case the throwable is not added a second time to
            // prevException.
            if (prevException == null || prevException.cause === ex) UndeliveredElementHandlerException("Exception in undelivered element handler for $element", ex)
            else {
                // Later failures are collected on the first wrapper, so a single exception reports
                // them all.
                prevException.addSuppressedException(ex)
                prevException
            }
        }
}
