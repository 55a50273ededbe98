package com.minenex.client.howtouse3

import androidx.activity.ComponentActivity

/**
 * Supplies the activity's default ViewModel creation extras.
 */
class ActivityCreationExtras(private val activity: ComponentActivity) : () -> Any {
    /**
     * The extras are read from the activity on each call, so none are cached here.
     */
    override fun invoke(): Any = activity.defaultViewModelCreationExtras
}
