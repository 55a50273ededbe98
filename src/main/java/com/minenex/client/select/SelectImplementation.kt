/*
 * Keeps a select's lifecycle in one atomically updated state field: a registration marker, a
 * growing list of registered objects, a completed or cancelled marker, or a selected marker.
 * tryRegister moves the state from the registration marker to a one-element list and then appends
 * on each later call, retrying compare-and-set so concurrent callers don't lose entries. cancel
 * swaps in the cancelled marker unless the select has completed, and invoke sends a Throwable
 * handler into that same cancellation. selectResult turns the register outcome into SelectResult
 * values.
 */
package com.minenex.client.select

import com.minenex.client.internal.Segment
import kotlinx.coroutines.CancellableContinuation
import com.minenex.client.coroutines.SelectBase
import com.minenex.client.coroutines.SelectInstance
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal class SelectImplementation<R> : SelectBase(), SelectClause<R>, SelectInstance {

    inner class SelectedMarker

    companion object {
        private val stateUpdater: AtomicReferenceFieldUpdater<SelectImplementation<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(SelectImplementation::class.java, Any::class.java, "state")
    }

    /**
     * Starts as null, which tryRegister rejects with an exception, so the registration marker must
     * be set before anything registers.
     */
    @Volatile private var state: Any? = null

    /**
     * Tries to register given selecting object and returns:
     *  1 -- the object was added to the state list and has to be re-registered
     *  2 -- cannot be registered because the select was cancelled
     *  3 -- cannot be registered because the select was already completed or selected
     */
    private fun tryRegister(value: Any?): Int {
        while (true) {
            val curState = stateUpdater.get(this)
            when {
                curState is CancellableContinuation<*> -> {
                    continue
                }
                curState == SelectStates.getCompletedState() || curState is SelectImplementation<*>.SelectedMarker -> {
                    return 3
                }
                curState == SelectStates.getCancelledState() -> {
                    return 2
                }
                curState == SelectStates.getRegState() -> {
                    // Each change builds a new immutable list, so a reader never sees a list that
                    // is only partly updated.
                    val list = listOf(value)
                    if (stateUpdater.compareAndSet(this, curState, list)) return 1
                    // If the compare-and-set lost, the loop re-reads the state either way and
                    // decides again.
                    if (stateUpdater.get(this) === curState) continue
                }
                curState is List<*> -> {
                    // This copies the list with one more element; for example, [a] plus b gives a
                    // new [a, b], installed only if no one changed the state in the meantime.
                    val list: List<*> = curState + value
                    if (stateUpdater.compareAndSet(this, curState, list)) return 1
                    if (stateUpdater.get(this) === curState) continue
                }
                else -> {
                    throw IllegalStateException("Unexpected state: $curState")
                }
            }

        }
    }

    override fun trySelectWith(value: Any?, errorStrategy: Any?) = tryRegister(value) == 0

    override fun onClauseCancelled(
        segment: Segment<*>?,
        index: Int
    ) {
    }

    override fun cancel(e: Throwable) {
        while (true) {
            val curState = stateUpdater.get(this)
            // A completed select stays as it is; any other state, including a list or a selected
            // marker, is overwritten.
            if (curState === SelectStates.getCompletedState()) return // already completed
            // Compares against the value just read, so a concurrent change makes the swap fail and
            // the loop re-reads.
            if (stateUpdater.compareAndSet(this, curState, SelectStates.getCancelledState())) return
        }
    }

    fun selectResult(result: Any?): SelectResult {
        return when (val internalResult = tryRegister(result)) {
            0 -> SelectResult.SUCCESSFUL
            1 -> SelectResult.REREGISTER
            2 -> SelectResult.CANCELLED
            3 -> SelectResult.ALREADY_SELECTED
            else -> throw IllegalStateException("Unexpected internal result: $internalResult")
        }
    }

    override fun invoke(p1: Throwable) {
        cancel(p1)
    }
}
