package com.minenex.client.concurrent

internal class ResumeOwnerHandler(
    private val mutex: MutexImpl,
    private val waiter: MutexImpl.Waiter,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Records the waiter's owner as the lock owner, then releases the lock.
        MutexImpl.ownerUpdater().set(mutex, waiter.owner)
        // The owner is stored before unlocking, so unlock runs with the waiter's owner already
        // recorded.
        mutex.unlock(waiter.owner)
    }
}
