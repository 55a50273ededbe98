/*
 * Suspending lock contract; lock and unlock take an optional owner, default null.
 */
package com.minenex.client.concurrent

interface Mutex {
    suspend fun lock(owner: Any? = null)

    fun unlock(owner: Any? = null)
}
