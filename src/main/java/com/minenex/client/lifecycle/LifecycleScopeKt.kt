package com.minenex.client.lifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Gets the [LifecycleScope] for a lifecycle, creating and storing it on first use
 */
fun Lifecycle.lifecycleScope(): LifecycleScope {
    // If another thread stores a scope first, compareAndSet fails and the next pass returns that
    // stored scope.
    while (true) {
        val existing = scopeReference.get() as LifecycleScope?
        existing?.let {
            return it
        }

        val newScope = LifecycleScope(this, SupervisorJob() + Dispatchers.Main.immediate)

        // Attach the new scope, and if already added then no op
        if (scopeReference.compareAndSet(null, newScope)) {
            // Successfully set, now launch the scope's block on the main dispatcher
            newScope.launch(Dispatchers.Main.immediate, block = LifecycleScopeBlock(newScope, null))
            // A losing candidate is dropped; only the stored scope gets its block launched.
            return newScope
        }
    }
}
