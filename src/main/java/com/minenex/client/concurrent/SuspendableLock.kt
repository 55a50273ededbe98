/*
 * Lock contract whose acquire may suspend while release does not.
 */
package com.minenex.client.concurrent

interface SuspendableLock {
    suspend fun acquire()

    fun release()
}
