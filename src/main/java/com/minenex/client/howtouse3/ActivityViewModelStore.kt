package com.minenex.client.howtouse3

import androidx.activity.ComponentActivity

/**
 * Supplies the activity's ViewModel store.
 */
class ActivityViewModelStore(private val activity: ComponentActivity) : () -> Any {
    /**
     * The store is looked up from the activity on every call, not held by this object.
     */
    override fun invoke(): Any = activity.viewModelStore
}
