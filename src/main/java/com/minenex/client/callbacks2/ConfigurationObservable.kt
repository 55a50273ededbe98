/*
 * Declares paired methods to register and unregister consumers of Configuration values, for
 * implementers to provide.
 */
package com.minenex.client.callbacks2

import android.content.res.Configuration

interface ConfigurationObservable {
    fun addOnConfigurationChangedListener(consumer: com.minenex.client.w1.a<Configuration>)
    fun removeOnConfigurationChangedListener(consumer: com.minenex.client.w1.a<Configuration>)
}
