/*
 * A Runnable posted for a continuation; running it passes the dispatcher and Unit to the
 * continuation's j.
 */
package com.minenex.client.mainthread

import com.minenex.client.coroutines.i
import com.minenex.client.coroutines.j
import com.minenex.client.mainthread.f

class ResumeTask(
    continuation: j<Unit>,
    private val dispatcher: f
) : Runnable {
    private val continuation: i<Unit> = continuation

    override fun run() {
        continuation.j(dispatcher, Unit)
    }
}
