/*
 * Callback that unlocks the mutex with a fixed owner, ignoring the cause.
 */
package com.minenex.client.concurrent

internal class UnlockOwnerHandler(
    private val mutex: MutexImpl,
    private val owner: Any?,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        mutex.unlock(owner)
    }
}
