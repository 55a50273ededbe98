/*
 * Hooks the application's activity callbacks once per process, so that each activity created
 * afterwards is handed to LifecycleStore's registry. Activities created before the first register
 * call are not seen.
 */
package com.minenex.client.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Registers, only once, activity callbacks that hand every created activity
 * to [LifecycleStore]
 */
object LifecycleRegistrar {

    private val registered = AtomicBoolean(false)

    @JvmStatic
    fun register(context: Context) {
        // getAndSet checks and sets the flag in one atomic step, so concurrent first calls still
        // register only once.
        if (registered.getAndSet(true)) {
            return
        }

        (context.applicationContext as Application).registerActivityLifecycleCallbacks(ActivityCreationCallbacks())
    }

    /**
     * Only onActivityCreated is overridden.
     */
    class ActivityCreationCallbacks : ActivityLifecycleAdapter() {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            LifecycleStore.registry.register(activity)
        }
    }
}
