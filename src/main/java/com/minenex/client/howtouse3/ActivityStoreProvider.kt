package com.minenex.client.howtouse3

import androidx.activity.ComponentActivity

/**
 * Supplies the activity's ViewModel store.
 */
class ActivityStoreProvider(private val activity: ComponentActivity) : () -> Any {
    /**
     * The activity's store is fetched on every invocation rather than at construction.
     */
    override fun invoke(): Any = activity.viewModelStore
}
