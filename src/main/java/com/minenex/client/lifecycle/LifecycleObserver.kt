package com.minenex.client.lifecycle

/**
 * Callback for observers of a [Lifecycle]
 */
interface LifecycleObserver : BaseLifecycleObserver {

    /**
     * Called when a new lifecycle [event] occurs.
     */
    fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
}
