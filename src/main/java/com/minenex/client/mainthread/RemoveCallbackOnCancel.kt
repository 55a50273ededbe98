package com.minenex.client.mainthread

import com.minenex.client.mainthread.f

// Drops the pending callback from the dispatcher's handler.
internal class RemoveCallbackOnCancel(
    private val dispatcher: f,
    callback: ResumeTask
) : (Throwable?) -> Unit {
    private val callback: Runnable = callback

    /**
     * The cause is ignored; the callback is removed whether cancellation carried an exception or
     * not.
     */
    override fun invoke(cause: Throwable?) = f.G0(dispatcher).removeCallbacks(callback)
}
