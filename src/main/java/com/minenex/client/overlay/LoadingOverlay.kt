package com.minenex.client.overlay

import android.os.Handler
import android.os.Looper

/**
 * The loading state that a screen shows while a campaign request runs. The screen that shows it
 * hands over how to close it; dismiss closes it on the main thread, from any thread.
 */
object LoadingOverlay {
    private var close: (() -> Unit)? = null

    fun show(close: () -> Unit) {
        this.close = close
    }

    fun dismiss() {
        val close = this.close ?: return
        this.close = null
        Handler(Looper.getMainLooper()).post(close)
    }
}
