/*
 * Chooses the main dispatcher once, when the object is first used.
 */
package com.minenex.client.internal

import com.minenex.client.coroutines.MainDispatcher
import com.minenex.client.services.loadMainDispatcherFactories

object MainDispatcherLoader {
    @JvmField
    val dispatcher: MainDispatcher

    init {
        val property = systemProp("kotlinx.coroutines.fast.service.loader")
        val fast = property == null || java.lang.Boolean.parseBoolean(property)
        dispatcher = try {
            // Loads all factories once, and every one of them is passed to the chosen factory.
            val factories = loadMainDispatcherFactories().asSequence().toList()

            // The highest loadPriority wins. An empty list gives null, which leads to
            // createMissingDispatcher().
            val factory = factories.maxByOrNull { it.loadPriority() }
            val created = try {
                factory?.createDispatcher(factories)
            } catch (e: Throwable) {
                factory?.hintOnError()
                // A failing factory gets hintOnError called first, and its exception is then
                // handed to createMissingDispatcher.
                createMissingDispatcher(e)
            }
            created ?: createMissingDispatcher()
        } catch (t: Throwable) {
            createMissingDispatcher(t)
        }
    }
}
