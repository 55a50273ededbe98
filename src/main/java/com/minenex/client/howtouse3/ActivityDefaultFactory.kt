package com.minenex.client.howtouse3

import androidx.activity.ComponentActivity

/**
 * Supplies the activity's default ViewModel factory.
 */
class ActivityDefaultFactory(private val activity: ComponentActivity) : () -> Any {
    /**
     * The factory is read from the activity each time this is invoked, not captured when
     * constructed.
     */
    override fun invoke(): Any = activity.defaultViewModelProviderFactory
}
