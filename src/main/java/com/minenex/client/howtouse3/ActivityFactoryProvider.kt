package com.minenex.client.howtouse3

import androidx.activity.ComponentActivity

/**
 * Supplies the activity's default ViewModel factory.
 */
class ActivityFactoryProvider(private val activity: ComponentActivity) : () -> Any {
    /**
     * Each call reads the activity's current default factory; nothing is cached between calls.
     */
    override fun invoke(): Any = activity.defaultViewModelProviderFactory
}
