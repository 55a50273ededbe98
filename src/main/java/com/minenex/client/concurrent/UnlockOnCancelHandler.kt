/*
 * Callback that unlocks the mutex with the waiter's owner, whatever cause it receives.
 */
package com.minenex.client.concurrent

internal class UnlockOnCancelHandler(
    private val mutex: MutexImpl,
    private val waiter: MutexImpl.Waiter,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        mutex.unlock(waiter.owner)
    }
}
