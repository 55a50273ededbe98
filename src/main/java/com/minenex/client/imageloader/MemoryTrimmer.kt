/*
 * Passes the system's memory trim callbacks on to an image loader host that it holds only weakly,
 * and keeps an enabled flag backed by a consent helper. Each entry point looks up the host first,
 * and once the host has been collected it calls release. That call unregisters the callbacks,
 * shuts down the helper and clears the reference, and it does so at most once. Trim callbacks
 * arrive only after register, and the helper is created on the first isEnabled call.
 */
package com.minenex.client.imageloader

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import com.minenex.client.consent.ConsentHelper
import com.minenex.client.consent.ConsentHelperFactory
import com.minenex.client.fallback.OptimisticConsentHelper
import com.minenex.client.loader.ImageLoaderHost
import java.lang.ref.WeakReference

class MemoryTrimmer(host: ImageLoaderHost) : ComponentCallbacks2, ConsentHelper.Listener {

    /**
     * The weak reference keeps this callback object from holding the host in memory.
     */
    private val hostRef = WeakReference(host)
    private var released = false

    private var delegate: ConsentHelper? = null

    private var enabled = true

    private var context: Context? = null

    @Synchronized
    override fun setEnabled(enabled: Boolean) {
        val host = hostRef.get()
        if (host != null) {
            this.enabled = enabled
        } else {
            release()
        }
    }

    @Synchronized
    fun isEnabled(): Boolean {
        initialize()
        return enabled
    }

    @Synchronized
    private fun initialize() {
        val host = hostRef.get()
        if (host != null) {
            if (delegate == null) {
                delegate = if (host.settings().isConsentEnabled) {
                    ConsentHelperFactory.create(
                        host.context(),
                        this
                    )
                } else {
                    OptimisticConsentHelper()
                }

                // The flag takes the helper's state once, when the helper is created, and later
                // changes reach it through setEnabled as the helper's listener.
                enabled = delegate !!.isEnabled()
            }
        } else {
            release()
        }
    }

    @Synchronized
    fun register() {
        val host = hostRef.get()
        if (host != null) {
            // The null check stops the same callbacks from being registered twice.
            if (context == null) {
                context = host.context()
                context?.registerComponentCallbacks(this)
            }
        } else {
            release()
        }
    }

    @Synchronized
    fun release() {
        // The released flag turns any repeat call into a no-op.
        if (released) return
        released = true

        context?.unregisterComponentCallbacks(this)
        delegate?.shutdown()

        hostRef.clear()
    }

    @Synchronized
    override fun onConfigurationChanged(newConfig: Configuration) {
        val host = hostRef.get()
        if (host == null) {
            release()
        }
    }

    @Synchronized
    override fun onLowMemory() {
        // Low memory is handled as the most severe trim level.
        onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)
    }

    @Synchronized
    override fun onTrimMemory(level: Int) {
        val host = hostRef.get()
        if (host != null) {
            host.trimMemory(level)
        } else {
            release()
        }
    }
}
