package com.minenex.client.howtouse3

import androidx.activity.ComponentActivity

/**
 * Supplies the activity's default ViewModel creation extras.
 */
class ActivityExtrasProvider(private val activity: ComponentActivity) : () -> Any {
    /**
     * Each invocation reads the extras from the activity, so they reflect its current state.
     */
    override fun invoke(): Any = activity.defaultViewModelCreationExtras
}
