/*
 * Keeps one pending Runnable per token under lock: schedule builds a runnable calling
 * handler.d(token, 3), stores it and passes it to scheduler.a with timeoutMillis (90 minutes,
 * 5,400,000 ms). cancel removes it and passes it to scheduler.b, and an unknown token does
 * nothing. Scheduling a token twice keeps only the newer runnable.
 */
package com.minenex.client.scheduler

import com.minenex.client.A2.t
import com.minenex.client.B2.I
import com.minenex.client.B2.J
import com.minenex.client.B2.c
import com.minenex.client.B2.y
import java.util.concurrent.TimeUnit

class DelayedActionScheduler(
    runnableScheduler: c,
    handlerProvider: J
) {
    private val scheduler: t = runnableScheduler
    private val handler: I = handlerProvider
    private val pending: MutableMap<y, Runnable> = mutableMapOf()
    private val timeoutMillis: Long = TimeUnit.MINUTES.toMillis(90)
    private val lock = Any()

    fun schedule(token: y) {
        val action = Runnable { handler.d(token, 3) }
        synchronized(lock) { pending[token] = action }
        scheduler.a(action, timeoutMillis)
    }

    fun cancel(token: y) {
        val runnable = synchronized(lock) { pending.remove(token) }
        runnable?.let { scheduler.b(it) }
    }
}
