/*
 * Keeps the latest Android Context and pushes it to listeners. setContext stores it, then notifies
 * every registered listener. addListener first replays any stored context to the new listener,
 * then registers it.
 */
package com.minenex.client.context

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

class ContextListenerRegistry {

    @Volatile private var currentContext: Context? = null

    private val listeners = CopyOnWriteArraySet<ContextListener>()

    fun getContext(): Context? {
        return currentContext
    }

    fun setContext(context: Context) {
        currentContext = context
        listeners.forEach { it.onContextAvailable(context) }
    }

    fun removeListener(listener: ContextListener) {
        listeners.remove(listener)
    }

    fun addListener(listener: ContextListener) {
        currentContext?.let {
            listener.onContextAvailable(it)
        }
        // The set ignores a listener that is already registered, but the replay above still
        // reaches it again.
        listeners.add(listener)
    }

    /**
     * Sends no notification, so listeners keep the context they last got; later listeners get no
     * replay until setContext runs.
     */
    fun clearContext() {
        currentContext = null
    }
}
